/*
 * Keeps the list of items lying at the player's current place and moves picked ones into the
 * player's stock. addArr rolls arr from the Wq_gl weapon and item tables, d掉落 adds entries from
 * one of six fixed drop lists, and reWpmd then rebuilds m名单 in arr's order so a menu index reaches
 * the same entry in s拾取. Entries are shared Wq_gl objects, so s拾取量 set here lives on the object
 * itself. bkj totals the space taken by Wq_gl.arrp.
 */
package com.pelredex.mrxz.inventory;

import java.util.ArrayList;
import java.util.Random;

public class Wp_gl {
    public String[] m名单;
    public ArrayList<Wuqi> arr;
    public ArrayList<Wuqi> dlarr1;
    public ArrayList<Wuqi> dlarr2;
    public ArrayList<Wuqi> dlarr3;
    public ArrayList<Wuqi> dlarr4;
    public ArrayList<Wuqi> dlarr5;
    public ArrayList<Wuqi> dlarr6;
    ArrayList<String> itemNameList;
    player player;
    Random random;
    public int b背包空间 = 0;

    Wq_gl weaponManager;


   public Wp_gl(Wq_gl _weaponManager, player _player) {
        weaponManager = _weaponManager;
        player = _player;
        random = new Random();
        arr = new ArrayList<Wuqi>();
        itemNameList = new ArrayList<String>();


        // Each dlarrN is the fixed list case N of d掉落 draws from; one item object can sit in
        // several lists.
        dlarr1 = new ArrayList<Wuqi>();
        dlarr1.add(Wq_gl.wp[0]);
        dlarr1.add(Wq_gl.wp[1]);
        dlarr1.add(Wq_gl.wp[3]);

       dlarr2 = new ArrayList<Wuqi>();
        dlarr2.add(Wq_gl.wp[1]);
        dlarr2.add(Wq_gl.wp[3]);
        dlarr2.add(Wq_gl.wp[7]);
        dlarr2.add(Wq_gl.wp[11]);

       dlarr3 = new ArrayList<Wuqi>();
        dlarr3.add(Wq_gl.wp[0]);
        dlarr3.add(Wq_gl.wp[2]);
        dlarr3.add(Wq_gl.wp[4]);

       dlarr4 = new ArrayList<Wuqi>();
        dlarr4.add(Wq_gl.wp[8]);
        dlarr4.add(Wq_gl.wp[2]);
        dlarr4.add(Wq_gl.wp[3]);

       dlarr5 = new ArrayList<Wuqi>();
        dlarr5.add(Wq_gl.wp[8]);
        dlarr5.add(Wq_gl.wp[12]);
        dlarr5.add(Wq_gl.wp[14]);

       dlarr6 = new ArrayList<Wuqi>();
        dlarr6.add(Wq_gl.wp[0]);
        dlarr6.add(Wq_gl.wp[3]);
        dlarr6.add(Wq_gl.wp[20]);

        // addArr must run before reWpmd, which reads arr to build the name list.
        addArr();

        reWpmd();
        bkj();
    }

    // Rolls the weapons and items that can be found at the current place.
    public void addArr() {
        arr.clear();
        // wq[0] is always offered, so the loop starts at 1.
        arr.add(weaponManager.wq[0]);
        for(int i = 1; i < weaponManager.wq.length; i++) {
        // A weapon is offered with chance 9 in dj + 18, and only if dj is at most w危险度; dj 0 gives
        // 9 in 18, dj 9 gives 9 in 27.
        if(random.nextInt(weaponManager.wq[i].dj + 18) < 9 && weaponManager.wq[i].dj <= player.w危险度)
            arr.add(weaponManager.wq[i]);
        }
        for(int j = 1; j < weaponManager.wp.length; j++) {
            if(j <= 5) {
                // Items 1 to 5 pass with (2j²+1) in 3j²: item 1 always (nextInt(3) never exceeds
                // 2), item 2 with 9 in 12; each brings an amount of 1 to 4.
                if(random.nextInt(3* j * j) <= 2 * j * j && weaponManager.wp[j].dj <= player.w危险度) {
                    weaponManager.wp[j].s拾取量 = random.nextInt(4) + 1;
                    arr.add(weaponManager.wp[j]);
                }
            }
            else if (j < 18){
                // Items 6 to 17 pass with about a third, e.g. j 6 gives nextInt(18) < 6, and bring
                // 1 or 2; entries from index 18 on are never offered here.
                if(random.nextInt(j * j/ 2) < j * j / 6 && weaponManager.wp[j].dj <= player.w危险度) {
                    weaponManager.wp[j].s拾取量 = random.nextInt(2) + 1;
                    arr.add(weaponManager.wp[j]);
                }
            }
        }

       // At these three places wp[5], wp[6] and wp[10], if offered, get 0 to 2 extra.
       if(player.当前位置.equals("小树林") || player.当前位置.equals("沼泽地") || player.当前位置.equals("韭黄山")) {
           if(arr.contains(weaponManager.wp[5]))
               weaponManager.wp[5].s拾取量 += random.nextInt(3);
           if(arr.contains(weaponManager.wp[6]))
               weaponManager.wp[6].s拾取量 += random.nextInt(3);
           if(arr.contains(weaponManager.wp[10]))
               weaponManager.wp[10].s拾取量 += random.nextInt(3);
       }

    }


