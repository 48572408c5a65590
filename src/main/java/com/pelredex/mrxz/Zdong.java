/*
 * Runs per-frame game rules driven by frame delta: travel, random encounters, hunger drain, enemy
 * counterattacks, work, sleep and story triggers on arrival. qw() starts a trip by setting hs to a
 * travel time. q前往 counts hs down each frame and calls plqw on arrival. plqw moves the player,
 * refreshes the NPC and item lists, shows an arrival message, checks story progress, and sets hs
 * back to 1000, the idle marker. The timer fields carry over between frames and are reset after
 * each event. All effects go through the shared player, Npc_gl, Wp_gl, Jsonn and JqText objects.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.pelredex.mrxz.inventory.Npc_gl;
import com.pelredex.mrxz.inventory.Wp_gl;
import com.pelredex.mrxz.inventory.Wq_gl;
import com.pelredex.mrxz.inventory.player;
import com.pelredex.game.text.JqText;

import java.util.Arrays;
import java.util.Random;

public class Zdong {
    public String y引导[];
    /**
     * 1000 marks that no trip is in progress; q前往 counts down only while hs is between -1 and 100,
     * and encounters build up only while hs equals 1000.
     */
    public float hs = 1000;  // 玩家移动的时间
    float satietyTimer = 0, counterTimer = 0, encounterTimer = 0, workTimer = 0, sleepTimer = 0;// 累计时间
    String dd;
    Vector2 ve;
    int wx;
    player p;
    Npc_gl npcgl;
    Wp_gl wpgl;
    Jsonn jsonn;
    Random ran;
    JqText jqtext;
    /**
     * Names listed here never start a fight; an encounter needs at least one name in m名单 that is
     * not in this array.
     */
    String pb[] = {"工头", "伙夫", "巡逻大叔", "空气", "小王", "药师", "陈师傅", "小凉"};

    public Zdong(player p, JqText jqtext, Npc_gl npcgl, Wp_gl wpgl, Jsonn jsonn) {
        this.p = p;
        this.jqtext = jqtext;
        this.npcgl = npcgl;
        this.wpgl = wpgl;
        this.jsonn = jsonn;
        ran = new Random();
        y引导 = new String[]{"试着前往韭黄镇中心。",
                "试着前往希望广场或去矿场工作。",
                "在次前往韭黄镇中心或自由探索，如果遇到NPC小凉对话可能会有奇怪的邂逅。",
                "前往废弃工厂。",
                "等级升至5级后，在次前往废弃工厂。",
                "最终任务，前往废弃工厂打败小王形怪物！"};
    }

    public void qw(Vector2 target, String place, int danger) {
        float distance = (float) Math.sqrt(Math.abs((target.x - p.w位置.x) * (target.x - p.w位置.x) + (target.y - p.w位置.y) * (target.y - p.w位置.y)));
        // Travel time in seconds is distance/300, so 600 units takes 2 s; a distance of 30000 or
        // more gives hs of 100 or more, which q前往 never counts down.
        hs = distance / 300;
        dd = place;
        ve = target;
        wx = danger;
    }

    public void q前往() {
        if (hs > -1 && hs < 100) {
            hs -= Gdx.graphics.getDeltaTime();
            if (p.b饱腹 > 0) {
                // While travelling, hunger drains per second at a rate that grows with b背包空间.
                p.b饱腹 -= (wpgl.b背包空间 / 500 * 0.5 + 0.1) * Gdx.graphics.getDeltaTime();
            }
        }
        // Arrival is applied in the same frame hs drops below 0, and plqw resets hs to 1000, so it
        // fires once per trip.
        if (hs < 0) {
            plqw();
        }
    }

    public void plqw() {
        p.当前位置 = dd;
        // This stores the target Vector2 object itself, so the player position and ve are the same
        // object.
        p.w位置 = ve;
        p.w危险度 = wx;

        // The NPC lists are rebuilt only when the player is not in a battle.
        if (!p.is战斗) {
            npcgl.csh();
            npcgl.csRwmd();
        }
        wpgl.addArr();
        wpgl.reWpmd();
        dt提示();
        juqing();
        hs = 1000;
    }

    //随机遭遇
    public void z遭遇() {
        // The wait is 45 - 2*w危险度 seconds, for example 35 s at danger 5. It grows only while idle
        // and while m名单 has more than two names.
        if (encounterTimer < (45 - p.w危险度 * 2)) {
            if (hs == 1000) {
                if (npcgl.m名单.length > 2) {
                    encounterTimer += Gdx.graphics.getDeltaTime();
                }
            }
        } else {
            encounterTimer = 0;
            // At danger 5 the roll must exceed 35, which succeeds 64 times in 100; at danger 0 it
            // must exceed 50, which succeeds 49 times in 100.
            if (ran.nextInt(100) > (50 - p.w危险度 * 3)) {//遭遇npc
                if (!p.is战斗) {
                    if (!Arrays.asList(pb).containsAll(Arrays.asList(npcgl.m名单))) {
                        boolean isFriendly;
                        // This loop rerolls until it lands on a name that is not in pb; the check
                        // above makes sure that one is present.
                        do {
                            p.m目标index = ran.nextInt(npcgl.m名单.length);
                            isFriendly = Arrays.asList(pb).contains(npcgl.narr.get(p.m目标index).name);
                        } while (isFriendly);
                        // bfj turns on f反击, so the chosen enemy starts counterattacking.
                        npcgl.bfj = true;
                        p.is战斗 = true;
                        if (p.is工作) {
                            jqtext.setText("已停止工作！\n危！遭遇到" + npcgl.m名单[p.m目标index] + "(HP:" + npcgl.narr.get(p.m目标index).hp + ")，将与其战斗……");
                            p.is工作 = false;
                        } else if (p.is睡觉) {
                            jqtext.setText("睡觉突然惊醒！\n遭遇到" + npcgl.m名单[p.m目标index] + "(HP:" + npcgl.narr.get(p.m目标index).hp + ")，将与其战斗……");
                            p.is睡觉 = false;
                            sleepTimer = 0;
                        } else {
                            jqtext.setText("危！遭遇到" + npcgl.m名单[p.m目标index] + "(HP:" + npcgl.narr.get(p.m目标index).hp + ")，将与其战斗……");
                        }
                        jqtext.xg动画(1);
                    }
                }
            }
        }
    }

    public void x消耗饱腹() {
        if (satietyTimer < 10) {
            satietyTimer += Gdx.graphics.getDeltaTime();
        }
        // Every 5 s, 0.2 satiety is lost if some remains; the timer stops growing at 10, so it
        // waits with no loss when satiety is already 0.
        if (satietyTimer > 5) {
            if (p.b饱腹 > 0) {
                p.b饱腹 -= 0.2;
                satietyTimer = 0;
            }
        }
        // Negative satiety, which travel drain can cause, is clamped to 0, and j饥饿 then runs on
        // every frame while satiety stays empty.
        if (p.b饱腹 <= 0) {
            p.b饱腹=0;
            p.j饥饿();
        }
    }

    public void f反击() {
        // Index 0 never counterattacks. The timer must exceed the enemy's fj seconds before each
        // hit, and it is reset after the hit.
        if (npcgl.bfj && p.m目标index != 0) {
            if (counterTimer < 10) {
                counterTimer += Gdx.graphics.getDeltaTime();
            }
            if (counterTimer > npcgl.narr.get(p.m目标index).fj) {
                if (p.is睡觉) {
                    p.is睡觉 = false;
                    sleepTimer = 0;
                    jqtext.setText("被打断睡觉！");
                }
                if (p.is工作) {
                    p.is工作 = false;
                    workTimer = 0;
                    jqtext.setText("被打断工作！");
                }
                p.add血(-npcgl.narr.get(p.m目标index).sh);
                // This message replaces any interruption text set above in the same frame.
                jqtext.setText("敌方" + npcgl.m名单[p.m目标index] + "进行了攻击！\n遭受到" + npcgl.narr.get(p.m目标index).sh + "点伤害！");
                jqtext.xg动画(1);
                counterTimer = 0;
            }
        }
    }

    public void g工作() {
        // Every 12 s, g工作点 grows by 2 below 5 and by 1 from 5 to 11, so 0 goes to 2, 4, 6, 7 and
        // so on until it stops at 12; each round costs 2 satiety when at least 2 remain.
        if (workTimer < 12) {
            workTimer += Gdx.graphics.getDeltaTime();
        } else {
            if (p.g工作点 < 5) {
                p.g工作点 += 2;
            } else if (p.g工作点 >= 5 && p.g工作点 < 12) {
                p.g工作点 += 1;
            }
            if (p.b饱腹 >= 2) {
                p.b饱腹 -= 2;
            }
            jqtext.setText("已经工作了一会儿，仍在继续……" + p.g工作点);
            jqtext.xg动画(1);
            workTimer = 0;
        }
    }

    public void s睡觉() {
        // Sleep lasts 10 + 0.5*level seconds, so 12 s at level 4; it ends with 5 less satiety and
        // full HP.
        if (sleepTimer < (10 + p.d等级 * 0.5)) {
            sleepTimer += Gdx.graphics.getDeltaTime();
        } else {
            p.add饱腹(-5);
            p.x血now = p.x血max;
            p.is睡觉 = false;
            jqtext.setText("休息好了，生命值已恢复！");
            jqtext.xg动画(1);
            sleepTimer = 0;
        }
    }

    void dt提示() {
        if (p.当前位置.equals("矿场")) {
            // The [#rrggbb]...[] tags are libGDX color markup, which renders only with a font that
            // has markupEnabled set.
            jqtext.setText("已到达" + dd + "!\n找到[#4d4dff]工头[]对话获取[#4f4f2f]铁镐[]可开始工作！");
        } else if (p.当前位置.equals("补给站")) {
            jqtext.setText("已到达" + dd + "!\n找到[#4d4dff]伙夫[]对话获取工作的报酬[#4f4f2f]面包[]！");
        } else if (p.当前位置.equals("医院")) {
            jqtext.setText("已到达" + dd + "!\n找到[#4d4dff]药师[]对话可制作药！");
        } else if (p.当前位置.equals("武器作坊")) {
            jqtext.setText("已到达" + dd + "!\n找到[#4d4dff]陈师傅[]对话可制造武器！");
        } else {
            jqtext.setText("已到达" + dd + "!");
        }
        jqtext.xg动画(1);
    }

    void juqing() {
        // A story stage advances only at its own location. Stage 6 also needs level 5 or more.
        if (jsonn.jqjd == 2 && dd.equals("韭黄镇中心")) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        } else if (jsonn.jqjd == 3 && dd.equals("希望广场")) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        } else if (jsonn.jqjd == 4 && dd.equals("韭黄镇中心")) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        } else if (jsonn.jqjd == 5 && dd.equals("废弃工厂")) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        } else if (jsonn.jqjd == 6 && dd.equals("废弃工厂") && p.d等级 >= 5) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        }else if (jsonn.jqjd == 7 && dd.equals("废弃工厂")) {
            jsonn.setJq(jsonn.jqjd);
            jq切换();
        }else if (p.xl > 15 && p.xl < 100) {
            Wq_gl.wq[14].s数量++;
            jsonn.j剧情 = jsonn.json.get("xl1").asStringArray();
            jsonn.index = 0;
            jq切换();
            p.xl = 100;
        }
    }

    void jq切换() {
        // The first line of the freshly loaded j剧情 is shown immediately, so j剧情 must have at least
        // one entry.
        p.is切换 = true;//触发剧情切换
        jsonn.bjq = true;
        p.is快捷键 = false;
        jsonn.index = 0;
        jqtext.setText(jsonn.j剧情[jsonn.index]);
        jqtext.xg动画(1);
    }
}
