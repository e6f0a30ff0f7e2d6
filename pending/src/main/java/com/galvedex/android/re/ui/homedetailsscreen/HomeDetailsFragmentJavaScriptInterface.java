package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.elleno.asotracking.EllenoTrackingManager;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

/**
* WebView JavaScript interface for the home details page-- lets HTML/JS call into the native Android app.
*/
public final class HomeDetailsFragmentJavaScriptInterface {

    /**
     * Held for the life of the bridge. mActivity is captured once, in the constructor.
     */
    BaseHomeDetailsFragment mHomeDetailsFragment;
    Activity mActivity;

    /**
    * Constructor.
    *
    * @param homeDetailsFragment BaseHomeDetailsFragment to which this class provides JS interface.
    */
    public HomeDetailsFragmentJavaScriptInterface(BaseHomeDetailsFragment homeDetailsFragment) {
        mHomeDetailsFragment = homeDetailsFragment;
        // Read when the bridge is built. If the fragment has no activity yet, this is null and
        // every runOnUiThread call below throws.
        mActivity = homeDetailsFragment.getActivity();
    }

    /*
    * *******************************************************************
    * BEGIN: Methods called from HTML/JS lie below this comment block.
    * *******************************************************************
    */

    /**
    * No longer does anything.
    */
    @JavascriptInterface
    @Deprecated
    public void displayPhotoViewer(final int index) {
    }

