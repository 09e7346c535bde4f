/*
 * Stand-in for ExoPlayer 2's ExoPlayerFactory, which no reachable registry serves: it builds the
 * MediaPlayer-backed SimpleExoPlayer of this folder.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** The track selector is taken for the signature's sake; MediaPlayer picks its own tracks. */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context);
    }
}
