/*
 * Player status panel: a 350×400 bordered background with six text rows read from playerData on
 * every draw. Changes to the player therefore appear on the next frame without any update call.
 */
package com.pelredex.game.text;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelredex.mrxz.inventory.player;

public class Ztk extends Actor {

    BitmapFont font;
    player playerData;
    Texture background;

    public Ztk ( BitmapFont font,player playerData) {
        this.font = font;
        this.playerData = playerData;
        Pixmap pixmap = new Pixmap(350, 400, Pixmap.Format.RGB888);
        pixmap.setColor(0.4f, 0.4f, 0.4f, 1.0f);
        pixmap.fill();
        pixmap.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        // A white inset of 2 px on each side leaves a 2-px grey border.
        pixmap.fillRectangle(2, 2, 350 - 4, 400 - 4);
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
        batch.draw(background, getX(), getY());
        // Rows step down 60 px from 350 to 50 above the actor's corner.
        font.draw(batch, ("当前位置:"+playerData.当前位置), getX() + 20, getY() + 350);
        font.draw(batch, ("等级:Lv."+playerData.d等级), getX() + 20, getY() + 290);
        // Experience and health are printed with the max value before the current one.
        font.draw(batch, ("经验:"+playerData.j经验max+"/"+playerData.j经验now), getX() + 20, getY() + 230);
        font.draw(batch, ("生命:"+playerData.x血max+"/"+playerData.x血now), getX() + 20, getY() + 170);
        // The shown strength is the sum of l力量 and l力量zt.
        font.draw(batch, ("力量:"+(playerData.l力量+playerData.l力量zt)), getX() + 20, getY() + 110);
        // Always two decimals, so a value of 7.5 prints as "7.50".
        font.draw(batch, ("饱腹:"+ String.format("%.2f", playerData.b饱腹)), getX() + 20, getY() + 50);
    }

}
