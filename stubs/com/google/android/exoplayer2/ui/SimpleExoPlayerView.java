/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayerView, which no reachable registry serves: a surface
 * on which the player's video shows.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends SurfaceView {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        player.setVideoSurfaceHolder(getHolder());
    }
}
