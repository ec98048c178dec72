/*
 * Robolectric tests for the ad banner. An unpaid user reaching SIBI from the launcher sees it.
 * With the stored paid flag set, it is GONE on SIBI, Learn Sign and the sign viewer. The SIBI home
 * item closes the screen.
 */
package com.garvoria.asl;

import static com.garvoria.asl.Screens.follow;
import static com.garvoria.asl.Screens.idle;
import static com.garvoria.asl.Screens.setPref;
import static com.garvoria.asl.Screens.start;
import static com.garvoria.asl.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garvoria.asl.isyarat_activity.SibiActivity;
import com.garvoria.asl.learnsign.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * The looper is drained first because AdView.loadAd posts its work to the main looper, and
     * visibility may change only after that runs.
     */
    private static int banner(Activity activity) {
        idle();
        return activity.findViewById(R.id.adViewBanner).getVisibility();
    }

    @Test
    public void sibiShowsTheBannerToAnUnpaidUser() {
        // Launcher row 1 is SIBI.
        tapRow(start(MainActivity.class), 1);
        assertEquals(View.VISIBLE, banner(follow(SibiActivity.class)));
    }

    @Test
    public void paidUserNeverSeesTheBanner() {
        setPref("IS_USER_ALREADY_PAID", true);
        // The learn screens read these stored addresses, so both point at the local machine to
        // keep the test off the network.
        setPref("PING_HOST", "127.0.0.1");
        setPref("GIPHY_API_URL", "http://127.0.0.1:9/v1/gifs/");
        assertEquals(View.GONE, banner(start(SibiActivity.class)));
        assertEquals(View.GONE, banner(start(LearnSignActivity.class)));
        // The sign viewer is built from an intent with a "url" extra, the same way the learn lists
        // open it; "x" is only an id.
        Intent sign = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "x");
        assertEquals(View.GONE, banner(Robolectric.buildActivity(WebViewActivity.class, sign).setup().get()));
    }

    @Test
    public void homeItemClosesSibi() {
        SibiActivity sibi = start(SibiActivity.class);
        // The home item must be handled and must finish the activity.
        assertTrue(sibi.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(sibi.isFinishing());
    }
}
