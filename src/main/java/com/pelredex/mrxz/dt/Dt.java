/*
 * Holds one map place as a name, a dj value and a position, all filled in at once by set.
 */
package com.pelredex.mrxz.dt;

import com.badlogic.gdx.math.Vector2;

public class Dt {

    public String name;
    public int dj;
    public Vector2 w位置;

    public void set(String thePlace, int dangerLevel, float x, float y) {
        name = thePlace;
        dj = dangerLevel;
        w位置 = new Vector2(x, y);
    }
}
