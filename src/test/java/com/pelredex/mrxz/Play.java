package com.pelredex.mrxz;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.pelredex.game.text.Czms;
import com.pelredex.game.text.Ztk;
import com.pelredex.mrxz.inventory.player;

import org.robolectric.Robolectric;

import host.GlThread;

/** The game as a player has it: AndroidLauncher, the GL thread's frames and taps on the screen. */
public class Play {
    public final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    public final GlThread gl = new GlThread();
    final MyGdxGame game = (MyGdxGame) launcher.getApplicationListener();
    final ZhuScreen s = game.zhuscreen;

    /** Runs the splash through to the main screen. */
    public Play start() {
        frames(1);
        return this;
    }

    /** Lets the given seconds pass in frames of a tenth of a second. */
    public void frames(float seconds) {
        for (float t = 0; t < seconds - 0.001f; t += 0.1f) gl.frame(0.1f);
    }

    public void tap(Actor actor) {
        tapAt(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    }

    private void tapAt(Actor actor, float x, float y) {
        Vector2 at = actor.localToScreenCoordinates(new Vector2(x, y));
        gl.tap(at.x, at.y);
    }

    /** Taps the list's row that reads entry. */
    public void choose(String entry) {
        gl.frame(0.016f);
        List<String> list = s.listzcd.list;
        int i = list.getItems().indexOf(entry, false);
        if (i < 0) throw new AssertionError(entry + " is not in " + list.getItems());
        tapAt(list, 20, list.getHeight() - list.getItemHeight() * (i + 0.5f));
    }

    /** Chooses entry and presses the button below the list. */
    public void pick(String entry) {
        choose(entry);
        tap(s.anbutton.cd选定键);
    }

    /** Presses the shown button that reads label. */
    public void press(String label) {
        gl.frame(0.016f);
        for (Actor actor : s.stage.getActors()) {
            if (actor instanceof TextButton && actor.isVisible() && ((TextButton) actor).getText().toString().equals(label)) {
                tap(actor);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Presses 继续 until the story text is gone. */
    public void readStory() {
        for (int i = 0; i < 50 && s.pr.is切换; i++) tap(s.anbutton.jq继续键);
    }

    /** Travels to place and waits out the way. */
    void travel(String place) {
        tap(s.anbutton.qw前往键);
        pick(place);
        frames(s.zdong.hs + 0.2f);
    }

    public String text() {
        return s.jqtext.jqlabel.getText().toString();
    }

    public Czms czms() {
        return s.czms;
    }

    public Ztk ztk() {
        return s.ztk;
    }

    public player player() {
        return s.pr;
    }
}
