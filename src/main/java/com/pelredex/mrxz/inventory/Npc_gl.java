/*
 * Builds and updates the list of NPCs met at the player's current place. The constructor makes 33
 * Npc objects, gives each a default dialogue, fills their stats through csh and then rolls the
 * first list with csRwmd, which reads those stats. narr and m名单 keep the same order, so an index
 * picked from the name list reaches the same NPC in getDh, b被攻击 and j健康状态. csRwmd rebuilds both
 * from scratch, while reRwmd only drops NPCs whose hp is 0 or less.
 */
package com.pelredex.mrxz.inventory;

import com.pelredex.mrxz.Jsonn;

import java.util.ArrayList;
import java.util.Random;

public class Npc_gl {

    public Npc[] npc;
    public ArrayList<Npc> narr;
    public String[] m名单;
    ArrayList<String> nameList;
    player player;
    Random random;
    public boolean bfj = false;
    public boolean is败 = false;

    public Npc_gl(player player) {
        this.player = player;

        narr = new ArrayList<>();
        nameList = new ArrayList<>();
        random = new Random();

        npc = new Npc[33];
        for (int i = 0; i < npc.length; i++) {
            npc[i] = new Npc();
            // Every NPC gets dh_null first so dialogues is set even for those without their own
            // lines; the keys set after csh overwrite it for six of them.
            npc[i].setDh("dh_null");
        }
        csh();
        npc[0].setDh("dh_kq1");
        npc[1].setDh("dh_xlds1");
        npc[8].setDh("dh_gt1");
        npc[9].setDh("dh_hf1");
        npc[30].setDh("dh_ys1");
        npc[31].setDh("dh_csf1");
        csRwmd();
    }

    public void csh() {
        npc[0].set("空气", 999999, 20, 1, 1, 0);
        npc[1].set("巡逻大叔", 999999, 3, 10, 1, 5);
        npc[2].set("小鼠", 50, 5, 1, 1, 6);
        npc[3].set("大鼠", 100, 4, 2, 1, 6);
        npc[4].set("野猫", 200, 2, 1, 1, 1);
        npc[5].set("恶犬", 300, 5, 3, 2, 1);
        npc[6].set("霸鹅", 500, 3, 5, 3, 2);
        npc[7].set("行人", 500, 5, 6, 2, 3);
        npc[8].set("工头", 1200, 5, 10, 20, 4);
        npc[9].set("伙夫", 2000, 5, 10, 20, 4);
        npc[10].set("畜生形怪物", 500, 4, 3, 3, 3);
        npc[11].set("小王", 99999, 2, 33, 100, 5);
        npc[12].set("兽形怪物", 1000, 3, 10, 4, 3);
        npc[13].set("野兽形怪物", 1000, 2, 14, 5, 3);
        // Draws a new hp from 500 to 1499 each time csh runs.
        npc[14].set("奇形怪物", random.nextInt(1000) + 500, 5, 15, 5, 2);
        npc[15].set("巨形怪物", 2000, 6, 30, 8, 1);
        npc[16].set("超巨形怪物", 4000, 8, 50, 10, 3);
        npc[17].set("猛兽形怪物", 1500, 3, 25, 9, 2);
        npc[18].set("超猛兽形怪物", 2500, 2, 40, 12, 3);
        npc[19].set("小恶魔形怪物", 3200, 3, 48, 12, 2);
        npc[20].set("魔王形怪物", 8888, 3, 64, 14, 2);
        npc[21].set("刁民", 900, 3, 15, 5, 3);
        npc[22].set("小混混", 1200, 2, 25, 5, 4);
        npc[23].set("恶霸", 1500, 5, 32, 9, 4);
        npc[24].set("熊", 2000, 4, 38, 8, 3);
        npc[25].set("土匪", 800, 3, 35, 15, 5);
        npc[26].set("悍匪", 1500, 3, 48, 15, 5);
        npc[27].set("小兵", 800, 2, 35, 15, 4);
        npc[28].set("大将", 1500, 2, 45, 15, 5);
        npc[29].set("小凉", 99999, 1, 20, 100, 5);
        npc[30].set("药师", 20000, 1, 2, 50, 4);
        npc[31].set("陈师傅", 20000, 1, 2, 50, 4);
        npc[32].set("小王形怪物", 66666, 3, 88, 100, 5);
    }

