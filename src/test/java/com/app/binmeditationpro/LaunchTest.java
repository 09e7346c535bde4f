/*
 * Checks what each launch does: the stored "launchNumber" goes up by one, the wave gets the idle
 * spin, and a toast warns when no network is connected.
 */
package com.app.binmeditationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppHost {

    private static final String WARNING =
            "Network Not Available, Some Features Require Internet Connection !";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void launchCountsItselfStartsTheIdleWaveAndWarnsOffline() {
        SharedPreferences prefs = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        // commit writes synchronously, so start-up reads 6 and stores 6 + 1 = 7.
        prefs.edit().putInt("launchNumber", 6).commit();
        // A null active network info means no network at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        launch();

        assertEquals(7, prefs.getInt("launchNumber", 0));
        assertSame(MainActivity.rotateIdle, activity.findViewById(R.id.imageViewWave).getAnimation());
        assertEquals(WARNING, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void warnsOnlyWhileNoNetworkIsConnected() {
        launch();
        // With Robolectric's default active network, launching raises no toast.
        assertNull(ShadowToast.getLatestToast());

        // A network that exists but is DISCONNECTED still brings the warning, so the check looks
        // at the connected state, not only whether a network is present.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        launch();
        assertEquals(WARNING, ShadowToast.getTextOfLatestToast());
    }
}
