/*
 * Stand-in for ExoPlayer 2's AdaptiveTrackSelection, which no reachable registry serves.
 * MediaPlayer adapts to the bandwidth itself.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