    public void reWpmd() {
        itemNameList.clear();
        for(int i = 0; i < arr.size(); i++) {
            itemNameList.add(arr.get(i).name);
        }
       m名单 = itemNameList.toArray(new String[0]);
    }

    public void s拾取(int item) {
        // The whole s拾取量 moves into s数量 and the entry leaves arr; the name lists and bag space are
        // then rebuilt to match, and add饱腹 is called with -1.
        arr.get(item).s数量 += arr.get(item).s拾取量;
        arr.remove(item);
        reWpmd();
        weaponManager.reWqmd();
        weaponManager.rePmd();
        bkj();
        player.add饱腹(-1f);
    }

    /**
     * Each case rolls every entry of its own list separately: cases 1 and 3 with 4 in 10, 2 and 4
     * with 2 in 10, 5 with 1 in 10, 6 with 5 in 10. An entry already in arr gets 0 or 1 more s拾取量;
     * a new one is added with 1 or 2. Any other source adds nothing but still rebuilds m名单.
     */
    public void d掉落(int source) {
       switch(source) {
           case 1:
               for(int i = 0; i < dlarr1.size(); i++) {
                   if(random.nextInt(10) > 5) {
                       if(arr.contains(dlarr1.get(i))) {
                           dlarr1.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr1.get(i));
                           dlarr1.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;
           case 2:
               for(int i = 0; i < dlarr2.size(); i++) {
                   if(random.nextInt(10) > 7) {
                       if(arr.contains(dlarr2.get(i))) {
                           dlarr2.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr2.get(i));
                           dlarr2.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;
           case 3:
               for(int i = 0; i < dlarr3.size(); i++) {
                   if(random.nextInt(10) > 5) {
                       if(arr.contains(dlarr3.get(i))) {
                           dlarr3.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr3.get(i));
                           dlarr3.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;
           case 4:
               for(int i = 0; i < dlarr4.size(); i++) {
                   if(random.nextInt(10) > 7) {
                       if(arr.contains(dlarr4.get(i))) {
                           dlarr4.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr4.get(i));
                           dlarr4.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;
           case 5:
               for(int i = 0; i < dlarr5.size(); i++) {
                   if(random.nextInt(10) > 8) {
                       if(arr.contains(dlarr5.get(i))) {
                           dlarr5.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr5.get(i));
                           dlarr5.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;
           case 6:
               for(int i = 0; i < dlarr6.size(); i++) {
                   if(random.nextInt(10) > 4) {
                       if(arr.contains(dlarr6.get(i))) {
                           dlarr6.get(i).s拾取量 += random.nextInt(2);
                       } else {
                           arr.add(dlarr6.get(i));
                           dlarr6.get(i).s拾取量 = random.nextInt(2) + 1;
                       }
                   }
               }
               break;

       }
       reWpmd();

    }


    // Sums up the space taken by everything carried in the bag.
    public void bkj() {
        // Reset first so the sum does not pile onto the last one; 3 of an item with r容量 2 plus 1
        // with r容量 5 gives 11.
        b背包空间 = 0;
        for(int i = 0; i < Wq_gl.arrp.size(); i++) {
            b背包空间 += Wq_gl.arrp.get(i).s数量 * Wq_gl.arrp.get(i).r容量;
        }
    }
}
