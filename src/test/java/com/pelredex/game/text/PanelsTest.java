/*
 * Checks two text panels of the main screen by reading what they draw or return. The status test
 * swaps Ztk's font for a BitmapFont subclass that records each string passed to draw instead of
 * rendering it. It then sets two player fields, draws once and compares the recorded lines in
 * order. The description test walks the menus through Play. For each entry it reads the text Czms
 * reports after that entry is tapped and a tenth of a second passes.
 */
package com.pelredex.game.text;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelredex.mrxz.Play;
import com.pelredex.mrxz.inventory.Wq_gl;
import com.pelredex.mrxz.inventory.player;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    final Play play = new Play().start();

    @Test
    public void statusPanelShowsThePlayersFigures() {
        List<String> lines = new ArrayList<>();
        Ztk ztk = play.ztk();
        // The replacement font reuses the current font's data and regions, so only draw differs.
        // Returning null is enough because the recorded text is all the test reads.
        ztk.font = new BitmapFont(ztk.font.getData(), ztk.font.getRegions(), false) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                lines.add(text.toString());
                return null;
            }
        };
        player pr = play.player();
        // With these two values set, the expected lines read 饱腹:42.50, formatted with two
        // decimals, and 力量:4.
        pr.b饱腹 = 42.5f;
        pr.l力量zt = -6;
        SpriteBatch batch = new SpriteBatch();
        batch.begin();
        ztk.draw(batch, 1);
        batch.end();
        assertEquals("[当前位置:边墙门, 等级:Lv.1, 经验:100/1, 生命:100/100, 力量:4, 饱腹:42.50]", lines.toString());
    }

    /**
     * Taps entry and lets one 0.1 s frame pass. It confirms that Czms took that entry as
     * actionName, then returns the description text Czms holds for it.
     */
    String described(String entry) {
        play.choose(entry);
        play.frames(0.1f);
        assertEquals(entry, play.czms().actionName);
        return play.czms().getMS();
    }

    @Test
    public void descriptionPanelDescribesTheSelectedMenuEntryWeaponAndItem() {
        play.readStory();
        assertEquals("手动进行存档.", described("存档"));
        assertEquals("使用物品.\n空间:1000/0", described("背包"));

        play.press("战斗");
        play.pick("空气");
        assertEquals("基础伤害:1\n耐力:1/1\n持有量:2\n消耗:1.0\n冷却:1.0/1.00", described("空手"));

        play.press("返回");
        play.press("找物品");
        play.frames(10);
        // s拾取量 on wp[1] is set before the pick, so the pickup takes 3, which matches 持有量:3 in the
        // expected text.
        Wq_gl.wp[1].s拾取量 = 3;
        play.pick("甲壳");
        play.press("返回");
        play.pick("背包");
        assertEquals("持有量:3\n背包占用:24", described("甲壳"));
        play.press("选择");
        assertEquals("持有量:3\n作用:\n无.", described("使用"));
    }
}
