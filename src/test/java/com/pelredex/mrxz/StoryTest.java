/*
 * Follows the story through Play: tapping 继续 advances the lines, Jsonn.jqjd counts the stage, and
 * travel or a fight triggers the next stage's lines. story reads a key's lines from the screen's
 * loaded json. The tests check the step into the menu, the 引导 hint, the 小凉 episode gated on pr.xl,
 * and the ending after the stage 7 monster falls.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelredex.mrxz.inventory.Wq_gl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    String[] story(String key) {
        return s.jsonn.json.get(key).asStringArray();
    }

    @Test
    public void continueStepsThroughTheStoryToTheMenuAndTheNextStageStartsAtItsPlace() {
        String[] jq1 = story("jq1");
        play.tap(s.anbutton.jq继续键);
        assertTrue(play.text().contains(jq1[1]));
        play.readStory();
        // Finishing jq1 is expected to move jqjd to 2, hide 继续, and show the list with 行动 first.
        assertEquals(2, Jsonn.jqjd);
        assertTrue(s.listzcd.scrollPane.isVisible() && s.anbutton.qw前往键.isVisible());
        assertFalse(s.anbutton.jq继续键.isVisible());
        assertEquals("行动", s.listzcd.list.getItems().first());

        play.travel("韭黄镇中心");
        assertTrue(s.pr.is切换);
        assertTrue(play.text().contains(story("jq2")[0]));
        play.readStory();
        assertEquals(3, Jsonn.jqjd);
    }

    @Test
    public void guideShowsTheHintOfTheStage() {
        play.readStory();
        play.pick("引导");
        assertTrue(play.text().contains(s.zdong.y引导[0]));
    }

    @Test
    public void xiaoLiangsEpisodePlaysOnArrivalAfterManyVisitsAndGivesTheCannon() {
        play.readStory();
        // xl at 16 is expected to trigger the episode on reaching 补给站, which sets xl to 100 and
        // gives one wq[14].
        s.pr.xl = 16;
        play.travel("补给站");
        assertTrue(play.text().contains(story("xl1")[0]));
        assertEquals(1, Wq_gl.wq[14].s数量);
        assertEquals(100, s.pr.xl);
    }

    @Test
    public void beatingTheMonsterAtStageSevenStartsTheEnding() {
        play.readStory();
        // Jsonn.jqjd is static, so assigning it jumps straight to stage 7.
        Jsonn.jqjd = 7;
        play.travel("废弃工厂");
        assertTrue(play.text().contains(story("jq7")[0]));
        play.readStory();
        play.tap(s.anbutton.zd战斗键);
        play.pick("小王形怪物");
        // hp 1 on npc[32] is expected to make the second blow a kill. The 1.5 s wait between the
        // two picks lets the cooldown pass.
        s.npcgl.npc[32].hp = 1;
        play.pick("空手");
        play.frames(1.5f);
        play.pick("空手");
        play.frames(0.2f);
        String[] end = story("end");
        assertTrue(play.text().contains(end[0]));
        // One tap for each remaining line reaches the last, after which isEnd2 and is切换 are both
        // expected to be set.
        for (int i = 1; i < end.length; i++) play.tap(s.anbutton.jq继续键);
        assertTrue(play.text().contains(end[end.length - 1]));
        assertTrue(s.pr.isEnd2 && s.pr.is切换);
    }
}
