package com.app.binmeditationpro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for the tests: Robolectric decodes no media, so every sound and stream is made
 * known to its MediaPlayer, as a device would decode it. The app's toggles are static, so each
 * test starts them from off, as a new process would.
 */
abstract class AppHost {

    MainActivity activity;

    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity.onOf_om = 0;
        MainActivity.onOf_MediLoop = 0;
        MainActivity.onOf_Sound1 = 0;
        MainActivity.onOf_Sound2 = 0;
        MainActivity.onOf_Sound3 = 0;
        MainActivity.onOf_Sound4 = 0;
        MainActivity.onOf_Sound5 = 0;
        MainActivity.onOf_Sound6 = 0;
        MainActivity.startedTimer = 0;
    }

    MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    void tap(View view) {
        view.performClick();
        idle();
    }

    void tap(int id) {
        tap(activity.findViewById(id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
