/*
 * Sends the app's tracking calls to the Google Analytics tracker singleton. The constructor starts
 * that tracker once with an account string, adding a host-name parameter that differs for tablets
 * and phones. Both tracking methods first copy any supplied variable map into up to five
 * custom-variable slots. They then send a hit only when the TrackingVar reports isGoogle(). Page
 * views send the var's name. Events turn known TrackingVar constants into fixed category/action
 * pairs; any other event falls back to the caller's method and page name.
 */
package com.galvedex.android.zillowmap.ui;

import android.app.Application;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.Map;

public class GoogleAnalytics implements Analytics {
    /**
     * Shared tracker instance, set in the constructor and used by both tracking methods and by
     * setGACustomVars.
     */
    protected GoogleAnalyticsTracker mGat;

    public static final String GA_EVENT_APPLY = "Apply";
    public static final String GA_EVENT_CLOSE = "Close";
    public static final String GA_EVENT_OPEN = "Open";
    public static final String GA_EVENT_CALL = "Call";
    public static final String GA_EVENT_FORM = "Form";
    public static final String GA_EVENT_GPS = "GPS";
    public static final String GA_EVENT_STREET_VIEW = "Street-View";
    public static final String GA_EVENT_DIRECTIONS = "Get-Directions";

    protected GoogleAnalytics(Application app, boolean isTablet) {
        mGat = GoogleAnalyticsTracker.getInstance();
        // The utmhn parameter added below carries a different host name for tablets and phones, so
        // the two can be reported apart.
        String googleAnalyticsUrl = "UA-00000000-0";
        if (isTablet) {
            googleAnalyticsUrl += "&utmhn=androidTablet.mobile.example";         
        } else {
            googleAnalyticsUrl += "&utmhn=android.mobile.example";         
        }
        mGat.start(googleAnalyticsUrl, 1, app);
    }
    
    @Override
    public void trackPageView(TrackingVar pageName, String method, Map<String, String> evars) {
        // Custom variables are set on the tracker before the page view is sent, so the values are
        // in place when the hit is built.
        if (evars != null) {
            setGACustomVars(evars);
        }

        // Pages not flagged for Google send no hit, but any evars passed in have still been
        // written to the custom-variable slots above.
        if (pageName.isGoogle()) {
            mGat.trackPageView(pageName.getName());
        }
    }

    @Override
    public void trackEvent(TrackingVar event, String pageName, String method, Map<String, String> evars) {
        if (evars != null) {
            setGACustomVars(evars);
        }
        
        if (event.isGoogle()) {
            // Every event below is sent with a value of 0.
            int eventvalue = 0;

            // Identity comparison against the TrackingVar constants; the first match picks a fixed
            // category and action, with an empty label.
            if (TrackingVar.EVENT_APP_START == event) {
                mGat.trackEvent("App", GA_EVENT_OPEN, "", eventvalue);
            } else if (TrackingVar.EVENT_APP_CLOSE == event) {
                mGat.trackEvent("App", GA_EVENT_CLOSE, "", eventvalue);
            } else if (TrackingVar.EVENT_FILTER_APPLIED == event) {
                mGat.trackEvent("Filter", GA_EVENT_APPLY, "", eventvalue);
            } else if (TrackingVar.EVENT_PHONE_CALL == event) {
                mGat.trackEvent("Contact", GA_EVENT_CALL, "", eventvalue);
            } else if (TrackingVar.EVENT_EMAIL_SENT == event) {
                // The literal "Form" has the same value as GA_EVENT_FORM.
                mGat.trackEvent("Contact", "Form", "", eventvalue);
            } else if (TrackingVar.EVENT_CURRENT_LOCATION == event) {
                mGat.trackEvent("Search", GA_EVENT_GPS, "", eventvalue);
            } else if (TrackingVar.EVENT_STREETVIEW_OPEN == event) {
                mGat.trackEvent("Toolbar-Button", GA_EVENT_STREET_VIEW, "", eventvalue);
            } else if (TrackingVar.EVENT_DIRECTIONS_OPEN == event) {
                mGat.trackEvent("Toolbar-Button", GA_EVENT_DIRECTIONS, "", eventvalue);
            } else {
                // Fallback mapping: category is the method, action is the event's name and label
                // is the page name. For example, method "Tap", an event named "Save" and page
                // "Map" send ("Tap", "Save", "Map", 0).
                mGat.trackEvent(method, event.getName(), pageName, eventvalue);
            }
        }
    }

    /**
     * Slots 1 to 4 each take at most one value, and every slot uses scope 3, which is page level
     * in Google Analytics. Keys are looked up exactly as written, so "evar20" and "eVar20" are
     * different keys.
     */
    private void setGACustomVars(Map<String, String> evars) {
        // Each custom var slot takes the first variable present from its list
        if (evars.get("prop2") != null) 
            mGat.setCustomVar(1, "State", evars.get("prop2"), 3);
        else if (evars.get("eVar2") != null)
            mGat.setCustomVar(1, "State", evars.get("eVar2"), 3);
        else if (evars.get("eVar18") != null) 
            mGat.setCustomVar(1, "ListingType", evars.get("eVar18"), 3);
        else if (evars.get("evar20") != null)
            mGat.setCustomVar(1, "Widget Type", evars.get("evar20"), 3);

        // Slot 2 holds County from prop3 or eVar3, else FMR, else Widget Size.
        if (evars.get("prop3") != null) 
            mGat.setCustomVar(2, "County", evars.get("prop3"), 3);
        else if (evars.get("eVar3") != null)
            mGat.setCustomVar(2, "County", evars.get("eVar3"), 3);
        else if (evars.get("eVar19") != null)
            mGat.setCustomVar(2, "FMR", evars.get("eVar19"), 3);
        else if (evars.get("evar21") != null)
            mGat.setCustomVar(2, "Widget Size", evars.get("evar21"), 3);

        if (evars.get("prop4") != null) 
            mGat.setCustomVar(3, "City", evars.get("prop4"), 3);
        else if (evars.get("eVar4") != null)
            mGat.setCustomVar(3, "City", evars.get("eVar4"), 3);
        else if (evars.get("eVar17") != null)
            mGat.setCustomVar(3, "Price", evars.get("eVar17"), 3);    
        else if (evars.get("evar22") != null)
            mGat.setCustomVar(3, "Widget Click Type", evars.get("evar22"), 3);        

        // Slot 4 holds Zip when prop5 or eVar5 is present, and otherwise Beds from eVar9.
        if (evars.get("prop5") != null) 
            mGat.setCustomVar(4, "Zip", evars.get("prop5"), 3);
        else if (evars.get("eVar5") != null)
            mGat.setCustomVar(4, "Zip", evars.get("eVar5"), 3);
        else if (evars.get("eVar9") != null)
            mGat.setCustomVar(4, "Beds", evars.get("eVar9"), 3);

        // Slot 5 (Bath) is skipped only when both prop5 and eVar5 are present. For example, a map
        // with prop5 and eVar10 but no eVar5 sets Zip in slot 4 and Bath in slot 5. Adding eVar5
        // to that map leaves Bath unset.
        if (evars.get("eVar5") == null || evars.get("prop5") == null) {
            if (evars.get("eVar10") != null)
                mGat.setCustomVar(5, "Bath", evars.get("eVar10"), 3);
        }
    }
}
