/*
 * Checks the local sounds. The Om and meditation loops each toggle on a tap, and the nature sounds
 * play one at a time. A cyan tint marks what is on and white what is off. Stop releases every
 * player and resets the screen, even after the screen is rebuilt.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest extends AppHost {

    /**
     * Parallel to the sounds array in the nature test, so NATURE[5] is the fire button.
     */
    private static final int[] NATURE = {R.id.imageViewForest, R.id.imageViewJungle,
            R.id.imageViewSea, R.id.imageViewRiver, R.id.imageViewRain, R.id.imageViewFire};

    @Before
    public void launchApp() {
        launch();
    }

    /**
     * Relies on PorterDuffColorFilter equality by color and mode, so the tint must be set as a
     * MULTIPLY filter of exactly that color.
     */
    private void assertTint(int color, int id) {
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY),
                ((ImageView) activity.findViewById(id)).getColorFilter());
    }

    private static void assertLooping(int sound, MediaPlayer player) {
        assertEquals(sound, shadowOf(player).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
    }

    @Test
    public void omLoopPlaysTintedCyan() {
        tap(R.id.imageViewOmBtn);
        assertLooping(R.raw.om, MainActivity.mpOm);
        assertTint(Color.CYAN, R.id.imageViewOmBtn);
    }

    @Test
    public void meditationLoopPlaysTintedCyan() {
        tap(R.id.imageViewMusicBtn);
        assertLooping(R.raw.meditation_loop, MainActivity.mpMeditationLoop);
        assertTint(Color.CYAN, R.id.imageViewMusicBtn);
    }

    @Test
    public void aSecondTapTurnsALoopOff() {
        tap(R.id.imageViewOmBtn);
        tap(R.id.imageViewMusicBtn);
        // The players are kept before the second taps, so the check falls on the objects that were
        // playing, whatever the static fields hold afterwards.
        MediaPlayer om = MainActivity.mpOm;
        MediaPlayer loop = MainActivity.mpMeditationLoop;

        tap(R.id.imageViewOmBtn);
        tap(R.id.imageViewMusicBtn);

        assertEquals(State.END, shadowOf(om).getState());
        assertEquals(State.END, shadowOf(loop).getState());
        assertTint(Color.WHITE, R.id.imageViewOmBtn);
        assertTint(Color.WHITE, R.id.imageViewMusicBtn);
    }

    @Test
    public void natureSoundsPlayOneAtATimeAndASecondTapStopsIt() {
        int[] sounds = {R.raw.les, R.raw.djungli, R.raw.more, R.raw.reka, R.raw.dojd, R.raw.ogon};
        // Each tap must release the player held in Mp before it makes its own, so the previous one
        // is checked for END.
        MediaPlayer before = MainActivity.Mp;
        for (int i = 0; i < NATURE.length; i++) {
            tap(NATURE[i]);

            assertEquals(State.END, shadowOf(before).getState());
            before = MainActivity.Mp;
            assertLooping(sounds[i], before);
            for (int j = 0; j < NATURE.length; j++) {
                // Only the button just tapped is cyan; the other five are white.
                assertTint(j == i ? Color.CYAN : Color.WHITE, NATURE[j]);
            }
        }

        // A tap on the sound that is already on turns it off instead of replacing it.
        tap(NATURE[5]);

        assertEquals(State.END, shadowOf(before).getState());
        assertTint(Color.WHITE, NATURE[5]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stopSilencesEverythingAndResetsTheScreen() {
        // Choosing Alpha gives the wave its fast spin and creates a MyMp, so Stop has both to
        // reset.
        tap(R.id.imageViewFreq);
        pass(Duration.ofMillis(1500));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.imageViewAlpha));
        // A device draws every frame, and the first draw starts the wave's spin.
        View screen = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Five frames, each 100 ms apart, keep the spin running for half a second before Stop.
        for (int i = 0; i < 5; i++) {
            pass(Duration.ofMillis(100));
            screen.draw(new Canvas(frame));
        }
        tap(R.id.imageViewOmBtn);
        tap(R.id.imageViewMusicBtn);
        tap(R.id.imageViewRain);
        // The players are taken before Stop, since Stop may change the static fields that point to
        // them.
        MediaPlayer[] playing = {MainActivity.MyMp, MainActivity.mpOm,
                MainActivity.mpMeditationLoop, MainActivity.Mp};

        tap(R.id.imageViewStop);

        for (MediaPlayer player : playing) {
            assertEquals(State.END, shadowOf(player).getState());
        }
        assertEquals("", ((TextView) activity.findViewById(R.id.textViewFreq)).getText().toString());
        for (int id : new int[] {R.id.imageViewOmBtn, R.id.imageViewMusicBtn, R.id.imageViewRain}) {
            assertTint(Color.WHITE, id);
        }
        // back2 and black are the same backgrounds the stream tests expect when no stream is
        // selected.
        assertEquals(R.drawable.back2, background(R.id.RelLay));
        assertEquals(R.color.black, background(R.id.lay11));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewMusicBtn).getVisibility());
        assertSame(MainActivity.rotateIdle, activity.findViewById(R.id.imageViewWave).getAnimation());

        // Rain plays again on one tap, so Stop also turned its on flag off; otherwise this tap
        // would have turned it off.
        tap(R.id.imageViewRain);
        assertLooping(R.raw.dojd, MainActivity.Mp);
    }

    @Test
    public void stopStillSilencesASoundAfterTheScreenIsRecreated() {
        // Mp is static, so the rebuilt screen's Stop still reaches the player made by the old
        // screen.
        tap(R.id.imageViewRain);
        MediaPlayer rain = MainActivity.Mp;
        recreate();

        tap(R.id.imageViewStop);

        assertEquals(State.END, shadowOf(rain).getState());
    }
}
