/*
 * Builds the game's shared button look and a fixed set of text buttons. Two flat 120x72 gray
 * textures feed one TextButtonStyle that uses the supplied font: the darker one is drawn when the
 * button is released and the lighter one when it is pressed. All seven buttons are built from that
 * single style at fixed positions, and only jq继续键 starts visible, so callers must call setVisible
 * to reveal the others. liststyle() reuses the released texture as the selection highlight for a
 * List. The JqText and Jsonn arguments are only stored.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pelredex.game.text.JqText;

public class Anbutton {
    JqText jqtext;
    Jsonn jsonn;
    /**
     * Both textures are referenced by the style drawables, so they must stay undisposed while any
     * button or list that uses them is drawn.
     */
    Texture btbjup, btbjdown;
    TextButton jq继续键, cd选定键, cd返回键, qw前往键, zd战斗键, wp物品键, rw人物键;
    TextButton.TextButtonStyle style;
    BitmapFont font;

    public Anbutton(BitmapFont f, JqText text, Jsonn json) {
        jqtext = text;
        jsonn = json;
        font = f;
        //按钮
        Pixmap pixmap = new Pixmap(120, 72, Pixmap.Format.RGB888);
        pixmap.setColor(0.4f, 0.4f, 0.4f, 1); // 设置背景色为灰色
        pixmap.fill();
        pixmap.drawRectangle(0, 0, 120, 72);
        btbjup = new Texture(pixmap);
        // The Pixmap can be disposed right after upload because the Texture keeps its own copy of
        // the pixels.
        pixmap.dispose(); // 释放Pixmap资源

        Pixmap pixmap1 = new Pixmap(120, 72, Pixmap.Format.RGB888);
        pixmap1.setColor(0.6f, 0.6f, 0.6f, 1); // 设置背景色为浅灰色
        pixmap1.fill();
        pixmap1.drawRectangle(0, 0, 120, 72);
        btbjdown = new Texture(pixmap1);
        pixmap1.dispose(); // 释放Pixmap资源

        //样式
        style = new TextButton.TextButtonStyle();
        style.up = new TextureRegionDrawable(new TextureRegion(btbjup));
        style.down = new TextureRegionDrawable(new TextureRegion(btbjdown));
        style.font=f;

        //部分按钮设置
        cd返回键 = new TextButton("返回", style);
        cd返回键.setPosition(50, 100);
        cd返回键.setVisible(false);
        cd选定键 = new TextButton("选定", style);
        cd选定键.setPosition(190, 100);
        cd选定键.setVisible(false);

        jq继续键 = new TextButton("继续", style);
        jq继续键.setPosition(480, 200);
        jq继续键.setSize(200, 120);

        // The four choice buttons form a column at x=400, each 300x80, spaced 90 units apart from
        // y=370 down to y=100, which leaves a 10-unit gap between them.
        qw前往键 = new TextButton("前往", style);
        qw前往键.setSize(300, 80);
        qw前往键.setPosition(400, 370);
        qw前往键.setVisible(false);
        zd战斗键 = new TextButton("战斗", style);
        zd战斗键.setSize(300, 80);
        zd战斗键.setPosition(400, 280);
        zd战斗键.setVisible(false);
        wp物品键 = new TextButton("找物品", style);
        wp物品键.setSize(300, 80);
        wp物品键.setPosition(400, 190);
        wp物品键.setVisible(false);
        rw人物键 = new TextButton("找人物", style);
        rw人物键.setSize(300, 80);
        rw人物键.setPosition(400, 100);
        rw人物键.setVisible(false);
    }

    public List.ListStyle liststyle() {
        List.ListStyle style = new List.ListStyle();
        style.font = font;
        style.selection = new TextureRegionDrawable(new TextureRegion(btbjup));
        style.fontColorSelected = Color.WHITE;
        style.fontColorUnselected = Color.BLACK;
        return style;
    }
}
