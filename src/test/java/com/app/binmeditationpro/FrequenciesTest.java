/*
 * Checks the frequency dialog. Each of the five choices releases the previous frequency player and
 * starts its own raw sound looping, sets the label and gives the wave the shared fast spin. Only
 * the first opening of the dialog waits before it shows; later openings show at once.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FrequenciesTest extends AppHost {

    @Before
    public void launchApp() {
        launch();
    }

    @Test
    public void eachFrequencyPlaysLoopingLabelsAndSpinsTheWave() {
        int[] choices = {R.id.imageViewDelta, R.id.imageViewTheta, R.id.imageViewAlpha,
                R.id.imageViewBeta, R.id.imageViewGamma};
        int[] sounds = {R.raw.delta_2_5hz, R.raw.mid_theta_5hz, R.raw.mid_alpha_10hz,
                R.raw.mid_beta_20hz, R.raw.gamma40hz};
        String[] labels = {"Delta Waves 2.5[Hz]", "Theta Waves 5[Hz]", "Alpha Waves 10[Hz]",
                "Beta Waves 20[Hz]", "Gamma Waves 40[Hz]"};
        // Each round checks that the player current before the tap was released (END) before its
        // replacement started; before then moves on to the new player.
        MediaPlayer before = MainActivity.MyMp;
        for (int i = 0; i < choices.length; i++) {
            tap(R.id.imageViewFreq);
            // The wait of 1500 ms covers the delay of the first opening; in later rounds it is
            // harmless.
            pass(Duration.ofMillis(1500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            tap(dialog.findViewById(choices[i]));

            // assertSame against the static rotateSpeed shows that the wave runs that one shared
            // animation object, not a copy.
            assertSame(MainActivity.rotateSpeed, activity.findViewById(R.id.imageViewWave).getAnimation());
            assertFalse(dialog.isShowing());
            assertEquals(State.END, shadowOf(before).getState());
            before = MainActivity.MyMp;
            assertEquals(sounds[i], shadowOf(before).getSourceResId());
            assertEquals(State.STARTED, shadowOf(before).getState());
            assertTrue(before.isLooping());
            assertEquals(labels[i], ((TextView) activity.findViewById(R.id.textViewFreq)).getText().toString());
        }
    }

    @Test
    public void onlyTheFirstOpeningWaits() {
        // The reset drops the dialogs recorded so far, so a null from getLatestDialog means no
        // dialog has shown since.
        ShadowDialog.reset();
        tap(R.id.imageViewFreq);
        assertNull(ShadowDialog.getLatestDialog());
        // Waiting 1499 ms and then 1 ms pins the delay at exactly 1500 ms.
        pass(Duration.ofMillis(1499));
        assertNull(ShadowDialog.getLatestDialog());
        pass(Duration.ofMillis(1));
        ShadowDialog.getLatestDialog().cancel();

        // No time passes here, so this dialog shows with no delay.
        tap(R.id.imageViewFreq);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
