/*
 * Stand-in for ExoPlayer 2's Player, which no reachable registry serves: only the repeat mode
 * that MainActivity uses.
 */
package com.google.android.exoplayer2;

public interface Player {

    /** Repeats the current source without end. */
    int REPEAT_MODE_ONE = 1;
}
