/*
 * Status-text actor that paints a 300×400 bordered panel and writes a heading, the current action
 * name and a description beneath it. setCZ chooses the action, and getMS turns it into text on
 * every draw, mostly from a fixed table of names. Text given through setMs replaces the table
 * entry whenever any of the flags bzy, bbb, bwp or bwq is set. The inventory is consulted only for
 * the "背包" entry.
 */
package com.pelredex.game.text;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelredex.mrxz.inventory.Wp_gl;

public class Czms extends Actor {

    Wp_gl inventory;
    BitmapFont font;
    Texture background;
    /**
     * Both start empty, so before setCZ is called the panel shows only "." and an empty
     * description.
     */
    String actionName = "";
    String description = "";


    //层级状态
    public boolean bjq;
    /**
     * Only bzy, bbb, bwp and bwq are read by getMS; bjq, set true by the constructor, is not read
     * in this class.
     */
    public boolean bzy;
    public boolean bbb;
    public boolean bwp;
    public boolean bwq;


    public Czms (BitmapFont font,Wp_gl inventory) {
        this.font = font;
        this.inventory = inventory;
        bjq = true;
        bzy = false;
        bbb = false;
        bwp = false;
        bwq = false;
        // A grey fill followed by a white rectangle inset 2 px on each side (296×396 from 2,2)
        // leaves a 2-px grey border.
        Pixmap pixmap = new Pixmap(300, 400, Pixmap.Format.RGB888);
        pixmap.setColor(0.4f, 0.4f, 0.4f, 1.0f);
        pixmap.fill();
        pixmap.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        pixmap.fillRectangle(2, 2, 300 - 4, 400 - 4);
        background = new Texture(pixmap);
        pixmap.dispose();
    }

    @Override
    public void act (float delta) {
        super.act(delta);
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The background keeps its own 300×400 size from the actor's corner, not the actor's width
        // or height; the three text rows sit 350, 280 and 220 px above that corner.
        batch.draw(background, getX(), getY());
        font.draw(batch, ("描述:"), getX() + 20, getY() + 350);
        font.draw(batch, ( actionName + "."), getX() + 20, getY() + 280);
        font.draw(batch, (getMS()), getX() + 20, getY() + 220);

    }

    //设置操作/动作
    public void setCZ ( String vName) {
        this.actionName = vName;
    }

    public void setMs ( String vMS ) {
        this.description = vMS;
    }

    /**
     * Exact string match on the action name; a name with no branch yields an empty string.
     */
    String getMS(){
        String rMS="";
        if ( actionName.equals("战斗") ){
            rMS="选择目标进行攻\n击.";
        } else if ( actionName.equals("附近") ){
            rMS="查看附近的物品\n或人物.";
        } else if ( actionName.equals("存档") ){
            rMS="手动进行存档.";
        } else if ( actionName.equals("MMP") ){
            rMS="加入SampleGames群\n聊:100000000.";
        } else if ( actionName.equals("地图") ){
            rMS="查看世界地图(选\n定:开启/关闭).";
        } else if ( actionName.equals("背包") ){
            // getMS runs on every draw, so bkj() is called once per frame while this action is
            // shown, always before b背包空间 is read.
            inventory.bkj();
            rMS="使用物品.\n空间:1000/"+inventory.b背包空间;
        } else if ( actionName.equals("空气") ){
            rMS="这里没有东西，是\n空气.";
        } else if ( actionName.equals("人参") ){
            rMS="从[#4f4f2f]杂草*20[]中找出\n一根[#4f4f2f]人参[]";
        } else if ( actionName.equals("大肉丸") ){
            rMS="用[#4f4f2f]肉*10[]搓出一颗\n[#4f4f2f]大肉丸[].";
        } else if ( actionName.equals("大补丹") ){
            rMS="用[#4f4f2f]人参*15+骨头*10[]\n搓出一颗[#4f4f2f]大补丹[].";
        } else if ( actionName.equals("大玉经验丹") ){
            rMS="用[#4f4f2f]粪便*50[]搓出一颗\n[#4f4f2f]大玉经验丹[].";
        } else if ( actionName.equals("鼠尾汁") ){
            rMS="用[#4f4f2f]鼠尾*50[]提炼出\n[#4f4f2f]鼠尾汁[].";
        } else if ( actionName.equals("木棍") ){
            rMS="材料:[#4f4f2f]树枝*2[].";
        } else if ( actionName.equals("小刀") ){
            rMS="材料:[#4f4f2f]骨头*1\n+皮革*1[].";
        } else if ( actionName.equals("二锤") ){
            rMS="材料:[#4f4f2f]树枝*5\n+铁矿*5[].";
        } else if ( actionName.equals("砍刀") ){
            rMS="材料:[#4f4f2f]骨头*5\n+铁矿*5[].";
        } else if ( actionName.equals("弓箭") ){
            rMS="材料:[#4f4f2f]树枝*8\n+羽毛*8+铁矿*1[].";
        } else if ( actionName.equals("火铳") ){
            rMS="材料:[#4f4f2f]甲壳*5\n+铁矿*3+火药*3[].";
        } else if ( actionName.equals("AK47") ){
            rMS="材料:[#4f4f2f]甲壳*6\n+铁矿*6+火药*10[].";
        } else if ( actionName.equals("手榴弹") ){
            rMS="材料:[#4f4f2f]甲壳*2\n+粪便*5+火药*2[].";
        } else if ( actionName.equals("RPG") ){
            rMS="材料:[#4f4f2f]甲壳*10\n+铁矿*6+火药*5[].";
        } else if ( actionName.equals("意大利炮") ){
            rMS="材料:[#4f4f2f]粪便*10\n+铁矿*6+火药*12[].";
        }
        // Checked after the table lookup so that, with any of these four flags on, the setMs text
        // wins even for names that have a table entry; with all four off, the setMs text is
        // ignored.
        if ( bwq || bwp || bbb || bzy ){
            rMS = description;
        }
        return rMS;
    }

}
