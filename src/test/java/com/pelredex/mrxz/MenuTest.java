/*
 * Exercises the menu entries 存档, 地图, MMP and 退出游戏 from the main screen. The save test changes the
 * place, the level and an item count, saves, then starts a second Play and checks that the new
 * ZhuScreen loaded them. The link test reads the Intent that Robolectric recorded as started by
 * the launcher. The quit test installs a SecurityManager whose checkExit throws, so the exit call
 * can be observed without stopping the test JVM.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelredex.mrxz.inventory.Wq_gl;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    @Test
    public void saveKeepsPlaceLevelItemsAndStageForTheNextStart() {
        play.readStory();
        play.travel("矿场");
        s.pr.d等级 = 3;
        Wq_gl.wp[1].s数量 = 3;
        play.pick("存档");
        assertTrue(play.text().contains("存档成功"));

        // A second Play builds another launcher and ZhuScreen, whose pr fields are expected to
        // hold the saved place, 危险度 and level.
        ZhuScreen next = new Play().start().s;
        assertNotSame(s, next);
        assertEquals("矿场", next.pr.当前位置);
        assertEquals(4, next.pr.w危险度);
        assertEquals(3, next.pr.d等级);
        assertEquals(3, Wq_gl.wp[1].s数量);
        assertEquals(2, Jsonn.jqjd);
        assertTrue(next.jqtext.jqlabel.getText().toString().contains("欢迎回来"));
    }

    @Test
    public void mapOpensAndCloses() {
        play.readStory();
        play.pick("地图");
        assertTrue(s.dtsp.isVisible());
        play.pick("地图");
        assertFalse(s.dtsp.isVisible());
    }

    @Test
    public void mmpOpensTheGroupLink() {
        play.readStory();
        play.pick("MMP");
        Intent link = shadowOf(play.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://group.example/join", link.getDataString());
    }

    @Test
    public void quitEndsTheProgram() {
        play.readStory();
        // choose only selects the row. The tap that should exit comes after the manager is
        // installed.
        play.choose("退出游戏");
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            play.tap(s.anbutton.cd选定键);
            fail();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Clearing the manager in finally keeps exit from staying blocked after this test.
            System.setSecurityManager(null);
        }
    }
}
