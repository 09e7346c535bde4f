/*
 * Stand-in for ExoPlayer 2's BandwidthMeter, which no reachable registry serves. MediaPlayer
 * measures its own bandwidth.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
