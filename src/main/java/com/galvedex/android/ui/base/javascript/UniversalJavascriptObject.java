package com.galvedex.android.ui.base.javascript;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.FacebookEventLogger;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.permissions.ZillowTelephonyManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.analytics.ApptentiveEventTracker;
import com.galvedex.android.analytics.ZillowAnalytics;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.RegistrationReason;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UniversalJavascriptObject implements UniversalJavascriptInterface {

    private static HashSet<String> sFeatureSet = new HashSet<String>();

    // Setup supported feature set
    static {
        sFeatureSet.add("OWNER_VIEW");
        sFeatureSet.add("WEB_VIEWS_FROM_BDP");
        sFeatureSet.add("RENTER_PROFILE");
    }

    public interface UniversalJavascriptHelper {
        void displayHomeDetails(int zpid);
        void displayAboutZestimate();

        /**
         * A home chosen on the page, with where it was chosen ({@code source}) and the title of the
         * list it was in; helpers that don't tell these apart show the home as above.
         */
        default void displayHomeDetails(int zpid, String source, String categoryTitle) {
            displayHomeDetails(zpid);
        }

        /** The home the helper's screen shows, or null when it shows none. */
        default HomeMapItem getHomeMapItem() {
            return null;
        }

        void homeClaimed(int zpid);

        /** Screens without a renter profile ignore it. */
        default void launchRenterProfile(String mode, String userStatus, String zuid, String email, String authToken) {
        }

        /** Screens without a renter profile ignore it. */
        default void cacheRenterProfileContactInfo(String name, String phNo, String email) {
        }

        // added to better handle building contact type on an analytics perspective.
        // Only screens of a building answer true.
        default boolean isBuildingContact() {
            return false;
        }

        // added to better handle sticky custom vars.
        Map<CustomVariable, String> getStickyCustomVars();
    }

    // App objects for the subclasses, set through UniversalJavascriptObject_MembersInjector.
    @Inject protected ClaimHomeManagerInterface claimHomeManager;
    @Inject protected ActivityNavigatorUtil activityNavigatorUtil;
    @Inject protected LegacyCookieSyncronizer legacyCookieSyncronizer;
    @Inject protected ZillowCookieManager zillowCookieManager;

    /** The fragment that owns this JS interface. */
    protected ZillowWebViewFragment mOwningFragment;

    /**
     * A screen that claims a home on its own when the page reports one as the person's (their
     * home, or one they rent out).
     */
    public interface UniversalJavascriptClaimHomeHelper {
        void implicitClaimHome(@NonNull MappableItem claimedHome, @Nullable ClaimedHomeData.ClaimedHomeSubType claimedHomeSubType);
    }

    /** The analytics the page's events are reported to, when the screen gave one. */
    @Nullable
    protected ZillowAnalyticsInterface mZillowAnalytics;

    /** Constructor. */
    public UniversalJavascriptObject(ZillowWebViewFragment fragment) {
        mOwningFragment = fragment;
    }

    /** Constructor for screens that report the page's events to {@code zillowAnalytics}. */
    public UniversalJavascriptObject(ZillowWebViewFragment fragment, ZillowAnalyticsInterface zillowAnalytics) {
        this(fragment);
        mZillowAnalytics = zillowAnalytics;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    @JavascriptInterface
    public void trackPageview(String url) {
        trackUAPageview(url, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    @JavascriptInterface
    public void trackWebviewEvent(String category, String action, String label, int value) {
        trackUAWebviewEvent(category, action, label, value, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    @JavascriptInterface
    public void trackCustomVar(int slot, String value) {
        ZillowAnalytics.setCustomVariable(slot, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void trackUAPageview(String url, String customVarsJSON) {
        Map<Integer, String> customVarMap = convertJSONToHashMap(customVarsJSON);
        ZillowAnalytics.trackPageView(url, customVarMap);
        // Runs after the page view is tracked, so an edit page yields both the page view and the
        // Adjust event; url must be non-null or this throws.
        if(url.contains("editing/HomeFactsUpdated")) {
            ZillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_EDITED_HOME_FACTS);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void trackUAWebviewEvent(String category, String action, String label, int value, String customVarsJSON) {
        Map<Integer, String> customVarMap = convertJSONToHashMap(customVarsJSON);
        boolean isBuildingContact = false;

        // make sure the owner fragment is a UniversalJavascriptHelper
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            UniversalJavascriptHelper helper = (UniversalJavascriptHelper) mOwningFragment;
            Map<CustomVariable, String> stickyCustomVars = helper.getStickyCustomVars();

            // there may be some custom variables that were set on the page load but some may be dynamic;
            // hence, put all sticky custom variables into the custom variables map
            if (stickyCustomVars != null) {
                if (customVarMap == null) {
                    customVarMap = new HashMap<Integer, String>();
                }
                for (Map.Entry<CustomVariable, String> entry : stickyCustomVars.entrySet()) {
                    // Sticky values are written after the page's own values, so for the same
                    // Google index the sticky value wins over what the page sent.
                    customVarMap.put(entry.getKey().getGoogleIndex(), entry.getValue());
                }
            }

            // determine if it was a building contact; if so, we'll do facebook event tracking also
            isBuildingContact = helper.isBuildingContact();
        }

        ZillowAnalytics.trackEvent(category, action, label, value, customVarMap);

        // special handling for ForRent BDP Contact button that tracks Facebook contact event only within the app
        if (category.equals("contact") && label.equals("rentalbuilding") && isBuildingContact) {
            // customVarMap can be null here when there were no sticky vars and no JSON; an empty
            // map then stands in.
            if (customVarMap == null) {
                customVarMap = new HashMap<Integer, String>();
            }
            String state = customVarMap.get(CustomVariable.STATE.getGoogleIndex());
            String city = customVarMap.get(CustomVariable.CITY.getGoogleIndex());
            String zip = customVarMap.get(CustomVariable.ZIP.getGoogleIndex());
            String zpid = customVarMap.get(CustomVariable.ZPID.getGoogleIndex());
            boolean isEmail = action.equals("email");
            String pageType = "ForRent BDP";

            FacebookEventLogger.trackForRentContact();
            FacebookEventLogger.trackContact(zpid, pageType, zip, city, state, isEmail);
        } else if (category.equals("Contact-Agent") && action.equals("Form Submit") && label.toLowerCase().contains("profile")) {
            // Adjust and Apptentive events are derived from the web view events here.
            ZillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_EMAIL);

            // Each fragment-dependent event checks isAdded, because getActivity can return null
            // once the fragment is detached or cleaned up.
            if (mOwningFragment != null && mOwningFragment.isAdded()) {
                ApptentiveEventTracker.trackEmailSubmitAgentProfile(mOwningFragment.getActivity());
            }
        } else if (category.equals("Claim Home")) {
            ZillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_CLAIMED_HOME);

            if (mOwningFragment != null && mOwningFragment.isAdded()) {
                ApptentiveEventTracker.trackClaimedNFSHome(mOwningFragment.getActivity());
            }
        } else if (category.equals("EditHomeFacts")) {
            if (mOwningFragment != null && mOwningFragment.isAdded()) {
                ApptentiveEventTracker.trackEditedHomeFacts(mOwningFragment.getActivity());
            }
        } else if (label.toLowerCase().contains("price this home")) {
            if (mOwningFragment != null && mOwningFragment.isAdded()) {
                ApptentiveEventTracker.trackUsedPricingTool(mOwningFragment.getActivity());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void displayHomeDetails(int zpid) {
        UniversalJavascriptHelper helper = null;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            helper = (UniversalJavascriptHelper)mOwningFragment;
        }

        if (helper != null) {
            helper.displayHomeDetails(zpid);
        } else {
            // Bad Developer
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * A home chosen on the page, with two strings the page adds (where it was chosen and the
     * list's title); the owning screen decides what they mean.
     */
    @JavascriptInterface
    public void displayHomeDetails(int zpid, String source, String categoryTitle) {
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            ((UniversalJavascriptHelper) mOwningFragment).displayHomeDetails(zpid, source, categoryTitle);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void displayAboutZestimate() {
        UniversalJavascriptHelper helper = null;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            helper = (UniversalJavascriptHelper)mOwningFragment;
        }

        if (helper != null) {
            helper.displayAboutZestimate();
        } else {
            // Bad Developer
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void launchLogin(final boolean register, final String loginLocation, final String analyticsLabel) {
        // JavaScript interface calls arrive on a WebView background thread, so UI work is posted
        // to the activity's main thread.
        FragmentActivity activity = (mOwningFragment == null) ? null : mOwningFragment.getActivity();
        if (activity != null) {
            final FragmentActivity localA = activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RegistrationReason reason = RegistrationReason.getRegistrationReasonFromString(loginLocation);
                    if (analyticsLabel != null) {
                        reason.setAnalyticsLabel(analyticsLabel);
                    }
                    LoginManager loginManager = LoginManager.getInstance();
                    // A login request while already signed in is logged and dropped rather than
                    // opening a second login screen.
                    if (loginManager.isUserLoggedIn()) {
                        ZLog.error("User is already logged in!");
                        return;
                    }
                    loginManager.launchLogin(localA, reason);
                }
            });
        } else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void userLoggedIn(final String emailAddress, final String zuid, final String loginLocation) {
        Activity activity = (mOwningFragment == null) ? null : mOwningFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The returned reason is discarded; only the call itself takes effect.
                    RegistrationReason.getRegistrationReasonFromString(loginLocation);
                    ZillowBaseApplication app = ZillowBaseApplication.getInstance();
                    // Cookies are copied from the WebView into the HTTP client so native requests
                    // share the session the page just created.
                    app.syncCookiesFromWebViewToHttpClient();
                    LoginManager.getInstance().setLastSignInEmail(emailAddress);
                }
            });
        } else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void showModalAlert(final String title, final String text) {
        Activity activity = (mOwningFragment == null) ? null : mOwningFragment.getActivity();
        if (activity != null) {
            final Activity localA = activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    createDialog(localA, title, text).show();
                }
            });
        } else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(final String title, final String text) {
        Activity activity = (mOwningFragment == null) ? null : mOwningFragment.getActivity();
        if (activity != null) {
            final Activity localA = activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    createDialog(localA, title, text, Manifest.permission.READ_PHONE_STATE).show();
                }
            });
        } else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    public AlertDialog createDialog(final Activity activity, final String title, final String text) {
        return createDialog(activity, title, text, null);
    }

    public AlertDialog createDialog(final Activity activity, final String title, final String text, final String requestPermission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Title and text are parsed as HTML, so markup from the page is rendered; the title is
        // wrapped in bold tags first.
        builder.setTitle(Html.fromHtml(String.format("<b>%s</b>", title)));
        builder.setMessage(Html.fromHtml(text));
        // Not cancelable, so the only way out is Dismiss, which guarantees the permission step
        // below runs for the phone-number variant.
        builder.setCancelable(false);
        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the invalid-phone alert passes this permission; afterwards the phone number
                // is read or the permission requested, with request code 1.
                if (Manifest.permission.READ_PHONE_STATE.equals(requestPermission)) {
                    ZillowTelephonyManager phoneManager = ZillowTelephonyManager.getInstance();
                    phoneManager.getPhoneNumberOrRequestPermissionWithNoRational(activity, 1);
                }
            }
        });
        return builder.create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void scrollTo(int y) {
        // A call after cleanup is logged and skipped.
        if (mOwningFragment == null) {
            ZLog.warn("Unable to comply -- no fragment available");
            return;
        }
        mOwningFragment.onScrollRequest(y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void homeClaimed(int zpid) {
        UniversalJavascriptHelper helper = null;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            helper = (UniversalJavascriptHelper)mOwningFragment;
        }

        if (helper != null) {
            helper.homeClaimed(zpid);
        } else {
            // Bad Developer
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void launchVideoCapture(int zpid) {
        // Not yet implemented
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public boolean supportsFeature(String feature) {
        return sFeatureSet.contains(feature);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void launchRenterProfile(String mode, String userStatus, String zuid, String email, String authToken, String rentalsQueueId) {
        String debugLog = "Mode: %s, User status: %s, Zuid: %s, Email: %s, Auth token: %s, Queue id: %s";
        // The auth token itself is never written to the log
        ZLog.debug("Launch renter profile: " + String.format(debugLog, mode, userStatus, zuid, email, (authToken == null) ? null : "****", rentalsQueueId));

        UniversalJavascriptHelper helper = null;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            helper = (UniversalJavascriptHelper)mOwningFragment;
        }

        if (helper != null) {
            helper.launchRenterProfile(mode, userStatus, zuid, email, authToken);
        } else {
            // Bad Developer
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String name, String phNo, String email) {
        UniversalJavascriptHelper helper = null;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            helper = (UniversalJavascriptHelper)mOwningFragment;
        }

        if (helper != null) {
            helper.cacheRenterProfileContactInfo(name, phNo, email);
        } else {
            // Bad Developer
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    private Map<Integer, String> convertJSONToHashMap(String customVarsJSON) {
        Map<Integer, String> customVarMap = null;

        if (!StringUtil.isEmpty(customVarsJSON)) {
            String sJSON = null;

            try {
                // If decoding fails sJSON stays null, so parsing below is skipped and the result
                // is null.
                sJSON = URLDecoder.decode(customVarsJSON, "ASCII");
            } catch (Exception ex) {
                ZLog.error(ex);
            }

            JSONObject jsonObject = null;

            try {
                jsonObject = (sJSON == null) ? null : new JSONObject(sJSON);
            } catch (JSONException ex) {
                ZLog.error("Error parsing the string produced by JSON.stringify() that represents the map of custom variables.");
            }

            // Returns null, not an empty map, for empty, unparsable or empty-object input; callers
            // must handle null.
            if (jsonObject != null && jsonObject.length() > 0) {
                String key = null;
                String value = null;

                customVarMap = new HashMap<Integer, String>();

                for (Iterator<String> keyIterator = jsonObject.keys(); keyIterator.hasNext();) {
                    key = keyIterator.next();

                    try {
                        value = jsonObject.getString(key);
                    } catch (JSONException ex) {
                        value = null;
                    }

                    // Keys must be integer slot indexes; a non-numeric key throws
                    // NumberFormatException out of this method to the JS call.
                    customVarMap.put(Integer.parseInt(key), value);
                }
            }
        }

        return customVarMap;
    }

    /**
     * {@inheritDoc}
     *
     * Launch the given URL in the Chrome browser.
     */
    @Override
    @JavascriptInterface
    public void launchInFullBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Pinning the Chrome package means no other browser is offered; without Chrome the start
        // fails and is only logged.
        intent.setPackage("com.android.chrome");

        if (mOwningFragment == null) {
            ZLog.warn("Unable to comply -- no fragment available");
            return;
        }

        try {
            mOwningFragment.getContext().startActivity(intent);
        }
        catch (ActivityNotFoundException x) {
            // Explicitly specifying the Chrome package may result in the failure of the
            // intent to start an Activity. Log the exception, otherwise ignore.
            if (ZLog.getLogging()) {
                ZLog.warn(String.format("launchInFullBrowser(%s) FAILED: %s", url, x.toString()));
            }
        }
    }

    /**
     * The page is done: the screen that shows it closes.
     */
    @JavascriptInterface
    public void close() {
        final FragmentActivity activity = (mOwningFragment == null) ? null : mOwningFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(activity::finish);
        } else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * The page asks the person to sign in as {@code email}: the sign-in screen opens with that
     * address. The password and ad id the page passes stay with the page.
     */
    @JavascriptInterface
    public void loginUser(String email, String password, String adId) {
        if (!StringUtil.isEmpty(email)) {
            LoginManager.getInstance().setLastSignInEmail(email);
        }
        launchLogin(false, null, null);
    }

    /**
     * A free-pass account (made from a contact form) is asked to sign in and set its password: the
     * sign-in screen opens with its address, as {@link #loginUser}.
     */
    @JavascriptInterface
    public void loginAndSetPasswordForFreepassUser(String email, String password, String adId, String pushToken, String analyticsId) {
        loginUser(email, password, adId);
    }

    /**
     * Page requests that only some screens offer (a consent prompt, the contacted-rentals list,
     * browsing listings, a finished form): a screen that offers one overrides it; elsewhere the
     * request is logged and ignored.
     */
    @JavascriptInterface
    public void getConsentFromUser(String consentKey, boolean useProxyEmail, String proxyEmail) {
        ZLog.info("getConsentFromUser(" + consentKey + ") is not offered here");
    }

    @JavascriptInterface
    public void openContactedRentals() {
        ZLog.info("openContactedRentals is not offered here");
    }

    @JavascriptInterface
    public void browseListings() {
        ZLog.info("browseListings is not offered here");
    }

    @JavascriptInterface
    public void formComplete() {
        ZLog.info("formComplete is not offered here");
    }

    /**
     * Releases the owning fragment at the end of the life cycle
     */
    public void cleanup() {
        // Drops the fragment reference so a page calling in later cannot touch a destroyed
        // fragment; most methods then log and skip.
        mOwningFragment = null;
    }
}