    public void csRwmd() {
        narr.clear();
        nameList.clear();
        // Index 0 and 1 always come first, so they stay at positions 0 and 1 of narr; every NPC
        // below also gets hp back to rehp, picked or not.
        npc[0].hp = npc[0].rehp;
        npc[1].hp = npc[1].rehp;
        narr.add(npc[0]);
        narr.add(npc[1]);
        for (int i = 2; i < npc.length; i++) {
            npc[i].hp = npc[i].rehp;
            // Below 6, each NPC from index 2 on has a 5 in 10 chance (nextInt(10) gives 5 to 9)
            // and needs wx no higher than w危险度; at w危险度 3, npc[2] with wx 1 can appear but npc[8]
            // with wx 20 cannot.
            if(player.w危险度 < 6) {
                if (random.nextInt(10) > 4) {
                    if (npc[i].wx <= player.w危险度)
                        narr.add(npc[i]);
                }
            } else {
                // in dangerous places only the stronger npcs (index 15 and up) can appear
                if(i < 15)
                    continue;
                else {
                    if (random.nextInt(10) > 4) {
                        if (npc[i].wx <= player.w危险度)
                            narr.add(npc[i]);
                    }
                }
            }
        }

        // Runs after the rolls so these NPCs land at the end of narr and m名单.
        addSpecialNpcs();
        for (int i = 0; i < narr.size(); i++) {

            nameList.add(narr.get(i).name);
        }
        m名单 = nameList.toArray(new String[0]);
    }

    public void reRwmd() {
        // Walks backwards so a removal does not shift entries still to be checked.
        for (int i = narr.size() - 1; i >= 0; i--) {
            if (narr.get(i).hp <= 0) {
                narr.remove(i);
            }
        }
        nameList.clear();
        for (int i = 0; i < narr.size(); i++) {
            nameList.add(narr.get(i).name);
        }
        m名单 = nameList.toArray(new String[0]);
    }

    public String[] getDh(int index) {
        // The index counts into narr, which has the same order as m名单.
        return narr.get(index).dialogues;
    }

    /**
     * The target > 0 check skips the first entry of narr. A living target loses amount (hp may go
     * below 0) and bfj is set; a target already at 0 or less clears bfj, ends the player's is战斗
     * and sets is败.
     */
    public void b被攻击(int target, int amount) {
        if (target > 0) {
            if (narr.get(target).hp > 0) {

                    narr.get(target).hp = narr.get(target).hp - amount;

                bfj = true;

            } else {
                bfj = false;
                player.is战斗 = false;
                is败 = true;
            }
        }
    }

    void addSpecialNpcs() {
        // npc[29] joins with a 3 in 10 chance (nextInt(10) gives 7 to 9) when arrp holds wp[16] or
        // xl is 0, and only while xl is at most 15.
        if (Wq_gl.arrp.contains(Wq_gl.wp[16]) || player.xl == 0) {
            if (random.nextInt(10) > 6) {
                if (player.xl <= 15)
                    narr.add(npc[29]);
            }
        }
        if (player.当前位置.equals("矿场"))
            narr.add(npc[8]);
        else if (player.当前位置.equals("补给站"))
            narr.add(npc[9]);
        else if (player.当前位置.equals("希望广场")) {
            // The checks keep npc[7] and npc[10] from appearing twice when the roll already added
            // them.
            if (!narr.contains(npc[7]))
                narr.add(npc[7]);
            if (!narr.contains(npc[10]))
                narr.add(npc[10]);
        } else if (player.当前位置.equals("废弃工厂")) {
            // Past jqjd 6 this place shows npc[32] and switches npc[1] to dh_xlds2; otherwise
            // npc[11] appears.
            if (Jsonn.jqjd > 6) {
                narr.add(npc[32]);
                npc[1].setDh("dh_xlds2");
            } else
                narr.add(npc[11]);
            // is糖 flips with a 4 in 10 chance (nextInt(10) gives 6 to 9) on each roll, and its new
            // value picks npc[11]'s dialogue key.
            if(random.nextInt(10) > 5)
                player.is糖 = !player.is糖;
            if (player.is糖)
                npc[11].setDh("dh_wxq1");
            else
                npc[11].setDh("dh_wxq2");
        } else if (player.当前位置.equals("医院"))
            narr.add(npc[30]);
        else if (player.当前位置.equals("武器作坊"))
            narr.add(npc[31]);
        // For xl from 16 to 99, npc[20] is added at any place unless the roll already included it.
        if (player.xl > 15 && player.xl < 100 && !narr.contains(npc[20]))
            narr.add(npc[20]);
    }

    /**
     * Compares hp with rehp as floats at 90, 50 and 20 percent: with rehp 1000, hp 950 gives the
     * first text, 600 the second, 300 the third and 100 the last.
     */
    public String j健康状态(int index) {
        float maxLife = narr.get(index).rehp;
        float life = narr.get(index).hp;
        if(life >= maxLife * 0.9f) {
            return "几乎还是满血";
        }
        else if(life >= maxLife * 0.5f && life < maxLife * 0.9f) {
            return "元气大伤";
        }
        else if(life >= maxLife * 0.2f && life < maxLife * 0.5f) {
            return "损伤过半";
        }
        else if(life < maxLife * 0.2f) {
            return "快要遭不住了";
        }
        return "几乎还是满血";
    }



}
