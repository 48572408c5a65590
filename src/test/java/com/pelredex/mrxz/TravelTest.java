/*
 * Checks travel, idle encounters and hunger by letting frames pass through Play. The first test
 * derives the expected travel time from the distance between two points divided by 300. It then
 * checks that the place changes only once that time is over, and that the people and items rolled
 * at the new place fit its 危险度 of 4. idle advances whole seconds but stops once a fight starts, so
 * long waits end early. The hunger test starts b饱腹 near zero and checks the penalties once it
 * reaches 0.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.pelredex.mrxz.inventory.Npc;
import com.pelredex.mrxz.inventory.Wuqi;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TravelTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    @Test
    public void travelTakesTimeByDistanceAndArrivalSetsThePlaceAndRollsItsPeopleAndItems() {
        play.readStory();
        play.tap(s.anbutton.qw前往键);
        // 18 destinations are offered at the start. After arriving, the current place is dropped
        // from the list, leaving 17.
        assertEquals(18, s.listzcd.list.getItems().size);
        play.pick("矿场");
        // The distance from (0, −20000) to (1000, −2000) is about 18028, so way is about 60.1 s.
        float way = new Vector2(1000, -2000).dst(0, -20000) / 300;
        assertEquals(way, s.zdong.hs, 0.05f);
        float food = s.pr.b饱腹;
        play.frames(way - 1);
        assertEquals("边墙门", s.pr.当前位置);
        // b饱腹 is expected to fall by more than 0.1 per second on the way.
        assertTrue(food - s.pr.b饱腹 > 0.1f * (way - 1));
        play.frames(1.2f);
        assertEquals("矿场", s.pr.当前位置);
        assertEquals(new Vector2(1000, -2000), s.pr.w位置);
        assertEquals(4, s.pr.w危险度);
        assertTrue(play.text().contains("已到达矿场") && play.text().contains("工头"));
        assertTrue(Arrays.asList(s.npcgl.m名单).contains("工头"));
        // Each Npc present is expected to have wx of at most 4 unless its name is in zdong.pb.
        for (Npc npc : s.npcgl.narr) assertTrue(npc.name, npc.wx <= 4 || Arrays.asList(s.zdong.pb).contains(npc.name));
        for (Wuqi thing : s.wpgl.arr) assertTrue(thing.name, thing.dj <= 4);
        assertEquals("空气", s.wpgl.m名单[0]);

        play.tap(s.anbutton.qw前往键);
        assertEquals(17, s.listzcd.list.getItems().size);
        assertFalse(s.listzcd.list.getItems().contains("矿场", false));
    }

    void idle(int seconds) {
        for (int i = 0; i < seconds && !s.pr.is战斗; i++) play.gl.frame(1);
    }

    @Test
    public void idleTimeBringsAnEncounterOnlyWhenSomeoneHostileIsHere() {
        play.readStory();
        play.travel("矿场");
        play.tap(s.anbutton.rw人物键);
        play.pick("工头");
        play.readStory();
        play.pick("行动");
        play.pick("工作");
        assertTrue(s.pr.is工作);
        // Only people named in zdong.pb are kept, and idling 3 × 37 + 1 = 112 s is expected to
        // bring no encounter, so work goes on.
        s.npcgl.narr.removeIf(npc -> !Arrays.asList(s.zdong.pb).contains(npc.name));
        s.npcgl.reRwmd();
        idle(3 * 37 + 1);
        assertFalse(s.pr.is战斗);
        assertTrue(s.pr.is工作);

        // Adding npc[2] is expected to bring an encounter within 740 s, which stops work and
        // targets 小鼠.
        s.npcgl.narr.add(s.npcgl.npc[2]);
        s.npcgl.reRwmd();
        idle(20 * 37);
        assertTrue(s.pr.is战斗);
        assertEquals("小鼠", s.npcgl.m名单[s.pr.m目标index]);
        assertTrue(play.text().contains("已停止工作！\n危！遭遇到小鼠"));
        assertFalse(s.pr.is工作);
    }

    @Test
    public void hungerDrainsAndAtZeroCostsHealthAndStrength() {
        play.readStory();
        float food = s.pr.b饱腹;
        play.frames(5.5f);
        // 5.5 s is expected to drain at least 0.2, with 0.001 allowed for float error.
        assertTrue(s.pr.b饱腹 <= food - 0.2f + 0.001f);
        s.pr.b饱腹 = 0.1f;
        // From 0.1, 12 s of frames drains b饱腹 to exactly 0. This sets l力量zt to −6 and starts
        // taking health.
        play.frames(12);
        assertEquals(0, s.pr.b饱腹, 0);
        assertEquals(-6, s.pr.l力量zt);
        assertTrue(s.pr.x血now < s.pr.x血max);
    }
}
