/*
 * Wraps one PublisherAdView and serves as that view's own AdListener. The builder checks the ad
 * unit and context, creates the view and attaches the new instance as its listener. The view stays
 * GONE until onAdLoaded shows it; onAdFailedToLoad hides it again, and each callback is forwarded
 * to the DFPAdListener given to loadRequest. The expected order is build, then loadRequest, then
 * cleanUp; after cleanUp getPublisherAdView returns null.
 */
package com.galvedex.android.ui.base.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class DFPAdBase extends AdListener {

    public interface DFPAdListener {
        void onDFPAdFailedToLoad();

        void onDFPAdLoaded();
    }

    private DFPAdListener mDFPAdListener;
    private boolean mAdLoadedProperly = false;
    private PublisherAdView mPublisherAdView;

    /**
     * Only the builder can create an instance. The view starts hidden, so no empty ad space is
     * shown before a load succeeds.
     */
    private DFPAdBase(PublisherAdView adView){
        mPublisherAdView = adView;
        mPublisherAdView.setVisibility(View.GONE);
    }

    public static class DFPAdBaseBuilder {
        private String mAdUnit;
        private AdSize[] mAdSizes;
        private Context mContext;

        public DFPAdBaseBuilder setAdUnit(String adUnit) {
            mAdUnit = adUnit;
            return this;
        }

        public DFPAdBaseBuilder setAdSizes(AdSize... adSizes) {
            mAdSizes = adSizes;
            return this;
        }

        public DFPAdBaseBuilder setContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * validateParams throws IllegalArgumentException for an empty ad unit or a null context
         * before any view is created.
         */
        public DFPAdBase build( ) {
            validateParams();
            PublisherAdView adView = new PublisherAdView(mContext);
            adView.setAdUnitId(mAdUnit);
            adView.setAdSizes(mAdSizes);
            ZLog.debug("Setting up ad with ad unit " + mAdUnit);
            DFPAdBase adBase = new DFPAdBase(adView);
            adView.setAdListener(adBase);
            // Clearing the context means the builder no longer holds it; calling build again on
            // the same builder throws unless setContext is called first.
            mContext = null;
            return adBase;
        }

        private void validateParams() {
            if(StringUtil.isEmpty(mAdUnit)) {
                throw new IllegalArgumentException("Invalid ad unit set.");
            }

            if(mContext == null){
                throw new IllegalArgumentException("Invalid context set.");
            }
        }
    }

    /**
     * Replaces any earlier listener, and sets it before loadAd so that callbacks from this load
     * reach it.
     */
    public void loadRequest(PublisherAdRequest publisherAdRequest, DFPAdListener adListener){
        mDFPAdListener = adListener;
        mPublisherAdView.loadAd(publisherAdRequest);
    }

    /**
     * After this the callbacks find null view and listener fields and skip them, so a late
     * callback does nothing beyond logging.
     */
    public void cleanUp() {
        mDFPAdListener = null;
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        mPublisherAdView = null;
    }

    public PublisherAdView getPublisherAdView() {
        return mPublisherAdView;
    }

    @Override
    public void onAdClosed() {
        ZLog.debug("onAdClosed");
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ZLog.debug("onAdFailedToLoad with error code : " + errorCode);
        super.onAdFailedToLoad(errorCode);
        // A failure clears the flag even if an earlier load succeeded.
        mAdLoadedProperly = false;
        if(mPublisherAdView != null) {
            mPublisherAdView.setVisibility(View.GONE);
        }
        if(mDFPAdListener != null) {
            mDFPAdListener.onDFPAdFailedToLoad();
        }
    }

    @Override
    public void onAdLeftApplication() {
        ZLog.debug("onAdLeftApplication");
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        ZLog.debug("onAdOpened");
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        ZLog.debug("onAdLoaded");
        super.onAdLoaded();
        if(mPublisherAdView != null) {
            mPublisherAdView.setVisibility(View.VISIBLE);
        }
        if(mDFPAdListener != null) {
            mDFPAdListener.onDFPAdLoaded();
        }
        // The flag is set only after the listener is notified, so didAdLoadProperly called inside
        // onDFPAdLoaded still returns the old value, which is false on a first load.
        mAdLoadedProperly = true;
    }

    public boolean didAdLoadProperly(){
        return mAdLoadedProperly;
    }
}
