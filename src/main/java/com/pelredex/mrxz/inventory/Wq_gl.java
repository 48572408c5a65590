/*
 * Manages the player's weapons and items: it builds fixed tables of 15 weapons and 21 items, loads
 * saved counts, and keeps lists of only the held entries for display and selection. rePmd and
 * reWqmd rebuild those lists together with their name arrays. Using, dropping, gaining and
 * crafting all rebuild the item list afterwards, so list indexes keep matching the names shown.
 * Use, drop and describe reach items through the held-item list by index. Crafting and save/load
 * work on the full tables by fixed table index.
 */
package com.pelredex.mrxz.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Random;

//物品管理
public class Wq_gl {
    player player;
    Random random;
    public String[] m名单, p名单;
    /**
     * These are static, so every instance shares these tables and each new Wq_gl replaces them.
     * Positions are fixed and are relied on by crafting, item effects and save keys.
     */
    public static Wuqi[] wq, wp;
    public int wp持有 =0;
    /**
     * Display text for the last described item effect and for the last weapon and medicine
     * crafted; the crafting texts keep their old value when materials fall short.
     */
    public String z作用 = "无", w武器 = "材料不够", y药 = "材料不够";
    public float wq冷却 = 0;
    ArrayList<String> weaponNameList, itemNameList;
    /**
     * Hold only entries with a count above zero, in table order; position i matches position i of
     * m名单 or p名单.
     */
    public static ArrayList<Wuqi> arrp, arrm;
    public Preferences cd;
    public Wq_gl(player player){
        this.player = player; random = new Random();
        weaponNameList = new ArrayList<>(); itemNameList = new ArrayList<>(); arrp = new ArrayList<>(); arrm = new ArrayList<>();
        cd = Gdx.app.getPreferences("wqcd");
        wq = new Wuqi[15];
        for(int i = 0; i < wq.length; i++){
            wq[i] = new Wuqi();
        }
        // Arguments are name, damage, maximum durability, dj, x消耗 and g攻速; set starts current
        // durability at the maximum.
        wq[0].set("空气",0,0,0,0,0);
        // 空手 starts with a count of 2, but a loaded save overwrites it.
        wq[1].set("空手",1,1,99999,1,1);wq[1].s数量 =2;
        wq[2].set("木棍",4,3,1,1.2f, 1.2f);
        wq[3].set("石头",10,1,1,1.8f, 2f);
        wq[4].set("手套",3,8,0,1,0.8f);
        wq[5].set("小刀",5,5,3,1.2f,1.1f);
        wq[6].set("铁镐",12,20,9999,2.5f,1.5f);
        wq[7].set("二锤",30,8,13,4.8f,3.8f);
        wq[8].set("砍刀",20,5,12,1.5f,2f);
        wq[9].set("弓箭",22,8,14,1f,1.8f);
        wq[10].set("火铳",28,5,15,0.8f,1.8f);
        wq[11].set("AK47",32,30,20,0.5f,0.5f);
        wq[12].set("手榴弹",300,1,20,1f,1f);
        wq[13].set("RPG",500,2,21,0.8f,1f);
        wq[14].set("意大利炮",1000,1,100,6.6f,2f);

        wp = new Wuqi[21];
        for(int i =0;i<wp.length;i++){
            wp[i] = new Wuqi();
            // setWp leaves f方法 alone, so each item's f方法 is its table index, and the switches in
            // s使用物品 and wp作用 follow table position.
            wp[i].f方法 = i;
        }
        wp[0].setWp("骨头",0,12,3);
        wp[1].setWp("甲壳",0,8,2);
        wp[2].setWp("肉",0,10,3);
        wp[3].setWp("粪便",0,6,1);
        wp[4].setWp("皮革",0,15,4);
        wp[5].setWp("杂草",0,6,2);
        wp[6].setWp("蘑菇",0,6,5);
        wp[7].setWp("腐肉",0,12,3);
        wp[8].setWp("面包",0,100,4);
        wp[9].setWp("糖",0,5,100);
        wp[10].setWp("树枝",0,10,3);
        wp[11].setWp("羽毛",0,6,6);
        wp[12].setWp("人参",0,6,8);
        wp[13].setWp("铁矿",0,20,8);
        wp[14].setWp("火药",0,10,10);
        wp[15].setWp("大肉丸",0,50,14);
        wp[16].setWp("花儿",0,6,7);
        wp[17].setWp("鼠尾",0,6,3);
        wp[18].setWp("鼠尾汁",0,50,100);
        wp[19].setWp("大补丹",0,10,100);
        wp[20].setWp("大玉经验丹",0,120,100);
        // Loading runs after the tables are filled, so saved counts and durability replace the
        // defaults while names, damage and maxima always come from the code above.
        d读档();
        reWqmd();rePmd();
    }

