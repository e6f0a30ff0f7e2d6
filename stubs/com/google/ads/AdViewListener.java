// Stand-in for the legacy Google AdSense for Mobile library (com.google.ads, not served): a GoogleAdView's events.
package com.google.ads;

public interface AdViewListener {
    void onStartFetchAd();

    void onFinishFetchAd();

    void onClickAd();

    void onAdFetchFailure();
}
