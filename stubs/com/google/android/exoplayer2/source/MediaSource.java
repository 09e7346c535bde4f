/*
 * Stand-in for ExoPlayer 2's MediaSource, which no reachable registry serves: what
 * SimpleExoPlayer.prepare takes.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