    /**
    * Saves the currently viewed home as a favorite.
    * The argument is only logged.
    *
    * @param zpid Zpid of the home. 
    */
    @JavascriptInterface
    public void saveFavoriteHome(final int zpid) {
        // Bridge methods run on a WebView background thread. Each one posts its work to the UI
        // thread because it touches the fragment and its views.
        ZLog.info("saveFavoriteHome() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts on the fragment's current home, not on the zpid passed in.
                mHomeDetailsFragment.saveFavoriteHome();
            }
        });
    }

    /**
    * Removes the currently viewed home from the user's favorites.
    * The argument is only logged.
    *
    * @param zpid Zpid of the home. 
    */
    @JavascriptInterface
    public void removeFavoriteHome(final int zpid) {
        ZLog.info("removeFavoriteHome() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.removeFavoriteHome();
            }
        });
    }

    /**
    * Displays the current home on the map.
    *
    * @param zpid Zpid of the home.
    */
    @JavascriptInterface
    public void viewOnMap(final int zpid) {
        ZLog.info("viewOnMap() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
                    // This branch opens nearby amenities, not a plain map, despite the method
                    // name.
                    ZLog.info("launchNearbyAmenities() - zpid = " + zpid);
                    mHomeDetailsFragment.launchNearbyAmenitiesActivity();
                } else {
                    mHomeDetailsFragment.launchHomesMapActivity();
                }
            }
        });
    }

    /**
    * Displays the home details page for the specified home.
    *
    * @param zpid Zpid of the home.
    */
    @JavascriptInterface
    public void displayHomeDetails(final int zpid) {
        ZLog.info("displayHomeDetails() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This zpid is passed on, unlike in the favorite methods, so the page can open any
                // home.
                mHomeDetailsFragment.launchHomeDetailsActivity(zpid);
            }
        });
    }

    /**
    * Displays the "About Zestimate" informational activity.
    */
    @JavascriptInterface
    public void displayAboutZestimate() {
        ZLog.info("displayAboutZestimate()");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchZestimateInfoActivity();
            }
        });
    }

    /**
    * Calls the specified phone number. 
    * The zpid is only logged.
    *
    * @param zpid Zpid.
    * @param phone Phone number.
    */
    @JavascriptInterface
    public void callAgent(final int zpid, final String phone) {
        ZLog.info("callAgent() - zpid=" + zpid + ", phone=" + phone);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchDialerActivity(phone);
            }
        });
    }

    @JavascriptInterface
    @Deprecated
    public void callAgent(final String phone) {
        ZLog.info("callAgent() - phone = " + phone);
        // A zpid of -1 fills the place of an id the old page signature does not supply.
        callAgent(-1, phone);
    }

    /**
    * Emails the agent.
    *
    * @param email The (optional) agent's email address.
    */
    @JavascriptInterface
    public void emailAgent(final int zpid, final String email, final String subject) {
        ZLog.info("emailAgent() - zpid=" + zpid + ", email=" + email + ", subject=" + subject);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchEmailAgentActivity(email, subject);
            }
        });
    }

    @JavascriptInterface
    @Deprecated
    public void emailAgent(final String email) {
        ZLog.info("emailAgent() - email = " + email);
        // The old signature has no subject, so null is passed.
        emailAgent(-1, email, null);
    }

    /**
    * @return The current user's email address.
    */
    @JavascriptInterface
    public String getUserEmailAddress() {

        String zillowAccountEmail = REUILibraryApplication.getInstance().getLastSignInEmail();
        String primaryEmail = REUILibraryApplication.getInstance().getPrimaryEmailAddress();

        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        // The last sign-in email is used only while a user is logged in. Otherwise the primary
        // email is returned, which can also be null.
        if (zillowAccountEmail == null || !isLoggedIn) {
            zillowAccountEmail = primaryEmail;
        }

        ZLog.info("Javascript UserEmailAddress=" + zillowAccountEmail);
        return zillowAccountEmail;
    }

    /**
    * @return the current user's phone number.
    */
    @JavascriptInterface
    public String getUserPhoneNumber() {
        // Calls getPhoneNumber twice. Both calls are expected to give the same value.
        ZLog.info("Javascript UserPhoneNumber=" + REUILibraryApplication.getInstance().getPhoneNumber());
        return REUILibraryApplication.getInstance().getPhoneNumber();
    }

    /**
    * Launches StreetView for the current home.
    *
    * @param zpid zpid of the home.
    */
    @JavascriptInterface
    public void launchStreetView(final int zpid) {
        ZLog.info("launchStreetView() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bearing is the one last set by setStreetViewAngle, if that has been called.
                GoogleAppsUtil.launchStreetViewActivity(mHomeDetailsFragment.getActivity(), mHomeDetailsFragment.getHome(), mHomeDetailsFragment.mStreetViewBearing);
                RealEstateAnalytics.trackStreetViewLaunchEvent(mHomeDetailsFragment.getHome());
            }
        });
    }

    /**
    * Launches NearbyAmenities, or the homes map if Google Maps V2 is not available.
    */
    @JavascriptInterface
    public void launchAmenities(final int zpid) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
                    ZLog.info("launchNearbyAmenities() - zpid = " + zpid);
                    mHomeDetailsFragment.launchNearbyAmenitiesActivity();
                } else {
                    mHomeDetailsFragment.launchHomesMapActivity();
                }
            }
        });
    }

    /**
    * Launches directions to the current home.
    *
    * @param zpid ZPID of the home to which the user wants directions.
    */
    @JavascriptInterface
    public void launchDirections(final int zpid) {
        ZLog.info("launchDirections() - zpid = " + zpid);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleAppsUtil.launchDirectionsActivity(mHomeDetailsFragment.getActivity(), mHomeDetailsFragment.getHome());
                RealEstateAnalytics.trackDirectionsLaunchEvent(mHomeDetailsFragment.getHome());
            }
        });
    }

    /**
    * Passes the contact module's offset on to the fragment.
    * 
    * @param pixelOffset vertical pixel offset of the contact module.
    */
    @JavascriptInterface
    public void contactModulePixelOffset(final int pixelOffset) {
        ZLog.info("contactModuleOffset( ) - offset = " + pixelOffset);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.setContactModuleOffset(pixelOffset);
            }
        });
    }

    /**
    * Tracks Webview events
    *
    * @param category The name you supply for the group of objects you want to track.
    * @param action A string that is uniquely paired with each category, and commonly used to
    *               define the type of user interaction for the web object.
    * @param label An optional string to provide additional dimensions to the event data.
    */
    @JavascriptInterface
    public void trackWebviewEvent(String category, String action, String label) {
        // A value of -1 stands in for an event value the page never sends.
        RealEstateAnalytics.trackJavaScriptInterfaceEvent(category, action, label, -1);
    }

    /**
    * Tracks Elleno contact events.
    *
    * @param category The name you supply for the group of objects you want to track.
    * @param action A string that is uniquely paired with each category, and commonly used to
    *               define the type of user interaction for the web object.
    * @param label An optional string to provide additional dimensions to the event data.
    */
    @JavascriptInterface
    public void trackEllenoContactEvent(String category, String action, String label) {

        // Sends a purchase event only for for-sale or pending homes (EVENT1) and rentals (EVENT2).
        // The category, action and label are ignored.
        if (RealEstateAnalytics.isEnabled()) {

            HomeInfo home = mHomeDetailsFragment.getHome();

            if (home != null) {

                HomeInfo.SaleStatus saleStatus = home.getSaleStatus();

                if (saleStatus == HomeInfo.SaleStatus.FOR_SALE || saleStatus == HomeInfo.SaleStatus.PENDING) {
                    ZLog.verbose("Elleno 'for sale' contact");
                    EllenoTrackingManager.uploadPurchase(mHomeDetailsFragment.getActivity(), EllenoTrackingManager.PurchaseEvent.EVENT1, 0.0, "");
                } else if (saleStatus == HomeInfo.SaleStatus.RENTAL) {
                    ZLog.verbose("Elleno 'for rent' contact");
                    EllenoTrackingManager.uploadPurchase(mHomeDetailsFragment.getActivity(), EllenoTrackingManager.PurchaseEvent.EVENT2, 0.0, "");
                }
            }
        }
    }

    /**
    * Launches the payment calculator.
    */
    @JavascriptInterface
    public void displayPaymentCalculatorActivity() {
        ZLog.info("launchPaymentCalculatorActivity()");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchPaymentCalculatorActivity();
            }
        });
    }

    /**
    * Launches Mortgage Rates Activity.
    */
    @JavascriptInterface
    public void displayRatesActivity() {
        ZLog.info("launchRatesActivity()");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchMortgageRatesActivity();
            }
        });
    }

    /**
    * @return a string representing the total monthly mortgage payment.
    */
    @JavascriptInterface
    public String getTotalMonthlyPayment() {
        // These getters run on the bridge thread directly, with no UI-thread hop. They return
        // whatever the fragment holds right now.
        return mHomeDetailsFragment.getTotalMonthlyPayment();
    }

    /**
    * @return a string representing the monthly mortgage payment's principal and interest portion.
    */
    @JavascriptInterface
    public String getMonthlyPrincipalAndInterest() {
        return mHomeDetailsFragment.getMonthlyPrincipalAndInterest();
    }

    /**
    * @return a string representing monthly taxes.
    */
    @JavascriptInterface
    public String getMonthlyTaxes() {
        return mHomeDetailsFragment.getMonthlyTaxes();
    }

    /**
    * @return a string representing the monthly mortgage payment's homeowner's insurance portion.
    */
    @JavascriptInterface
    public String getMonthlyHomeownersInsurance() {
        return mHomeDetailsFragment.getMonthlyHomeownersInsurance();
    }

    /**
    * @return a string representing the monthly mortgage payment's mortgage insurance portion.
    */
    @JavascriptInterface
    public String getMonthlyMortgageInsurance() {
        return mHomeDetailsFragment.getMonthlyMortgageInsurance();
    }

    /**
    * @return a string representation of the mortgage chart data.
    */
    @JavascriptInterface
    public String getMortgageChartData() {
        return mHomeDetailsFragment.getMortgageChartData();
    }

    /**
    * @return the current home's latitude.
    */
    @JavascriptInterface
    public String getLatitude() {
        HomeInfo home = mHomeDetailsFragment.getHome();
        String value = null;

        if (home != null) {
            ZGeoPoint location = home.getLocation();
            // Throws if the home has no location. The value goes back as a string, for example
            // "47.6".
            value = location.getLatitude() + "";
        }

        return value;
    }

    /**
    * @return the current home's longitude.
    */
    @JavascriptInterface
    public String getLongitude() {
        HomeInfo home = mHomeDetailsFragment.getHome();
        String value = null;

        if (home != null) {
            ZGeoPoint location = home.getLocation();
            value = location.getLongitude() + "";
        }

        return value;
    }

    /**
    * Sets the StreetView state and angle on the fragment.
    * 
    * @param status if StreetView is available.
    * @param angle the StreetView bearing.
    */
    @JavascriptInterface
    public void setStreetViewAngle(final boolean status, final double angle) {
        ZLog.info("setStreetViewAngle(" + status + ", " + angle + ")");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.setStreetView(status, angle);
            }
        });
    }

    /**
    * @param isRegister whether to display the Login or Register screen
    * @param location where the user initiated login
    */
    @JavascriptInterface
    public void displayLoginActivity(boolean isRegister, String location) {
        // A null analytics label keeps the reason's own label.
        displayLoginActivity(isRegister, location, null);
    }

    /**
    * @param isRegister whether to display the Login or Register screen
    * @param location where the user initiated login
    * @param analyticsLabel A label supplied for analytics purposes.
    */
    @JavascriptInterface
    public void displayLoginActivity(final boolean isRegister, final String location, final String analyticsLabel) {
        ZLog.info("displayLoginActivity() register=" + isRegister + ", location=" + location + ", label=" + analyticsLabel);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Assumes this lookup never returns null for the page's location string, since
                // setAnalyticsLabel is called on the result.
                RegistrationReason registrationReason = RegistrationReason.getRegistrationReasonFromString(location);

                if (analyticsLabel != null) {
                    registrationReason.setAnalyticsLabel(analyticsLabel);
                }

                mHomeDetailsFragment.launchLoginActivity(isRegister, registrationReason);
            }
        });
    }

    /**
    * User logged in from the WebView (site).
    *
    * @param email User's email
    * @param userName User's ZUID
    * @param location The initiating location
    */
    @JavascriptInterface
    public void userLoggedIn(String email, String userName, String location) {

        ZLog.info("userLoggedIn() email=" + email + ", zuid=" + userName + ", location=" + location);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The returned reason is dropped. The call has an effect only if
                // getRegistrationReasonFromString has side effects.
                RegistrationReason.getRegistrationReasonFromString(location);

                /*
                * Sync up the webview cookies with the HTTP client.
                */
                REUILibraryApplication app = REUILibraryApplication.getInstance();
                // Copies the web login cookies into the native HTTP client so its requests share
                // the page's session.
                app.syncCookiesFromWebViewToHttpClient();
                LoginManager.getInstance().setLastSignInEmail(email);
            }
        });
    }

    /**
     * Shows the foreclosure disclaimer message.
     */
    @JavascriptInterface
    public void displayForeclosureDisclaimer() {

        ZLog.info("displayForclosureDisclaimer()");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.launchForeclosureDisclaimerDialog();
            }
        });
    }

    /**
     * Add an open house showing to the calendar.
     * 
     * @param showNum Number of the showing to add.
     */
    @JavascriptInterface
    public void addToCalendar(final int showNum) { 

        ZLog.info("addToCalendar(" + showNum + ")");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHomeDetailsFragment.addToCalendar(showNum);
            }
        });
    }

    /*
    * *******************************************************************
    * END: public JavascriptInterface methods.
    * *******************************************************************
    */
}
