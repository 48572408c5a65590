/*
 * Game root: creates the shared Random and both screens once, then starts on qdscreen, which later
 * switches to zhuscreen.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Game;

import java.util.Random;

public class MyGdxGame extends Game {
    Random ran;
    QdScreen qdscreen;
    ZhuScreen zhuscreen;

    @Override
    public void create() {
        ran = new Random();
        qdscreen = new QdScreen(this);
        zhuscreen = new ZhuScreen();
        setScreen(qdscreen);
    }
}
