/*
 * Stand-in for ExoPlayer 2's DefaultTrackSelector, which no reachable registry serves.
 * MediaPlayer picks its own tracks.
 */
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
