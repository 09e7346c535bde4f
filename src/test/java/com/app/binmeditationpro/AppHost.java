package com.app.binmeditationpro;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the tests: Robolectric decodes no media, so every sound and stream is made
 * known to its MediaPlayer, as a device would decode it. The app's toggles, players and sound
 * pool are static, so each test starts them from off and unmade, as a new process would.
 */
abstract class AppHost {

    ActivityController<MainActivity> controller;

    MainActivity activity;

    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Robolectric's own runner plays a view animation through at once, so the wave's two
        // spins, which restart each other, would never let the looper go idle.
        ShadowView.setUseRealViewAnimations(true);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity.onOf_om = 0;
        MainActivity.onOf_MediLoop = 0;
        MainActivity.onOf_Sound1 = 0;
        MainActivity.onOf_Sound2 = 0;
        MainActivity.onOf_Sound3 = 0;
        MainActivity.onOf_Sound4 = 0;
        MainActivity.onOf_Sound5 = 0;
        MainActivity.onOf_Sound6 = 0;
        MainActivity.MyMp = null;
        MainActivity.Mp = null;
        MainActivity.mpOm = null;
        MainActivity.mpMeditationLoop = null;
        MainActivity.sp = null;
    }

    void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** A rotation, say: the screen is destroyed and built again. */
    void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    void tap(View view) {
        view.performClick();
        idle();
    }

    void tap(int id) {
        tap(activity.findViewById(id));
    }

    /** The MediaPlayer that was handed the stream at this address, or null. */
    MediaPlayer streamPlayer(String url) {
        for (MediaPlayer player : players) {
            if (DataSource.toDataSource(url).equals(shadowOf(player).getDataSource())) {
                return player;
            }
        }
        return null;
    }

    /** The resource that the view's background was last set from. */
    int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
