/*
 * Calls the rule methods of the player and the managers directly, without taps, to check their
 * arithmetic. It covers j奖励 and add经验 across level changes, the limits of add饱腹 and add血, and the
 * word npcgl.j健康状态 picks from an Npc's hp against rehp. It also checks that each recipe index
 * makes the entry the crafting list shows. held finds a count by name in one of Wq_gl's tables.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;

import com.pelredex.mrxz.inventory.Npc;
import com.pelredex.mrxz.inventory.Wq_gl;
import com.pelredex.mrxz.inventory.Wuqi;
import com.pelredex.mrxz.inventory.player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    final ZhuScreen s = new Play().start().s;
    final player pr = s.pr;

    @Test
    public void rewardsRiseAtEightAndExperienceCanCrossSeveralLevels() {
        // j奖励(7) from 1 experience adds 7 × 23. The total of 162 passes the 100 needed and leaves
        // 62 at level 2, with j经验max raised to 212.
        pr.j奖励(7);
        assertEquals(2, pr.d等级);
        assertEquals(1 + 7 * 23 - 100, pr.j经验now);
        assertEquals(212, pr.j经验max);
        assertEquals(11, pr.l力量);
        assertEquals(140, pr.x血max);
        pr.x血now = 1;
        // From 62, j奖励(8) adds 8 × 32 = 256, and 318 − 212 leaves 106 at level 3. x血now is
        // expected at 195 even though it was 1.
        pr.j奖励(8);
        assertEquals(3, pr.d等级);
        assertEquals(62 + 8 * 32 - 212, pr.j经验now);
        assertEquals(195, pr.x血now);
        // 2000 more experience is expected to cross three levels in one call, ending at level 6
        // with 238 of 1220.
        pr.add经验(2000);
        assertEquals(6, pr.d等级);
        assertEquals(238, pr.j经验now);
        assertEquals(1220, pr.j经验max);
    }

    @Test
    public void satietyAndHealthStayInTheirRangeAndEatingEndsTheHungerPenalty() {
        // add饱腹 is expected to cap at 100 and floor at 0.
        pr.add饱腹(50);
        assertEquals(100, pr.b饱腹, 0);
        pr.l力量zt = -6;
        pr.add饱腹(-200);
        assertEquals(0, pr.b饱腹, 0);
        // Reaching 0 leaves l力量zt at −6, and the next positive add clears it back to 0.
        assertEquals(-6, pr.l力量zt);
        pr.add饱腹(5);
        assertEquals(0, pr.l力量zt);
        pr.x血now = 50;
        pr.add血(500);
        assertEquals(100, pr.x血now);
    }

    @Test
    public void healthWordsFollowTheShareOfHpLeft() {
        Npc npc = s.npcgl.narr.get(1);
        npc.rehp = 1000;
        // Each hp pairs a boundary with its neighbour against rehp 1000: 900 and 899, 500 and 499,
        // 200 and 199. This pins down which side of each threshold gets which word.
        String[] words = {"几乎还是满血", "元气大伤", "元气大伤", "损伤过半", "损伤过半", "快要遭不住了"};
        int[] hps = {900, 899, 500, 499, 200, 199};
        for (int i = 0; i < hps.length; i++) {
            npc.hp = hps[i];
            assertEquals(hps[i] + " HP", words[i], s.npcgl.j健康状态(1));
        }
    }

    static int held(Wuqi[] table, String name) {
        for (Wuqi thing : table) if (thing.name.equals(name)) return thing.s数量;
        throw new AssertionError(name);
    }

    @Test
    public void eachRecipeMakesWhatItsMenuEntryNamesAndTakesNothingWhenShort() {
        // Setting every material to 100 lets each recipe succeed. Weapons are expected at 1 and
        // medicines at 101, since medicines are themselves entries of wp.
        for (Wuqi material : Wq_gl.wp) material.s数量 = 100;
        for (int i = 0; i < s.listzcd.w武器合成.length; i++) {
            s.wqgl.w武器合成(i);
            assertEquals(s.listzcd.w武器合成[i], s.wqgl.w武器);
            assertEquals(1, held(Wq_gl.wq, s.wqgl.w武器));
        }
        for (int i = 0; i < s.listzcd.y药合成.length; i++) {
            s.wqgl.y药合成(i);
            assertEquals(s.listzcd.y药合成[i], s.wqgl.y药);
            assertEquals(101, held(Wq_gl.wp, s.wqgl.y药));
        }

        // w武器 is set to 材料不够 first, so a failed recipe leaves it there. With these counts, recipe
        // 4 is expected to fail and leave wp[10] and wp[13] untouched.
        s.wqgl.w武器 = "材料不够";
        Wq_gl.wp[10].s数量 = 8;
        Wq_gl.wp[11].s数量 = 7;
        Wq_gl.wp[13].s数量 = 1;
        s.wqgl.w武器合成(4);
        assertEquals("材料不够", s.wqgl.w武器);
        assertEquals(8, Wq_gl.wp[10].s数量);
        assertEquals(1, Wq_gl.wp[13].s数量);
    }
}
