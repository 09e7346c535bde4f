/*
 * Checks the exit dialog that a back press raises. Its Exit button stops the Om loop, the forest
 * sound and any selected stream, then finishes the screen; Rate opens the store link; Cancel only
 * closes it. Every test begins from the setup below, which launches the screen, turns on Om and
 * the forest sound, presses back and keeps the dialog, so the players under test are already
 * running.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest extends AppHost {

    private Dialog exitDialog;

    @Before
    public void pressBack() {
        launch();
        tap(R.id.imageViewOmBtn);
        tap(R.id.imageViewForest);
        // The idle after the back press runs any posted work, so the dialog is showing before
        // getLatestDialog reads it.
        activity.onBackPressed();
        idle();
        exitDialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOpensTheExitDialogAndExitStopsEverySoundAndFinishes() {
        assertTrue(exitDialog.isShowing());
        // The dialog is not cancelable, so only its own buttons close it.
        assertFalse(shadowOf(exitDialog).isCancelable());

        tap(exitDialog.findViewById(R.id.buttonExit));

        // END is the state a MediaPlayer reaches on release, so Exit frees the static players
        // rather than pausing them.
        assertEquals(State.END, shadowOf(MainActivity.mpOm).getState());
        assertEquals(State.END, shadowOf(MainActivity.Mp).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreWithoutStoringRated() {
        tap(exitDialog.findViewById(R.id.buttonRate));

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(RatingPromptTest.MARKET), store.getData());
        // This Rate leaves "rated" at 0, unlike the rating prompt's Rate, which stores 1.
        assertEquals(0, activity.getPreferences(Context.MODE_PRIVATE).getInt("rated", 0));
    }

    @Test
    public void cancelClosesTheDialogAndTheScreenStays() {
        tap(exitDialog.findViewById(R.id.buttonCancek));
        assertFalse(exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitStopsASelectedStream() {
        // Cancelling the setup's dialog lets the stream tap reach the screen, and lets the second
        // back press raise a fresh dialog for getLatestDialog to return.
        exitDialog.cancel();
        tap(R.id.imageOmMantra);
        ShadowMediaPlayer stream = shadowOf(streamPlayer(activity.videoURLMantraOmMeditation));
        assertEquals(State.STARTED, stream.getState());
        activity.onBackPressed();
        idle();

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit));

        // IDLE is the state MediaPlayer.reset leaves, which SimpleExoPlayer.stop calls, so the
        // stream player is stopped but not released.
        assertEquals(State.IDLE, stream.getState());
        assertEquals(0, activity.isPlayingStream);
        assertTrue(activity.isFinishing());
    }
}
