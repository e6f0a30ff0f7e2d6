package com.galvedex.android.ui.base.managers.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.mobile.webservices.Ads;

/**
 * The app's ad manager: the ad parameters the server sends, the advertising id, and the one native
 * ad shown in the homes list.
 */
public interface AdManagerInterface {

    /** Tells the homes list whether the ad it asked for (through setupDFPAd) arrived. */
    interface AdManagerListener {
        void onAdLoaded();

        void onAdLoadFailed();
    }

    interface AdvertisingIdCallback {
        void onAdvertisingIdRetrieved(@Nullable String advertisingId);
    }

    /** Takes the ad parameters of the latest search response, for the next ad requests. */
    void updateAdParams(@NonNull Ads.MobileAdInfo adInfo, int zipCodeCount, @NonNull ZGeoPoint mapCenter);

    /** The advertising id without dashes, or null; blocks, so not for the main thread. */
    @Nullable
    String getAndroidAdvertisingId();

    /** Reads the advertising id on a worker thread and hands it to the callback there. */
    void getAndroidAdvertisingIdInBackground(@NonNull AdvertisingIdCallback advertisingIdCallback);

    /** The loaded ad's view, or null when no ad was set up. */
    @Nullable
    View getPublisherAdView();

    /** Requests the homes-list ad for this filter; false when no request could be made. */
    boolean setupDFPAd(@NonNull Context context, @NonNull HomeSearchFilter homeSearchFilter,
            @NonNull AdManagerListener adManagerListener, boolean isTab1);

    /** Drops the current ad and its listener. */
    void cleanUp();

    boolean validAdCreated();

    void initMobileAds(@NonNull Context context);

    void openDebugMenu(@NonNull Context context);
}
