/*
 * Exposes native actions to JavaScript running in a WebView. Each method marked with
 * JavascriptInterface first records a telemetry event that names itself. It then does one of three
 * things: logs that it is unsupported, returns a fixed placeholder, or does real work. Methods
 * that touch the UI (dialer, SMS, email, login, dialog) post a Runnable to the activity's UI
 * thread, because bridge calls arrive on a WebView background thread. The activity is captured
 * once from the fragment at construction and shared by all those Runnables, while the analytics
 * object records call and email tracking.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.auth.RegistrationReason;

import java.util.HashMap;

/**
 * This class contains JavaScript functions that can be called on the native app side from
 * JavaScript running in the webview.
 */
public final class BareBonesWebViewFragmentJavascriptInterface {

    /**
     * Read once from the fragment in the constructor, so the interface must be built while the
     * fragment is attached, because every UI-posting method calls runOnUiThread on this value.
     */
    private FragmentActivity mActivity;
    /**
     * Besides supplying the activity, used only to resolve the foreclosure disclaimer message
     * string.
     */
    private BareBonesWebViewFragment mBareBonesFragment;

    /**
     * The constructor rejects null, so a constructed instance starts with a non-null value here.
     */
    protected REUIAnalyticsInterface mAnalytics;

    /**
     * Telemetry event name shared by every bridge call; the two keys below label the calling
     * method and the activity class in that event's data map.
     */
    private static final String HOMEDETAILS_JS_MINT_EVENT = "HomedetailsJavascriptApiCall";
    private static final String EXTRA_METHOD = "method";
    private static final String EXTRA_ACTIVITY = "activity_name";

    /**
     * The fields are assigned before the null check and getActivity() is called at once, so a null
     * fragment throws NullPointerException before analytics is checked.
     */
    public BareBonesWebViewFragmentJavascriptInterface(BareBonesWebViewFragment bareBonesWebViewFragment, REUIAnalyticsInterface analytics) {
        mBareBonesFragment = bareBonesWebViewFragment;
        mActivity = mBareBonesFragment.getActivity();
        mAnalytics = analytics;

        if (analytics == null) {
            throw new IllegalArgumentException("Analytics cannot be null for javascript interface");
        }
    }

