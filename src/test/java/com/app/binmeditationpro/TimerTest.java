/*
 * Checks the timer dialog. Its spinner offers ten minute counts and starts on the first. Okay
 * starts a countdown, and when it ends the screen finishes, the Om player is released and the
 * stream is reset. A second Okay replaces the countdown already running.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerTest extends AppHost {

    @Before
    public void launchApp() {
        launch();
    }

    /**
     * Opens the dialog and returns its spinner, taken from the latest dialog.
     */
    private Spinner openTimer() {
        tap(R.id.imageViewTimer);
        return ShadowDialog.getLatestDialog().findViewById(R.id.spinner1);
    }

    private void choose(Spinner minutes, int position) {
        // The idle lets any posted selection callback run before Okay reads the choice.
        minutes.setSelection(position);
        idle();
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.imageViewOkay));
    }

    @Test
    public void theChosenTimeRunsOutAndEndsTheScreen() {
        tap(R.id.imageViewOmBtn);
        tap(R.id.imageOmMantra);
        Spinner minutes = openTimer();
        assertEquals(10, minutes.getCount());
        // Position 3 is "5", so choosing it sets a countdown of 5 × 60 = 300 seconds.
        assertEquals("5", minutes.getItemAtPosition(3));
        assertEquals(0, minutes.getSelectedItemPosition());

        choose(minutes, 3);

        assertEquals("Timer Started !", ShadowToast.getTextOfLatestToast());
        // Waiting 299 seconds and then 1 second pins the end at exactly 300 seconds; Om plays
        // until then.
        pass(Duration.ofSeconds(299));
        assertFalse(activity.isFinishing());
        assertEquals(State.STARTED, shadowOf(MainActivity.mpOm).getState());
        pass(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertEquals(State.END, shadowOf(MainActivity.mpOm).getState());
        assertEquals(State.IDLE, shadowOf(streamPlayer(activity.videoURLMantraOmMeditation)).getState());
        assertEquals(0, activity.isPlayingStream);
    }

    @Test
    public void aSecondOkReplacesTheFirstCountdown() {
        choose(openTimer(), 0);
        pass(Duration.ofSeconds(30));
        // This second Okay comes 30 seconds after the first one.
        choose(openTimer(), 1);

        // The screen is still up one minute after the second Okay and has finished by two minutes,
        // which is the timing of the second choice.
        pass(Duration.ofMinutes(1));
        assertFalse(activity.isFinishing());
        pass(Duration.ofMinutes(1));
        assertTrue(activity.isFinishing());
    }
}
