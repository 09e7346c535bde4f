/*
 * Stand-in for ExoPlayer 2's ExtractorsFactory, which no reachable registry serves. In this
 * folder MediaPlayer reads the container formats itself.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
