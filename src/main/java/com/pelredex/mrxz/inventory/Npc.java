/*
 * Holds one NPC's stats and dialogue lines; set gives hp and rehp the same start value, and setDh
 * picks a string array out of the parsed dialogue JSON by key.
 */
package com.pelredex.mrxz.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class Npc {
    public String name;
    public int hp;
    public int rehp;
    public int fj;
    public int dl;
    public int sh;
    public int wx;
    String[] dialogues;
    /**
     * Parsed anew from the internal json/dh1.json file for each Npc created.
     */
    JsonValue json = new JsonReader().parse(Gdx.files.internal("json/dh1.json"));

    public void set(String name, int maxHp, int attackInterval, int attack, int threat, int dropTable) {
        this.name = name;
        this.rehp = maxHp;
        hp = maxHp;
        this.fj = attackInterval;
        this.sh = attack;
        this.wx = threat;
        this.dl = dropTable;
    }

    public void setDh(String dialogueName) {
        dialogues = json.get(dialogueName).asStringArray();
    }
}
