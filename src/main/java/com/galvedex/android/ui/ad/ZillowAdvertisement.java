/*
 * Adapts a Google Mobile Ads PublisherAdView to AdBase. The constructor registers an AdListener
 * that turns load success and failure into AdBase's onAdLoaded and onNoAdToLoad, which pass them
 * on to the listener given to setListener. showOrHideAd records the area and params, then either
 * loads an ad whose request carries every param as a network extra, or reports no ad at once.
 */
package com.galvedex.android.ui.ad;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.galvedex.android.util.ZLog;

import java.util.Map;

/**
 * We should always check if there is a second ad server to use in onNoAdToLoad handler.
 */

public class ZillowAdvertisement extends AdBase {

    private PublisherAdView mAdView;
    public ZillowAdvertisement(PublisherAdView adView){
        super(adView, AdServer.ZillowAdServer);
        ZLog.verbose("ZillowAdvertisement constructor this="+this);
        mAdView = adView;
        // Load results arrive later through this listener, not from the loadAd call itself.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ZLog.verbose("onAdLoaded");
                ZillowAdvertisement.this.onAdLoaded();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ZLog.verbose("onAdFailedToLoad errorCode="+errorCode);
                ZillowAdvertisement.this.onNoAdToLoad();
            }
        });

    }

    @Override
    public void showOrHideAd(AdArea adArea, Map<String, String> adParams) {

        setAdArea(adArea);
        setAdParams(adParams);
        // Null or empty params report no ad before showOrHideAd returns, so the listener must
        // already be set by then.
        if(adParams != null && ( !adParams.isEmpty() ) ) {
            PublisherAdRequest adRequest = createAdRequest(adParams);
            ZLog.verbose("Loading ad request: " + adRequest.getKeywords());
            mAdView.loadAd(adRequest);
        }
        else{
            ZLog.warn("Can't load add without homeInfo when not on home screen!");
            onNoAdToLoad();
        }
    }

    private PublisherAdRequest createAdRequest(Map<String, String> adParams) {
        Bundle extraBundle = new Bundle();
        // Each param is copied as a string entry into the bundle that is wrapped as AdMob extras;
        // this method is only reached with a non-empty map.
        for(String adParamKey : adParams.keySet()){
            extraBundle.putString(adParamKey, adParams.get(adParamKey));
        }
        AdMobExtras extras = new AdMobExtras(extraBundle);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addNetworkExtras(extras).build();
        return adRequest;
    }


}
