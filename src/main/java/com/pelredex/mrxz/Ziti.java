/*
 * Loads the bitmap font from internal assets at scale 1 in black, with markup enabled so tagged
 * strings such as "[#4d4dff]工头[]" render colored.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Ziti {
    BitmapFont font1;

    public Ziti() {
        //字体
        font1 = new BitmapFont(Gdx.files.internal("ziti/font.fnt"), Gdx.files.internal("ziti/font.png"), false);
        font1.getData().setScale(1.0f);
        font1.setColor(Color.BLACK);
        font1.getData().markupEnabled = true; // 启用自定义标签解析
    }
}
