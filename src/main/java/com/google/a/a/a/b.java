package com.google.a.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.b.d;

/**
 * Forwards ad events to a {@link d} listener.
 */
final class b extends AdListener {
    /**
     * The ad the events are reported for.
     */
    private final a a;

    /**
     * The listener the events are forwarded to.
     */
    private final d b;

    public b(a ad, d listener) {
        this.a = ad;
        this.b = listener;
    }

    @Override
    public void onAdClosed() {
        b.c(a);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        b.a(a, errorCode);
    }

    @Override
    public void onAdLoaded() {
        b.a(a);
    }

    @Override
    public void onAdOpened() {
        b.e(a);
        b.b(a);
    }

    @Override
    public void onAdLeftApplication() {
        b.d(a);
    }
}
