package com.pelredex.mrxz.dt;

import com.badlogic.gdx.math.Vector2;
import com.pelredex.mrxz.inventory.player;

import java.util.ArrayList;

public class Dtbc {
    player player;
    public Dt[] dt;
    public String[] d名单;
    public ArrayList<Dt> darr;
    ArrayList<String> placeNameList;


    public Dtbc(player player) {
        this.player = player;
        darr = new ArrayList<>();
        placeNameList= new ArrayList<>();
        // Fixed table of 18 places, with index 0 placed at the origin.
        dt = new Dt[18];
        for(int i = 0; i < dt.length; i++) {
            dt[i] = new Dt();
        }

        dt[0].set("韭黄镇中心", 2, 0f, 0f);
        dt[1].set("希望广场", 3, 0f, -1000f);
        dt[2].set("补给站", 2, 800f, 800f);
        dt[3].set("边城门", 2, 0f, -3800f);
        dt[4].set("矿场", 4, 1000f, -2000f);
        dt[5].set("大宿舍", 2, 800f, -3000f);
        dt[6].set("大垃圾场", 5, 1800f, -2800f);
        dt[7].set("化粪池", 2, -400f, -2800f);
        dt[8].set("沼泽地", 7, -1800, 1000f);
        dt[9].set("小树林", 8, -3000f, 1100f);
        dt[10].set("废弃工厂", 7, 3500f, -500f);
        dt[11].set("医院", 2, 1800f, -200f);
        dt[12].set("韭黄山", 12, 2500f, 2800f);
        dt[13].set("军营", 15, 800f, 3000f);
        dt[14].set("武器作坊", 1, -1800f, 1800f);
        dt[15].set("韭黄政府", 10, 1800f, 1800f);
        dt[16].set("山寨", 14, 2000f, 2300f);
        dt[17].set("小山村", 9, 2800f, 2200f);

    }

    // Collects every place except the player's current one as travel targets.
    public void reDd() {
        placeNameList.clear();
        darr.clear();
        for(int i = 0; i < dt.length; i++) {
            // Matches by name only, so if the current place is not in the table, all 18 places
            // stay as targets.
            if(!dt[i].name.equals(player.当前位置)) {
                darr.add(dt[i]);
                placeNameList.add(dt[i].name);
            }
        }
        // d名单 and darr are filled together, so the same index picks the same place in both.
        d名单 = placeNameList.toArray(new String[0]);
    }

    /**
     * The index counts into darr as left by the last reDd, not into dt. Before the first reDd, darr
     * is empty and any index throws.
     */
    public Vector2 getVe(int index) {
        return darr.get(index).w位置;
    }
}
