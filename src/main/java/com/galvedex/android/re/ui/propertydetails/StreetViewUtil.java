/*
 * Opens the Street View screen at a given angle and then records analytics for the launch. Both
 * public methods launch first and then call trackStreetViewGA. That method works out a page name
 * from either the mappable item or a caller-supplied name, sends one event chosen by the launch
 * location, and then sends a Street View page-view event.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.App;

public class StreetViewUtil {

    public static void launchAndTrackStreetViewActivity(Activity currentActivity, MappableItem mappableItem, double angle, StreetViewLaunchLocation entryPoint) {
        GoogleAppsUtil.launchStreetViewActivity(currentActivity, mappableItem, angle);
        StreetViewUtil.trackStreetViewGA(mappableItem, null, entryPoint);
    }

    // sometimes we use this with just the analytics page name
    public static void launchAndTrackStreetViewActivity(Activity currentActivity, double latitude, double longitude, double angle, String currentPageName, StreetViewLaunchLocation entryPoint) {
        GoogleAppsUtil.launchStreetViewActivity(currentActivity, latitude, longitude, angle);
        StreetViewUtil.trackStreetViewGA(null, currentPageName, entryPoint);
    }

    /**
     * When both could supply a name the item wins over currentPageName, though each public method
     * passes only one of them. entryPoint must be non-null, because switching on a null enum
     * throws a NullPointerException before any event is sent.
     */
    private static void trackStreetViewGA(@Nullable MappableItem mappableItem, @Nullable String currentPageName, StreetViewLaunchLocation entryPoint) {
        String pageName = null;
        if (null != mappableItem) {
            pageName = mappableItem.getAnalyticsPageName();
        } else if (null != currentPageName) {
            pageName = currentPageName;
        }

        // With no page name the page view falls back to the fixed "/StreetView/". Otherwise
        // "homedetails" is replaced, so "/homedetails/abc/" is tracked as "/StreetView/abc/".
        String streetViewPageName;
        if (null != pageName) {
            streetViewPageName = pageName.replace("homedetails", "StreetView");
        } else {
            streetViewPageName = "/StreetView/";
        }

        switch (entryPoint) {
            case NEIGHBORHOOD:
                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewLaunchFromNeighborhood(pageName);
                break;
            case HDP_MAP:
                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewLaunchFromHdpMap();
                break;
            case MORE_MENU:
                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewLaunchFromMoreMenu(pageName);
                break;
            case PHOTO_BUTTON:
                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackMixedMediaStreetViewTapped();
                break;
            // The second name is read from the item again, so a launch made with only a page name
            // sends that name with a null second argument. Nothing is sent for this case when
            // neither source gave a name.
            case MEDIA_STREAM:
                if (null != pageName) {
                    String currentPage = (mappableItem != null) ? mappableItem.getAnalyticsPageName() : null;

                    UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewLaunchFromCarouselEvent(pageName, currentPage);
                }
                break;
        }
        UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewPageView(streetViewPageName);
    }

    public enum StreetViewLaunchLocation {
        NEIGHBORHOOD,
        HDP_MAP,
        MORE_MENU,
        PHOTO_BUTTON,
        MEDIA_STREAM
    }
}
