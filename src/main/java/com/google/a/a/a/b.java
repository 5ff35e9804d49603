package com.google.a.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/**
 * Forwards ad events to a {@link MediationBannerListener} listener.
 */
final class b extends AdListener {
    /**
     * The ad the events are reported for.
     */
    private final a adapter;

    /**
     * The listener the events are forwarded to.
     */
    private final MediationBannerListener listener;

    public b(a adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(adapter, errorCode);
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdOpened() {
        listener.onAdClicked(adapter);
        listener.onAdOpened(adapter);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(adapter);
    }
}
