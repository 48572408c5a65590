/*
 * Holds story progress and persists it through Preferences. It keeps jqjd and index as static
 * fields, plus bjq and j剧情, which holds the current chapter's lines read from the "jq"+chapter key
 * of an internal JSON file. The constructor sets defaults, overlays any saved values, then loads
 * that chapter, so jqjd 3 reads "jq3".
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class Jsonn {
    public static int jqjd,index;
    public boolean bjq;
    public String[] j剧情;
    Preferences cd = Gdx.app.getPreferences("jqcd");
    JsonValue json = new JsonReader().parse(Gdx.files.internal("json/juq1_1.json"));

    public Jsonn() {
        jqjd = 1;
        index=0;
        bjq = true;
        d读档();
        setJq(jqjd);
    }

    public void setJq(int k) {
        j剧情 = json.get("jq"+k).asStringArray();
    }

    public void d读档() {
        // Only c存档 writes csh, so its presence marks that a save exists; without it the
        // constructor defaults stay.
        if (cd.contains("csh")) {
            jqjd = cd.getInteger("jd");
            index = cd.getInteger("index");
            bjq = cd.getBoolean("bjq");
        }
    }

    public void c存档() {
        cd.putInteger("jd", jqjd);
        cd.putInteger("index",index);
        cd.putBoolean("bjq", bjq);
        cd.putInteger("csh", 1);
        cd.flush();
    }
}
