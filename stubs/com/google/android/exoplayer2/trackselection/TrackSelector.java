/*
 * Stand-in for ExoPlayer 2's TrackSelector, which no reachable registry serves. MediaPlayer picks
 * its own tracks.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
