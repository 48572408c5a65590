/*
 * Checks talks with named people by tapping 人物 and a name. It then compares the story label with
 * the first line of a key in json/dh1.json and checks what the talk gave to or took from Wq_gl's
 * tables and the player. line parses that file again on each call. The tests cover the 工头 and 伙夫
 * pair, 小凉's three lines, 小王's gift depending on is糖, and what 工作 and 睡觉 need.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.pelredex.mrxz.inventory.Wq_gl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalkTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    void talk(String name) {
        play.tap(s.anbutton.rw人物键);
        // The select button reading 对话 shows the list is in talk mode before a name is picked.
        assertEquals("对话", s.anbutton.cd选定键.getText().toString());
        play.pick(name);
    }

    String line(String key) {
        return new JsonReader().parse(Gdx.files.internal("json/dh1.json")).get(key).asStringArray()[0];
    }

    @Test
    public void foremanGivesThePickAndTheCookPaysBreadForWork() {
        play.readStory();
        play.travel("矿场");
        talk("工头");
        assertTrue(play.text().contains(line("dh_gt1")));
        // Talking to 工头 is expected to give one wq[6].
        assertEquals(1, Wq_gl.wq[6].s数量);
        play.readStory();
        assertEquals("行动", s.listzcd.list.getItems().first());

        // With g工作点 at 3, 伙夫 is expected to pay 3 wp[8] and reset the points to 0.
        s.pr.g工作点 = 3;
        play.travel("补给站");
        assertEquals(0, Wq_gl.wq[6].s数量);
        talk("伙夫");
        assertTrue(play.text().contains(line("dh_hf1")));
        assertEquals(3, Wq_gl.wp[8].s数量);
        assertEquals(0, s.pr.g工作点);
    }

    @Test
    public void xiaoLiangsLinesFollowHerVisitsAndTheFlower() {
        play.readStory();
        // npc[29] is added to the people present by hand, and reRwmd is called so 小凉 can be picked
        // here.
        s.npcgl.narr.add(s.npcgl.npc[29]);
        s.npcgl.reRwmd();
        talk("小凉");
        assertTrue(play.text().contains(line("dh_xl1")));
        play.readStory();
        talk("小凉");
        assertTrue(play.text().contains(line("dh_xl2")));
        play.readStory();
        // Holding one wp[16] switches the third talk to dh_xl3, which takes that item and leaves
        // xl at 3.
        Wq_gl.wp[16].s数量 = 1;
        s.wqgl.rePmd();
        talk("小凉");
        assertTrue(play.text().contains(line("dh_xl3")));
        assertEquals(0, Wq_gl.wp[16].s数量);
        assertEquals(3, s.pr.xl);
    }

    @Test
    public void xiaoWangGivesSugarOnlyWhenHeHasSome() {
        play.readStory();
        play.travel("废弃工厂");
        // is糖 is read before the talk because both the expected line and the gift depend on it.
        boolean sugar = s.pr.is糖;
        talk("小王");
        assertTrue(play.text().contains(line(sugar ? "dh_wxq1" : "dh_wxq2")));
        assertEquals(sugar ? 1 : 0, Wq_gl.wp[9].s数量);
    }

    @Test
    public void workNeedsThePickAtTheMineAndSleepTheDormitory() {
        play.readStory();
        play.pick("行动");
        play.pick("工作");
        assertTrue(play.text().contains("需要在〖矿场〗使用铁镐才能工作"));
        play.pick("行动");
        play.pick("睡觉");
        assertTrue(play.text().contains("在〖大宿舍〗才能睡觉"));
        assertFalse(s.pr.is工作 || s.pr.is睡觉);

        play.travel("矿场");
        talk("工头");
        play.readStory();
        play.pick("行动");
        play.pick("工作");
        assertTrue(s.pr.is工作);
        // After 11.5 s of work g工作点 is still 0, and one more second brings it to 2.
        play.frames(11.5f);
        assertEquals(0, s.pr.g工作点);
        play.frames(1);
        assertEquals(2, s.pr.g工作点);
        play.pick("行动");
        play.pick("工作");
        assertFalse(s.pr.is工作);

        play.travel("大宿舍");
        s.pr.x血now = 30;
        play.pick("行动");
        play.pick("睡觉");
        assertTrue(s.pr.is睡觉);
        // Sleeping keeps x血now at 30 for 10.2 s. Within half a second more it jumps to x血max and
        // is睡觉 clears.
        play.frames(10.2f);
        assertEquals(30, s.pr.x血now);
        play.frames(0.5f);
        assertEquals(s.pr.x血max, s.pr.x血now);
        assertFalse(s.pr.is睡觉);
    }
}