    /**
     * Like the other methods that log "Not Supported", this only records the call and ignores its
     * argument.
     */
    @JavascriptInterface
    public void displayPhotoViewer(int index) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void saveFavoriteHome(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void removeFavoriteHome(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void viewOnMap(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayHomeDetails(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayAboutZestimate() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    /**
     * Delegates with rc -1, which the two-argument overload treats as "no home", so the call is
     * tracked as an agent-profile call; since both overloads record telemetry, this path logs two
     * events.
     */
    @Deprecated
    @JavascriptInterface
    public void callAgent(final String phone) {
        logApiCallEvent();
        ZLog.info("callAgent() - phone = " + phone);
        callAgent(-1, phone);
    }

    /**
     * rc is looked up as a home in HomeUpdateManager unless it is -1.
     */
    @JavascriptInterface
    public void callAgent(final int rc, final String phone) {
        logApiCallEvent();
        ZLog.info("callAgent() - zpid=" + rc + ", phone=" + phone);

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The dialer opens before any tracking, whether or not the home is found.
                ContactUtil.launchDialerActivity(mActivity, phone);
                if (rc != -1) {
                    HomeInfo home = HomeUpdateManager.getInstance().getHome(rc);
                    HomeMapItem homeMapItem = null;
                    if (home != null) {
                        homeMapItem = HomeMapItem.getNewHomeMapItem(home);
                    }
                    // If rc names no known home, homeMapItem stays null, so the page name and
                    // dimensions passed are null and the rental flag is false; a found home whose
                    // status is anything but RENTAL also gives false.
                    SaleStatus saleStatus = (homeMapItem != null) ? homeMapItem.getSaleStatus() : null;
                    mAnalytics.trackPhoneCallEventOnHome((homeMapItem != null) ? homeMapItem.getAnalyticsPageName() : null, (homeMapItem != null) ? homeMapItem.getAnalyticsCustomDimensions(true) : null, saleStatus == SaleStatus.RENTAL);
                } else {
                    mAnalytics.trackPhoneCallAgentProfile(mActivity);
                }
            }
        });
    }

    /**
     * Unlike callAgent, this neither logs the number nor calls analytics; it only posts the SMS
     * intent to the UI thread.
     */
    @JavascriptInterface
    public void smsAgent(final String phone, final String message) {
        logApiCallEvent();

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ContactUtil.launchSmsIntent(mActivity, phone, message);
            }
        });
    }

    /**
     * Passes rc -1 and a null subject to the three-argument overload, so two telemetry events are
     * recorded.
     */
    @Deprecated
    @JavascriptInterface
    public void emailAgent(final String email) {
        logApiCallEvent();
        ZLog.info("emailAgent() - email = " + email);
        emailAgent(-1, email, null);
    }

    @JavascriptInterface
    public void emailAgent(final int rc, final String email, final String subject) {
        logApiCallEvent();
        ZLog.info("emailAgent() - zpid=" + rc + ", email=" + email + ", subject=" + subject);

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ContactUtil.launchEmailActivity(mActivity, email, subject, -1);
                    // The lookup and tracking run for every rc, including -1, so there is no
                    // agent-profile branch as in callAgent; when no home matches, both analytics
                    // values are null.
                    HomeInfo home = HomeUpdateManager.getInstance().getHome(rc);
                    HomeMapItem homeMapItem = null;
                    if (home != null) {
                        homeMapItem = HomeMapItem.getNewHomeMapItem(home);
                    }
                    mAnalytics.trackEmailAgentEventOnHome((homeMapItem != null) ? homeMapItem.getAnalyticsPageName() : null, (homeMapItem != null) ? homeMapItem.getAnalyticsCustomDimensions(true): null);
                }
        });
    }

    /**
     * Returns a value only when an address is stored and the user is logged in; for example, a
     * stored address with a logged-out user returns null.
     */
    @JavascriptInterface
    public String getUserEmailAddress() {
        logApiCallEvent();
        String email = PreferenceUtil.getString(R.string.pref_key_email_address, null);
        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        if (email == null || !isLoggedIn) {
            email = null;
        }

        ZLog.info("Javascript UserEmailAddress=" + email);
        return email;
    }

    @JavascriptInterface
    public String getUserPhoneNumber() {
        logApiCallEvent();
        // The telephony manager is queried twice with the same activity, once for the log line and
        // once for the return value.
        ZLog.info("Javascript UserPhoneNumber=" + ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity));
        return ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity);
    }

    @JavascriptInterface
    public void viewOnZillow(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchStreetView(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchAmenities(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchDirections(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void contactModulePixelOffset(int offset) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    /**
     * Forwards category, action and label to analytics with a fixed value of 0.
     */
    @Deprecated
    @JavascriptInterface
    public void trackWebviewEvent(String category, String action, String opt_label) {
        logApiCallEvent();
        mAnalytics.trackEvent(category, action, opt_label, 0L);
    }

    @JavascriptInterface
    public void trackEllenoContactEvent(String category, String action, String opt_label) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayPaymentCalculatorActivity() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayRatesActivity() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    /**
     * The placeholder getters return strings rather than null: the payment ones give an empty
     * string and the location ones give "0.0".
     */
    @JavascriptInterface
    public String getTotalMonthlyPayment() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyPrincipalAndInterest() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyTaxes() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyHomeownersInsurance() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyMortgageInsurance() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMortgageChartData() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getLatitude() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "0.0";
    }

    @JavascriptInterface
    public String getLongitude() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "0.0";
    }

    /**
     * Logs both arguments but otherwise does nothing.
     */
    @JavascriptInterface
    public void setStreetViewAngle(boolean reset, double angle) {
        logApiCallEvent();
        ZLog.info("setStreetViewAngle(" + reset + ", " + angle + ") Not Supported");
    }

    /**
     * Delegates with a null label; both overloads record telemetry, so this path logs two events.
     */
    @JavascriptInterface
    public void displayLoginActivity(boolean isRegister, String location) {
        logApiCallEvent();
        displayLoginActivity(isRegister, location, null);
    }

    @JavascriptInterface
    public void displayLoginActivity(boolean isRegister, final String location, String optional) {
        logApiCallEvent();
        ZLog.info("displayLoginActivity() register=" + isRegister + ", location=" + location + ", label=" + optional);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reason is parsed from location before the login check, so it is computed
                // even when no login screen opens.
                RegistrationReason reason = RegistrationReason.getRegistrationReasonFromString(location);

                // The login screen is launched only for a logged-out user; otherwise only an error
                // is logged.
                if (LoginManager.getInstance().isUserLoggedIn()) {
                    ZLog.error("User is already logged in!");
                } else {
                    LoginManager.getInstance().launchLogin(mActivity, reason);
                }
            }
        });
    }

    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
        logApiCallEvent();
        ZLog.info("displayForclosureDisclaimer()");

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The message string is resolved through the fragment when the Runnable runs, so
                // the fragment must still be attached then; the dialog is shown in the activity's
                // support fragment manager under the tag "dialog".
                DialogFragmentUtil.createDialog(new DialogFragmentUtil.MessageDialogOptions()
                        .setTitleId(com.galvedex.android.re.ui.R.string.legal_disclaimer_dialog_title)
                        .setPositiveButtonLabelId(com.galvedex.android.re.ui.R.string.foreclosure_disclaimer_dialog_positive_button)
                        .setNegativeButtonLabelId(-1)
                        .setPositiveListener(null)
                        .setNegativeListener(null)
                        .setMessage(mBareBonesFragment.getString(com.galvedex.android.re.ui.R.string.foreclosure_disclaimer_dialog_message)))
                        .show(mActivity.getSupportFragmentManager(), "dialog");
            }
        });
    }

    @JavascriptInterface
    public void addToCalendar(int rc) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    /**
     * Takes the method name at a fixed depth of the current thread's stack. The depth is tied to
     * the chain bridge method → logApiCallEvent → createCustomData → getMethodName, so adding or
     * removing a frame in that chain changes which name is recorded.
     */
    private String getMethodName() {
        return Thread.currentThread().getStackTrace()[5].getMethodName();
    }

    /**
     * Builds the map sent with every telemetry event: it always holds the method name, and holds
     * the activity class name only when mActivity is non-null.
     */
    private HashMap<String, Object> createCustomData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EXTRA_METHOD, getMethodName());
        if(mActivity != null) {
            data.put(EXTRA_ACTIVITY, mActivity.getClass().getName());
        }
        return data;
    }

    /**
     * Must be called directly from the bridge method, not through another helper, because
     * getMethodName counts stack frames from this call.
     */
    private void logApiCallEvent() {
        ZillowTelemetryUtil.logEvent(HOMEDETAILS_JS_MINT_EVENT, createCustomData(), true);
    }
}
