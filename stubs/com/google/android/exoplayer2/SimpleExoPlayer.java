/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer, which no reachable registry serves. It hands the
 * real work to android.media.MediaPlayer: prepare loads the source's Uri without blocking,
 * sending the data source factory's user agent; play-when-ready starts it once prepared;
 * REPEAT_MODE_ONE loops it; stop halts it and leaves it ready for the next prepare; release frees
 * it, after which a stop does nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.Collections;

public class SimpleExoPlayer implements Player {

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private boolean playWhenReady;
    private boolean released;
    private SurfaceHolder surfaceHolder;

    SimpleExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
            }
        });
    }

    public void prepare(MediaSource mediaSource) {
        ExtractorMediaSource source = (ExtractorMediaSource) mediaSource;
        stop();
        try {
            mediaPlayer.setDataSource(context, source.getUri(), Collections.singletonMap("User-Agent",
                    source.getDataSourceFactory().getUserAgent()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A reset player has dropped its surface, so the view's surface is given again.
        mediaPlayer.setDisplay(surfaceHolder);
        mediaPlayer.prepareAsync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && playWhenReady) {
            mediaPlayer.start();
        }
    }

    public void setRepeatMode(int repeatMode) {
        mediaPlayer.setLooping(repeatMode == REPEAT_MODE_ONE);
    }

    public void stop() {
        if (!released) {
            mediaPlayer.reset();
        }
        prepared = false;
    }

    public void release() {
        released = true;
        mediaPlayer.release();
    }

    /** Called by SimpleExoPlayerView, so that the next source's video shows on its surface. */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }
}
