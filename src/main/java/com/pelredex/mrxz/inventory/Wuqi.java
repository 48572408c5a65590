/*
 * Holds one weapon's or item's stats and count; set fills weapon fields with full durability,
 * setWp fills item fields.
 */
package com.pelredex.mrxz.inventory;

//武器物品属性设置（method，field）
public class Wuqi {
    public String name; public int s伤害, n耐力,cs耐力,dj, s数量, r容量, s拾取量, f方法; public float x消耗, g攻速;
    public Wuqi(){s数量 =0; s拾取量 =1; f方法 =0;}
    public void set(String n, int d, int md, int dr, float c, float as){
        name = n; s伤害 = d; cs耐力 = md; n耐力 = cs耐力; dj = dr; x消耗 = c; g攻速 = as;
    }
    public void setWp(String n, int c, int cpc, int dr){name = n; s数量 = c; r容量 = cpc; dj = dr;}
}
