// Stand-in for the legacy Google AdSense for Mobile library (com.google.ads, not served): an ad web view. No ad
// service is reached here, so every fetch fails.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class GoogleAdView extends WebView {
    private AdViewListener mListener;

    public GoogleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdViewListener(AdViewListener listener) {
        mListener = listener;
    }

    public void showAds(AdSpec spec) {
        if (mListener != null) {
            mListener.onStartFetchAd();
            mListener.onAdFetchFailure();
        }
    }
}
