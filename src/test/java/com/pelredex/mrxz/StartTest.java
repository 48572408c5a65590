/*
 * Steps the GL frames by hand to check the launch order. After 0.5 s the game shows QdScreen, and
 * after another 0.5 s the main ZhuScreen. One more frame later, the story label holds jq1's first
 * line and the 继续 button is shown.
 */
package com.pelredex.mrxz;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheSplashThenTheMainScreenWithTheFirstStoryLine() {
        Play play = new Play();
        play.gl.frame(0.5f);
        assertTrue(play.game.getScreen() instanceof QdScreen);
        play.gl.frame(0.5f);
        assertSame(play.s, play.game.getScreen());
        play.gl.frame(0.1f);
        assertTrue(play.text().contains(play.s.jsonn.json.get("jq1").asStringArray()[0]));
        assertTrue(play.s.anbutton.jq继续键.isVisible());
        assertTrue(play.s.anbutton.jq继续键.getText().toString().equals("继续"));
    }
}
