/*
 * Opens the launcher once and taps each of its three rows in turn. After each tap it checks that
 * the started intent names the expected screen and that the screen can be built.
 */
package com.garvoria.asl;

import static com.garvoria.asl.Screens.follow;
import static com.garvoria.asl.Screens.start;
import static com.garvoria.asl.Screens.tapRow;
import static org.junit.Assert.assertNotNull;

import com.garvoria.asl.game.LevelGameActivity;
import com.garvoria.asl.isyarat_activity.SibiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachPart() {
        // One launcher is reused for all three taps, and follow consumes each started intent
        // before the next tap.
        MainActivity main = start(MainActivity.class);
        tapRow(main, 0);
        assertNotNull(follow(LearnSignActivity.class));
        tapRow(main, 1);
        assertNotNull(follow(SibiActivity.class));
        tapRow(main, 2);
        assertNotNull(follow(LevelGameActivity.class));
    }
}
