/*
 * Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory, which no reachable registry serves:
 * it keeps the user agent that SimpleExoPlayer sends with each stream request.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
