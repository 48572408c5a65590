/*
 * Keeps the player's stats, position and flags, clamps hunger and health changes, and levels up
 * from experience. It saves to and loads from the "cdpr" preferences, guarded by a "csh" key.
 */
package com.pelredex.mrxz.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;

public class player {
    public int j经验max = 100, j经验now = 1, m目标index, w物品index, d等级 = 1, x血max = 100, x血now = 100, l力量 = 10, l力量zt = 0, w危险度 =2, g工作点 = 0, xl =0;
    public float b饱腹 = 100;
    public String z状态 = "正常";
    public Vector2 w位置 = new Vector2(0,-20000);
    public String 当前位置 = "边墙门";
    public boolean isEnd=false,isEnd2=false,is战斗=false,is切换=true,is工作=false,is睡觉=false,is糖=true,is死亡=false,is快捷键=false,is找物品 = false;
    public Preferences cd;
    float hungerTimer = 0;
    public player(){
        cd = Gdx.app.getPreferences("cdpr"); d读档();
    }
    public void add饱腹(float k){
        // Hunger is clamped to 0..100; the strength penalty resets unless the sum went below zero.
        b饱腹 += k; if(b饱腹 > 100){b饱腹 = 100;} if(b饱腹 < 0){b饱腹 = 0;} else{l力量zt = 0;}
    }
    public void add血(float k){
        // A float added to an int field is truncated, e.g. 50 + 57.5 gives 107.
        x血now += k; if(x血now > x血max){x血now = x血max;} if(x血now <= 0){die();}
    }
    void die(){
        当前位置 = "医院";w位置 = new Vector2(1800,-200);w危险度 =2;is战斗=false;
        is死亡=true;
    }
    public void add经验(float e){
            j经验now += e;
            if(j经验now >= j经验max){levelUp();}
    }
    public void j饥饿(){
        // Expected each frame: after more than 5 seconds one health is lost; the penalty becomes
        // -(level+5), e.g. -8 at level 3.
        if(hungerTimer < 10){hungerTimer += Gdx.graphics.getDeltaTime();}
        if(hungerTimer >5){
            add血(-1);hungerTimer = 0;
        }
        l力量zt = -(d等级 +5);
    }

    public void d读档(){
        if(cd.contains("csh")){
            w位置.set(cd.getFloat("wx"),cd.getFloat("wy"));
            当前位置 = cd.getString("dqwz");
            j经验max = cd.getInteger("jmax");
            j经验now = cd.getInteger("jnow");
            d等级 = cd.getInteger("dj");
            x血max = cd.getInteger("xmax");
            x血now = cd.getInteger("xnow");
            l力量 = cd.getInteger("ll");
            b饱腹 = cd.getFloat("bf");
            g工作点 = cd.getInteger("gzd");
            w危险度 = cd.getInteger("wxd");
            xl = cd.getInteger("xl");
        }
    }
    public void c存档(){
        cd.putFloat("wx",w位置.x);
        cd.putFloat("wy",w位置.y);
        cd.putString("dqwz", 当前位置);
        cd.putInteger("jmax", j经验max);
        cd.putInteger("jnow", j经验now);
        cd.putInteger("dj", d等级);
        cd.putInteger("xmax", x血max);
        cd.putInteger("xnow", x血now);
        cd.putInteger("ll", l力量);
        cd.putFloat("bf", b饱腹);
        cd.putInteger("gzd",g工作点);
        cd.putInteger("wxd",w危险度);
        cd.putInteger("xl",xl);
        cd.putInteger("csh", 1);
        cd.flush();
    }
    public void j奖励(int w){
        // Reward 7 gives 161 experience, while 8 gives 256.
        if(w < 8){add经验(w*23);}else{add经验(w*32);}
    }

    void levelUp(){
        while(j经验now >= j经验max){
            // Loops to cover several levels at once: 100 of 100 leaves 0 of 212 at level 2, with
            // maximum health 140 and health refilled.
            j经验now -= j经验max;d等级++;j经验max +=d等级*56; l力量++; x血max +=d等级*15+10; x血now = x血max;
        }
    }

}
