/*
 * Drives fights through Play and checks the numbers held afterwards by the screen's player, the
 * weapon table and the npc list. target() moves to 希望广场, opens combat and selects 畜生形怪物, returning
 * the Npc at the player's m目标index. One test checks hits, the cooldown, weapon wear, the return
 * blow and the reward for a kill. The other lets the enemy beat a player left with 2 HP, then
 * checks where the player wakes and which items remain.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelredex.mrxz.inventory.Npc;
import com.pelredex.mrxz.inventory.Wq_gl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CombatTest {
    final Play play = new Play().start();
    final ZhuScreen s = play.s;

    /** At 希望广场, where 畜生形怪物 (500 HP, hits 3 every 4 s) always is, it becomes the target. */
    Npc target() {
        play.readStory();
        play.travel("希望广场");
        // The select button's label switches from 目标 to 攻击 once the target is picked, which shows
        // the list moved from choosing to attacking.
        play.tap(s.anbutton.zd战斗键);
        assertEquals("目标", s.anbutton.cd选定键.getText().toString());
        play.pick("畜生形怪物");
        assertEquals("攻击", s.anbutton.cd选定键.getText().toString());
        return s.npcgl.narr.get(s.pr.m目标index);
    }

    @Test
    public void attacksWearWeaponsOutTheEnemyHitsBackAndABeatenOneGivesExperience() {
        // Giving one wq[2] before target() is what puts 木棍 in the weapon list after 空手.
        Wq_gl.wq[2].s数量 = 1;
        Npc monster = target();
        assertEquals("[空手, 木棍]", s.listzcd.list.getItems().toString());
        float food = s.pr.b饱腹;
        play.pick("木棍");
        // One hit is expected to take 40 HP, so 500 becomes 460, and to set attackCooldown near
        // 1.2 s.
        assertEquals(500 - 4 * 10, monster.hp);
        assertEquals(food - 1.2f, s.pr.b饱腹, 0.25f);
        assertEquals(1.2f, s.attackCooldown, 0.05f);
        assertEquals(2, Wq_gl.wq[2].n耐力);
        // A second pick straight away leaves hp at 460, since the cooldown from the first hit has
        // not run out.
        play.pick("木棍");
        assertEquals(460, monster.hp);
        int health = s.pr.x血now;
        // Each 1.3 s wait outlasts the 1.2 s cooldown. The two further hits take hp to 380 and use
        // up the weapon's remaining wear, which drops 木棍 from the list.
        play.frames(1.3f);
        play.pick("木棍");
        play.frames(1.3f);
        play.pick("木棍");
        assertEquals(380, monster.hp);
        assertEquals(0, Wq_gl.wq[2].s数量);
        assertEquals("[空手]", s.listzcd.list.getItems().toString());
        play.frames(1.5f);
        assertEquals(health - 3, s.pr.x血now);

        // Setting hp to 1 makes the next blow a kill. Starting from j经验now 95, the reward adds 3 ×
        // 23 = 69, and 164 − 100 leaves 64 at level 2.
        monster.hp = 1;
        s.pr.j经验now = 95;
        play.pick("空手");
        play.frames(1.1f);
        play.pick("空手");
        assertTrue(play.text().contains("畜生形怪物已被击败"));
        assertFalse(s.npcgl.narr.contains(monster));
        assertFalse(s.pr.is战斗);
        assertEquals(2, s.pr.d等级);
        assertEquals(95 + 3 * 23 - 100, s.pr.j经验now);
        assertEquals(140, s.pr.x血now);
    }

    @Test
    public void deathTakesThePlayerToHospitalWithOnlyDungAndHealsAfterTheStory() {
        Wq_gl.wp[3].s数量 = 4;
        Wq_gl.wp[1].s数量 = 2;
        s.wqgl.rePmd();
        target();
        play.pick("空手");
        // With x血now at 2, 4.2 s of frames is enough for the enemy's blows to end the fight in the
        // player's death.
        s.pr.x血now = 2;
        play.frames(4.2f);
        assertEquals("医院", s.pr.当前位置);
        assertTrue(s.pr.is切换);
        assertTrue(play.text().contains(s.jsonn.json.get("sw1").asStringArray()[0]));
        assertEquals(4, Wq_gl.wp[3].s数量);
        assertEquals(0, Wq_gl.wp[1].s数量);
        play.readStory();
        assertEquals(s.pr.x血max, s.pr.x血now);
        assertEquals(2, Jsonn.jqjd);
    }
}