    /**
     * Keeps table order: if only 骨头 and 糖 are held, arrp is [wp[0], wp[9]] and index 1 selects 糖.
     */
    public void rePmd(){
        arrp.clear();itemNameList.clear();for(int i = 0; i< wp.length; i++){if(wp[i].s数量 >0){arrp.add(wp[i]);itemNameList.add(wp[i].name);}}
        // When nothing is held, p名单 shows the single entry "空" while arrp stays empty, so
        // choosing "空" picks no item.
        if(arrp.size() > 0) {p名单 = itemNameList.toArray(new String[0]);}else {p名单 = new String[]{"空"};}
    }
    /**
     * Works like rePmd but has no placeholder, so m名单 is empty when no weapon is held.
     */
    public void reWqmd(){
        weaponNameList.clear();arrm.clear();
        for(int i = 0; i< wq.length; i++){if(wq[i].s数量 >0){arrm.add(wq[i]);weaponNameList.add(wq[i].name);}}
        m名单 = weaponNameList.toArray(new String[0]);
    }
    /**
     * i indexes arrm, not wq. The cooldown line shows g攻速 and g攻速 minus wq冷却 to two decimals, e.g.
     * 1.2 and 0.5 give "1.2/0.70".
     */
    public String getMs(int i){
        float cdt = arrm.get(i).g攻速 - wq冷却;
        return "基础伤害:" + arrm.get(i).s伤害 +
                "\n耐力:" + arrm.get(i).cs耐力 + "/" + arrm.get(i).n耐力+
                "\n持有量:" + arrm.get(i).s数量+
                "\n消耗:" + arrm.get(i).x消耗+
                "\n冷却:" + arrm.get(i).g攻速+"/"+String.format("%.2f",cdt);
    }

    /**
     * 伙夫 turns every work point into 面包 and zeroes the points (7 points give 7); 小王 gives 糖 only
     * while player.is糖 holds; other names change nothing.
     */
    public void dh获取(String name){
        if(name.equals("工头")){wq[6].s数量++;}
        else if(name.equals("伙夫")){wp[8].s数量 += player.g工作点;player.g工作点 = 0;}
        else if(name.equals("小王") && player.is糖){wp[9].s数量++;}
        reWqmd();rePmd();
    }


