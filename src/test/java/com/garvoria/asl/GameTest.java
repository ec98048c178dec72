/*
 * Robolectric tests that drive the word-guessing game through its stored state. Each test either
 * reaches the game through the menus or writes CHOOSE_LEVEL, CURRENT_LEVEL and POINT first and
 * then builds TebakSatuKataActivity. It types answers and checks the points label, the stored
 * values and which level image is visible. The traced rules are: a right answer on the newest
 * level adds 100, a wrong one takes 20 without going below zero, and a blank answer only shows a
 * toast.
 */
package com.garvoria.asl;

import static com.garvoria.asl.Screens.follow;
import static com.garvoria.asl.Screens.idle;
import static com.garvoria.asl.Screens.setPref;
import static com.garvoria.asl.Screens.start;
import static com.garvoria.asl.Screens.started;
import static com.garvoria.asl.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.garvoria.asl.game.LevelGameActivity;
import com.garvoria.asl.game.TebakSatuKataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The looper is drained after the click so any work the answer posts has run before the
     * assertions.
     */
    private static void answer(TebakSatuKataActivity game, String word) {
        ((EditText) game.findViewById(R.id.isisoal)).setText(word);
        game.findViewById(R.id.jawab).performClick();
        idle();
    }

    private static String points(TebakSatuKataActivity game) {
        return ((TextView) game.findViewById(R.id.point)).getText().toString();
    }

    /**
     * -1 is the default, so a missing key can be told apart from a stored 0.
     */
    private static int stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
    }

    /**
     * These values are written before the activity is built, so the game starts from them: chosen
     * is the level shown, reached is CURRENT_LEVEL.
     */
    private static TebakSatuKataActivity level(int chosen, int reached, int points) {
        setPref("CHOOSE_LEVEL", chosen);
        setPref("CURRENT_LEVEL", reached);
        setPref("POINT", points);
        return start(TebakSatuKataActivity.class);
    }

    @Test
    public void levelOneAnsweredRightThenWrongThenEmpty() {
        // Launcher row 2 opens the level list, and its row 0 is Level 1.
        tapRow(start(MainActivity.class), 2);
        tapRow(follow(LevelGameActivity.class), 0);
        assertEquals(1, stored("CHOOSE_LEVEL"));
        TebakSatuKataActivity game = follow(TebakSatuKataActivity.class);
        assertEquals(View.VISIBLE, game.findViewById(R.id.harimau).getVisibility());

        // From 0 points on level 1, a right answer gives 100 and moves both CHOOSE_LEVEL and
        // CURRENT_LEVEL to 2. It also swaps the harimau image for bapak and clears the field.
        answer(game, "TIGER");
        assertEquals("100", points(game));
        assertEquals(2, stored("CHOOSE_LEVEL"));
        assertEquals(2, stored("CURRENT_LEVEL"));
        assertEquals(View.VISIBLE, game.findViewById(R.id.bapak).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.harimau).getVisibility());
        assertEquals("", ((EditText) game.findViewById(R.id.isisoal)).getText().toString());

        // A wrong answer on level 2 costs 20, so 100 becomes 80, and the level stays put.
        answer(game, "MOTHER");
        assertEquals("80", points(game));
        // Whitespace counts as empty: a toast appears and nothing is deducted.
        answer(game, " ");
        assertEquals(game.getString(R.string.jawaban_kosong), ShadowToast.getTextOfLatestToast());
        assertEquals("80", points(game));
        assertEquals(View.VISIBLE, game.findViewById(R.id.bapak).getVisibility());
    }

    @Test
    public void chosenLevelShowsItsImage() {
        // Row 6 saves level 7, which shows pesawat and hides the level-1 image.
        tapRow(start(LevelGameActivity.class), 6);
        assertEquals(7, stored("CHOOSE_LEVEL"));
        TebakSatuKataActivity game = follow(TebakSatuKataActivity.class);
        assertEquals(View.VISIBLE, game.findViewById(R.id.pesawat).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.harimau).getVisibility());
    }

    @Test
    public void earlierLevelAdvancesWithoutPoints() {
        // Replaying level 2 when level 5 has been reached still moves to level 3, showing ibu.
        // Points stay at 300 and CURRENT_LEVEL stays at 5.
        TebakSatuKataActivity game = level(2, 5, 300);
        answer(game, "FATHER");
        assertEquals(300, stored("POINT"));
        assertEquals(3, stored("CHOOSE_LEVEL"));
        assertEquals(5, stored("CURRENT_LEVEL"));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ibu).getVisibility());
    }

    @Test
    public void wrongAnswerNeverGoesBelowZero() {
        // 10 minus 20 would be -10, but the points stop at 0 and the level stays at 3.
        TebakSatuKataActivity game = level(3, 3, 10);
        answer(game, "FATHER");
        assertEquals("0", points(game));
        assertEquals(3, stored("CHOOSE_LEVEL"));
    }

    @Test
    public void lastAnswerOffersTheLevelsAgain() {
        // The last level still gives 100 from 0. Its dialog's neutral button opens the level list
        // again.
        TebakSatuKataActivity game = level(12, 12, 0);
        answer(game, "TRANSPORTATION");
        assertEquals("100", points(game));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        started(LevelGameActivity.class);
    }

    @Test
    public void backGoesUpToTheLevels() {
        TebakSatuKataActivity game = level(1, 1, 0);
        // Back must finish the game and name LevelGameActivity as its up parent.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        // Robolectric does not record navigateUpTo, so check the intent that it was handed.
        assertEquals(LevelGameActivity.class.getName(),
                NavUtils.getParentActivityIntent(game).getComponent().getClassName());
    }
}
