/*
 * Checks the rating prompt shown at launch. With "rated" at 0 it appears when the stored launch
 * count is 2, 5, 8 or 11 but not 3, and it does not appear once "rated" is 1. Rate stores "rated",
 * plays a sound and opens the store, falling back to the web page when nothing handles the store
 * link; No Thanks only closes the prompt.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest extends AppHost {

    /**
     * ExitDialogTest reuses MARKET to check its own Rate button.
     */
    static final String MARKET = "market://details?id=com.app.binmeditationpro";
    static final String WEB = "http://play.google.com/store/apps/details?id=com.app.binmeditationpro";

    private final Application application = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs =
            application.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);

    /**
     * Writes both preferences before the launch reads them, and resets the dialog record, so a
     * null return means this launch showed no prompt.
     */
    private Dialog launchAt(int launchNumber, int rated) {
        prefs.edit().putInt("launchNumber", launchNumber).putInt("rated", rated).commit();
        ShadowDialog.reset();
        launch();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void thirdLaunchPromptsAndRateStoresRatedAndOpensTheStore() {
        // Stored 2 becomes the third launch once start-up adds one.
        Dialog prompt = launchAt(2, 0);
        assertTrue(prompt.isShowing());

        tap(prompt.findViewById(R.id.button_Rating));

        assertEquals(1, prefs.getInt("rated", 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(MARKET), store.getData());
        // sp is the static sound pool; a tap on Rate plays R.raw.bl through it.
        assertTrue(shadowOf(MainActivity.sp).wasResourcePlayed(R.raw.bl));
    }

    @Test
    public void noThanksClosesThePrompt() {
        Dialog prompt = launchAt(5, 0);
        tap(prompt.findViewById(R.id.button_No));
        assertFalse(prompt.isShowing());
        assertEquals(0, prefs.getInt("rated", 0));
    }

    @Test
    public void noPromptOffTheCountsOrOnceRated() {
        // Stored 3 gives no prompt; stored 8 would prompt but "rated" 1 stops it; stored 11
        // prompts again.
        assertNull(launchAt(3, 0));
        assertNull(launchAt(8, 1));
        assertTrue(launchAt(11, 0).isShowing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves, so the market link fails and only the web link, resolved by the
        // browser entry, can open.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(application.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        Dialog prompt = launchAt(8, 0);

        tap(prompt.findViewById(R.id.button_Rating));

        assertEquals(Uri.parse(WEB), shadowOf(activity).getNextStartedActivity().getData());
        // The failed market intent left no started activity, so the web intent is the only one
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