    /**
     * i indexes arrp. Each use removes one unit even when the item's f方法 has no case below, and
     * rePmd then drops a used-up item, shifting later indexes.
     */
    public void s使用物品(int i){
        if(arrp.get(i).s数量 > 0){
            switch (arrp.get(i).f方法){
                case 0:wq[5].n耐力 =wq[5].cs耐力;break;  //小刀
                case 2:player.add饱腹(50);break;
                case 3:player.add饱腹(10);player.add血(5);break;
                case 4:player.add饱腹(10);wq[4].n耐力 =wq[4].cs耐力;break;
                case 5:player.add饱腹(1);player.add血(1);break;
                // nextInt(10) gives 0 to 9, so 6 to 9 (40%) fill hunger and 0 to 5 (60%) cost 20
                // health.
                case 6: if(random.nextInt(10) > 5){player.add饱腹(100);} else {player.add血(-20);} break;
                case 7:player.add饱腹(30);player.add血(-10);break;
                case 8:player.add饱腹(30);break;
                case 9:player.add饱腹(10);break;
                case 11:wq[9].n耐力 =wq[9].cs耐力;break;
                case 12:player.add血(100);break;
                case 13:wq[7].n耐力 =wq[7].cs耐力;break;
                case 14:wq[10].n耐力 =wq[10].cs耐力;break;
                // Heals half of maximum health, e.g. 70 when the maximum is 140.
                case 15:player.add饱腹(100);player.add血(player.x血max*0.5f);break;
                case 18:player.l力量+=5;break;
                case 19:player.add血(player.x血max);player.add饱腹(100);break;
                case 20:player.add经验(2000);break;
            }
            arrp.get(i).s数量--;wp持有--;rePmd();
        }
    }
    /**
     * This only sets the description text z作用.
     */
    public void wp作用(){
        // player.w物品index must be valid for the current arrp; with nothing held arrp is empty and
        // this get throws.
        switch(arrp.get(player.w物品index).f方法){
            case 0:z作用 = "小刀 耐力恢复.";break;
            case 1:z作用 = "无.";break;
            case 2:z作用 = "饱腹值 +50.";break;
            case 3:z作用 = "饱腹值 +10.\n及生命值 +5.";break;
            case 4:z作用 = "饱腹值 +10.\n及拳套 耐力恢复.";break;
            case 5:z作用 = "饱腹值 +1.\n及生命值 +1.";break;
            case 6:z作用 = "营养丰富满饱腹.\n或中毒生命值 -20.";break;
            case 7:z作用 = "饱腹值 +30.\n但生命值 -10.";break;
            case 8:z作用 = "饱腹值 +30.";break;
            case 9:z作用 = "饱腹值 +10.";break;
            case 10:z作用 = "无.";break;
            case 11:z作用 = "弓箭 耐力恢复.";break;
            case 12:z作用 = "生命值 +100";break;
            case 13:z作用 = "二锤 耐力恢复.";break;
            case 14:z作用 = "火铳 耐力恢复.";break;
            case 15:z作用 = "满饱腹.\n及生命值 +50%";break;
            case 16:z作用 = "无.";break;
            case 17:z作用 = "无.";break;
            case 18:z作用 = "力量 +5.";break;
            case 19:z作用 = "生命值 加满.\n及满饱腹.";break;
            case 20:z作用 = "经验 +2000.";break;
        }
    }
    public void d丢弃物品(){
        if(arrp.get(player.w物品index).s数量 > 0){arrp.get(player.w物品index).s数量--;wp持有--;}
        rePmd();
    }
    public void s死亡物品(){  //只保留粪便
        // Weapons and their durability stay as they are.
        for(int i = 0; i < wp.length; i++){
            if(i != 3){wp[i].s数量 = 0;}
        }
        rePmd();
    }

