/*
 * Covers the search, backpack and crafting flows by tapping buttons and list rows through Play,
 * then reading the inventory tables in Wq_gl and the screen's managers. Search results appear at
 * one name per half second, so the waits are computed from the length of wpgl.m名单. Several steps
 * set s拾取量 or s数量 on Wq_gl entries directly and then call rePmd or reWpmd so the lists reflect the
 * change. craftTwice talks to a crafter and reads the story, then expects the second attempt to
 * fail for lack of materials.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelredex.mrxz.inventory.Wq_gl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    /**
     * The select button's label shows which mode the list is in, such as 选定, 拾取 or 选择.
     */
    String button() {
        return s.anbutton.cd选定键.getText().toString();
    }

    @Test
    public void searchListsTheItemsHereAfterHalfASecondEachAndPickupTakesOneWithinTheBag() {
        play.readStory();
        play.tap(s.anbutton.qw前往键);
        play.pick("矿场");
        // Searching while on the road is refused: is找物品 stays false and the story label explains
        // why.
        play.tap(s.anbutton.wp物品键);
        assertFalse(s.pr.is找物品);
        assertTrue(play.text().contains("路途中就不要找物品了"));
        play.tap(s.anbutton.qw前往键);
        play.pick("韭黄镇中心");
        // zdong.hs holds the travel time, and the extra 0.2 s lets arrival happen before the story
        // is read.
        play.frames(s.zdong.hs + 0.2f);
        play.readStory();

        play.tap(s.anbutton.wp物品键);
        // Waiting 0.3 s short of length × 0.5 s leaves the search unfinished, so the button still
        // reads 选定. The next 0.4 s passes the end and the label switches to 拾取.
        play.frames(s.wpgl.m名单.length * 0.5f - 0.3f);
        assertEquals("选定", button());
        play.frames(0.4f);
        assertEquals("拾取", button());
        assertArrayEquals(s.wpgl.m名单, s.listzcd.list.getItems().toArray(String.class));

        play.pick("空气");
        assertTrue(play.text().contains("无法带走"));
        // A pickup of 200 is expected not to fit in the bag, so nothing is taken. A pickup of 3
        // fits and brings b背包空间 to 24.
        Wq_gl.wp[1].s拾取量 = 200;
        play.pick("甲壳");
        assertTrue(play.text().contains("无法带走"));
        assertEquals(0, Wq_gl.wp[1].s数量);
        Wq_gl.wp[1].s拾取量 = 3;
        play.pick("甲壳");
        assertTrue(play.text().contains("拾取了甲壳"));
        assertEquals(3, Wq_gl.wp[1].s数量);
        assertEquals(24, s.wpgl.b背包空间);
        assertFalse(s.listzcd.list.getItems().contains("甲壳", false));
    }

    @Test
    public void backpackChoosesAnItemShowsItAndUsesOrDropsIt() {
        play.readStory();
        play.pick("背包");
        assertEquals("空", s.listzcd.list.getItems().first());
        play.pick("空");
        assertEquals("选择", button());
        assertEquals("空", s.listzcd.list.getItems().first());

        play.tap(s.anbutton.cd返回键);
        // wp[8] is added to this place's items by hand, and reWpmd is called so the search can
        // list it.
        s.wpgl.arr.add(Wq_gl.wp[8]);
        s.wpgl.reWpmd();
        Wq_gl.wp[8].s拾取量 = 2;
        Wq_gl.wp[1].s拾取量 = 3;
        play.tap(s.anbutton.wp物品键);
        play.frames(s.wpgl.m名单.length * 0.5f + 0.2f);
        play.pick("甲壳");
        play.pick("面包");
        play.tap(s.anbutton.cd返回键);
        s.pr.b饱腹 = 50;
        play.pick("背包");
        assertEquals("[甲壳, 面包]", s.listzcd.list.getItems().toString());
        play.pick("面包");
        assertEquals(2, s.wqgl.wp持有);
        assertEquals("饱腹值 +30.", s.wqgl.z作用);
        assertEquals("[使用, 丢弃]", s.listzcd.list.getItems().toString());
        play.pick("使用");
        assertEquals(80, s.pr.b饱腹, 0.5f);
        assertEquals(1, Wq_gl.wp[8].s数量);
        // Each 丢弃 takes one wp[8] away. After it reaches 0, another 丢弃 is expected to leave 甲壳's 3
        // untouched and p名单 holding 甲壳 alone.
        play.pick("丢弃");
        assertEquals(0, Wq_gl.wp[8].s数量);
        play.pick("丢弃");
        assertEquals(3, Wq_gl.wp[1].s数量);
        assertEquals("[甲壳]", java.util.Arrays.toString(s.wqgl.p名单));
    }

    /** Talks to crafter at place, makes product twice: the second time the materials are gone. */
    void craftTwice(String place, String crafter, String action, String product) {
        play.travel(place);
        play.tap(s.anbutton.rw人物键);
        play.pick(crafter);
        play.readStory();
        assertEquals(action, button());
        play.pick(product);
        assertTrue(play.text().contains(product + "+1"));
        play.pick(product);
        assertTrue(play.text().contains("材料不够"));
    }

    @Test
    public void craftersMakeWhatTheMaterialsAllowAndSayWhenTheyFallShort() {
        play.readStory();
        // Two wp[10] and twenty wp[5] are exactly what one 木棍 and one 人参 use up, so each second
        // attempt finds its material at 0.
        Wq_gl.wp[10].s数量 = 2;
        Wq_gl.wp[5].s数量 = 20;
        s.wqgl.rePmd();
        craftTwice("武器作坊", "陈师傅", "制造", "木棍");
        assertEquals(1, Wq_gl.wq[2].s数量);
        assertEquals(0, Wq_gl.wp[10].s数量);
        // Once wp[10] runs out, p名单 is expected to keep only the material still held.
        assertEquals("[杂草]", java.util.Arrays.toString(s.wqgl.p名单));
        play.tap(s.anbutton.zd战斗键);
        play.pick("空气");
        assertTrue(s.listzcd.list.getItems().contains("木棍", false));

        play.tap(s.anbutton.cd返回键);
        craftTwice("医院", "药师", "制作", "人参");
        assertEquals(1, Wq_gl.wp[12].s数量);
        assertEquals(0, Wq_gl.wp[5].s数量);
    }
}
