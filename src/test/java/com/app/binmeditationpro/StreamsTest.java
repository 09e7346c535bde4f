/*
 * Checks the ten online streams. Each button plays its URL, looping, on a stream player, sets its
 * own background and orange row, and hides and disables the meditation loop button after releasing
 * that loop. A second tap stops it; a second stream replaces the first; a tap while offline only
 * warns; Stop resets the stream; rebuilding the screen releases it.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StreamsTest extends AppHost {

    /**
     * BUTTONS, ROWS, BACKGROUNDS and urls are parallel: index i of each belongs to the same
     * stream.
     */
    private static final int[] BUTTONS = {R.id.imageOmMantra, R.id.imageAscension,
            R.id.imageAcrossTheSky, R.id.imageEherea, R.id.imageAstralVoices,
            R.id.imageBreathingLight, R.id.imageDeepBeneathDreaming, R.id.imageInTheWakeOfAdream,
            R.id.imageLovingAngel, R.id.imageVisionQuest};
    private static final int[] ROWS = {R.id.lay11, R.id.lay22, R.id.lay33, R.id.lay44, R.id.lay55,
            R.id.lay66, R.id.lay77, R.id.lay88, R.id.lay99, R.id.lay1010};
    private static final int[] BACKGROUNDS = {R.drawable.back_mantra_om,
            R.drawable.back_concentration_inspiration, R.drawable.back_night_relaxation,
            R.drawable.back_ethereal, R.drawable.back_astral_connection,
            R.drawable.back_light_breathing, R.drawable.back_singing_bowls,
            R.drawable.back_sleep_with_music, R.drawable.back_loving_angel,
            R.drawable.back_deep_meditation};

    private String[] urls;
    private View loopButton;

    @Before
    public void launchOnline() {
        launch();
        // The URLs are read from the activity's fields, in the order of BUTTONS, so the tests
        // follow whatever addresses the activity holds.
        urls = new String[] {activity.videoURLMantraOmMeditation, activity.videoURLAscension,
                activity.videoURLAcrossTheSky, activity.videoURLEtherea,
                activity.videoURLAstralVoices, activity.videoURLBreathingLight,
                activity.videoURLDeepBeneathTheDreaming, activity.videoURLInTheWakeOfDream,
                activity.videoURLAlllovingAngel, activity.videoURLVisionQuest};
        loopButton = activity.findViewById(R.id.imageViewMusicBtn);
    }

    /**
     * Passing -1 matches no row, so every row must be black.
     */
    private void assertOnlyOrangeRow(int orange) {
        for (int row = 0; row < ROWS.length; row++) {
            assertEquals(row == orange ? R.color.orange : R.color.black, background(ROWS[row]));
        }
    }

    @Test
    public void eachStreamPlaysOnItsOwnRowAndASecondTapStopsIt() {
        tap(R.id.imageViewMusicBtn);
        MediaPlayer loop = MainActivity.mpMeditationLoop;
        for (int i = 0; i < BUTTONS.length; i++) {
            // The click has no idle after it yet, so the progress bar can be checked while the
            // asynchronous prepare is still pending.
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(View.VISIBLE, activity.pb.getVisibility());
            // Idling completes the prepare, and the stream starts.
            idle();

            assertEquals(BACKGROUNDS[i], background(R.id.RelLay));
            assertOnlyOrangeRow(i);
            MediaPlayer stream = streamPlayer(urls[i]);
            assertEquals(State.STARTED, shadowOf(stream).getState());
            assertTrue(stream.isLooping());
            assertEquals(View.INVISIBLE, loopButton.getVisibility());
            assertFalse(loopButton.isEnabled());
        }
        // The first stream released the meditation loop started before the loop began.
        assertEquals(State.END, shadowOf(loop).getState());

        // A second tap on the last stream selected stops it.
        tap(BUTTONS[9]);

        // IDLE is the state MediaPlayer.reset leaves, which SimpleExoPlayer.stop calls, so the
        // player is stopped but kept.
        assertEquals(State.IDLE, shadowOf(streamPlayer(urls[9])).getState());
        assertEquals(R.drawable.back2, background(R.id.RelLay));
        assertOnlyOrangeRow(-1);
        assertEquals(View.VISIBLE, loopButton.getVisibility());
        assertTrue(loopButton.isEnabled());
    }

    @Test
    public void aSecondStreamReplacesTheFirst() {
        tap(R.id.imageEherea);
        tap(R.id.imageLovingAngel);

        // No MediaPlayer still holds the Etherea address as its source once Loving Angel is
        // chosen.
        assertNull(streamPlayer(activity.videoURLEtherea));
        assertEquals(State.STARTED, shadowOf(streamPlayer(activity.videoURLAlllovingAngel)).getState());
        assertOnlyOrangeRow(8);
        // The zvukOnOf flags follow the selection: 1 for the stream playing, 0 for the one
        // replaced.
        assertEquals(1, activity.zvukOnOfAllLovingAngel);
        assertEquals(0, activity.zvukOnOfEtherea);
    }

    @Test
    public void offlineTapWarnsAndChangesNothing() {
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only this check goes offline; the launch in the setup ran with the default network.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(R.id.imageAscension);

        // The toast text differs from the launch warning that LaunchTest checks.
        assertEquals("Internet Not Available !", ShadowToast.getTextOfLatestToast());
        assertNull(streamPlayer(activity.videoURLAscension));
        assertEquals(R.drawable.back2, background(R.id.RelLay));
        assertOnlyOrangeRow(-1);
        assertEquals(View.VISIBLE, loopButton.getVisibility());
    }

    @Test
    public void stopStopsASelectedStream() {
        tap(R.id.imageVisionQuest);

        tap(R.id.imageViewStop);

        assertEquals(State.IDLE, shadowOf(streamPlayer(activity.videoURLVisionQuest)).getState());
        // isPlayingStream drops to 0 along with the reset player.
        assertEquals(0, activity.isPlayingStream);
        assertEquals(R.drawable.back2, background(R.id.RelLay));
        assertOnlyOrangeRow(-1);
        assertEquals(View.VISIBLE, loopButton.getVisibility());
    }

    @Test
    public void aRecreatedScreenReleasesTheStreamPlayerItBuilt() {
        tap(R.id.imageEherea);

        recreate();

        // END, not IDLE: rebuilding the screen releases the stream player that the old screen
        // built, instead of only resetting it.
        assertEquals(State.END, shadowOf(streamPlayer(activity.videoURLEtherea)).getState());
    }
}