    /**
     * Materials are taken only when every requirement is met. Case 4 turns holdings of 10 树枝, 8 羽毛
     * and 3 铁矿 into 2, 0 and 2 and adds one 弓箭.
     */
    public void w武器合成(int i){
        switch(i){
            case 0: if(wp[10].s数量 >=2) {wp[10].s数量-=2;wq[2].s数量++;w武器 = "木棍";}break;
            case 1: if(wp[0].s数量 >=1 && wp[4].s数量 >=1) {wp[0].s数量-=1;wp[4].s数量-=1;wq[5].s数量++;w武器 = "小刀";}break;//小刀
            case 2: if(wp[10].s数量 >=5 && wp[13].s数量 >=5) {wp[10].s数量-=5;wp[13].s数量-=5;wq[7].s数量++;w武器 = "二锤";}break;
            case 3: if(wp[0].s数量 >=5 && wp[13].s数量 >=5) {wp[0].s数量-=5;wp[13].s数量-=5;wq[8].s数量++;w武器 = "砍刀";}break;//砍刀
            case 4: if(wp[10].s数量 >=8 && wp[11].s数量 >=8 && wp[13].s数量 >=1) {
                wp[10].s数量-=8;wp[11].s数量-=8;wp[13].s数量-=1;wq[9].s数量++;w武器 = "弓箭";}break;//弓箭
            case 5: if(wp[1].s数量 >=5 && wp[13].s数量 >=3 && wp[14].s数量 >=3) {
                wp[1].s数量-=5;wp[13].s数量-=3;wp[14].s数量-=3;wq[10].s数量++;w武器 = "火铳";}break;//火铳
            case 6: if(wp[1].s数量 >=5 && wp[13].s数量 >=6 && wp[14].s数量 >=10) {
                wp[1].s数量-=5;wp[13].s数量-=6;wp[14].s数量-=10;wq[11].s数量++;w武器 = "AK47";}break;//AK
            case 7: if(wp[1].s数量 >=2 && wp[3].s数量 >=5 && wp[14].s数量 >=2) {
                wp[1].s数量-=2;wp[3].s数量-=5;wp[14].s数量-=2;wq[12].s数量++;w武器 = "手榴弹";}break;//手雷
            case 8: if(wp[1].s数量 >=10 && wp[13].s数量 >=6 && wp[14].s数量 >=5) {
                wp[1].s数量-=10;wp[13].s数量-=6;wp[14].s数量-=5;wq[13].s数量++;w武器 = "RPG";}break;
            case 9: if(wp[3].s数量 >=10 && wp[13].s数量 >=6 && wp[14].s数量 >=12) {
                wp[3].s数量-=10;wp[13].s数量-=6;wp[14].s数量-=12;wq[14].s数量++;w武器 = "意大利炮";}break;
        }
        rePmd();
    }
    /**
     * 大补丹 needs 15 人参, each made from 20 杂草, so it costs 300 杂草 plus 10 骨头 in all.
     */
    public void y药合成(int i){
        switch(i){
            case 0: if(wp[5].s数量 >=20) {
                wp[5].s数量-=20;wp[12].s数量++;y药 = "人参";}break;
            case 1: if(wp[2].s数量 >=10) {
                wp[2].s数量-=10;wp[15].s数量++;y药 = "大肉丸";}break;
            case 2: if(wp[0].s数量 >=10 && wp[12].s数量 >=15) {
                wp[12].s数量-=15;wp[0].s数量-=10;wp[19].s数量++;y药 = "大补丹";}break;
            case 3: if(wp[3].s数量 >=50) {
                wp[3].s数量-=50;wp[20].s数量++;y药 = "大玉经验丹";}break;
            case 4: if(wp[17].s数量 >=50) {
                wp[17].s数量-=50;wp[18].s数量++;y药 = "鼠尾汁";}break;
        }
        rePmd();
    }

    /**
     * c存档 writes "csh" only after the values, so a file that was never saved keeps the defaults.
     */
    public void d读档(){
        if(cd.contains("csh")){   //防呆
            for(int i = 0; i < wq.length; i++){
                // Keys join a prefix with the table index, so reordering wq or wp makes old saves
                // load into the wrong entries.
                wq[i].s数量 = cd.getInteger("wqsl"+i);
                wq[i].n耐力 = cd.getInteger("wqnl"+i);
            }
            for(int i = 0; i < wp.length; i++){
                wp[i].s数量 = cd.getInteger("wpsl"+i);
            }
        }
    }

    public void c存档(){
        for(int i = 0; i < wq.length; i++){
            cd.putInteger("wqsl"+i, wq[i].s数量);
            cd.putInteger("wqnl"+i, wq[i].n耐力);
        }
        for(int i = 0; i < wp.length; i++){
            cd.putInteger("wpsl"+i, wp[i].s数量);
        }
        cd.putInteger("csh", 1);
        // flush makes the written values persist.
        cd.flush();
    }

}
