/*
 * Stand-in for ExoPlayer 2's DefaultExtractorsFactory, which no reachable registry serves:
 * MediaPlayer reads every container format it knows.
 */
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
