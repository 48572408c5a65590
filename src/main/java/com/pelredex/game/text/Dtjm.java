/*
 * World-map actor that paints a 1000×1000 light grey backdrop and labels each place in dtData.dt
 * with "*" and its name.
 */
package com.pelredex.game.text;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelredex.mrxz.dt.Dtbc;

//世界地图界面，绘制各地点名称
public class Dtjm extends Actor {

    /**
     * Public on/off flag that is not read inside this class.
     */
    public boolean kg = false;

    Dtbc dtData;
    BitmapFont font;
    Texture background;

    public Dtjm(Dtbc dtData, BitmapFont font) {
        super();
        this.dtData = dtData;
        this.font = font;
        Pixmap pixmap = new Pixmap(1000, 1000, Pixmap.Format.RGB888);
        pixmap.setColor(0.8f, 0.8f, 0.8f, 0.8f);
        pixmap.fill();
        background = new Texture(pixmap);
        pixmap.dispose();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Drawn at stage origin (0, 0) rather than the actor's position, while the labels below do
        // follow the actor.
        batch.draw(background, 0, 0);
        // Place coordinates are shrunk tenfold and shifted by 500, so a place at (2000, -1500) is
        // labelled at (getX()+700, getY()+350).
        for (int i = 0; i < dtData.dt.length; i++) {
            //标签
            font.draw(batch, "*" + dtData.dt[i].name, getX()+dtData.dt[i].w位置.x/10f+500, getY()+dtData.dt[i].w位置.y/10f+500);
        }
    }



}
