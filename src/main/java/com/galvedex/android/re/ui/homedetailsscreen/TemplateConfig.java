/*
 * Builds the JSON configuration string that a home-details web template receives, covering host,
 * device, user, mortgage payment, load timings, A/B trials, location and map capabilities. Callers
 * fill a TemplateConfigBuilder, then call build with a MortgageDataUseCase. The private
 * constructor works out the home info and zpid from the concrete type of the mappable item. toJson
 * then puts the top-level keys in a fixed order and calls the produce helpers for the nested user,
 * mortgage, device and trials objects. The capabilities object is static, so every instance shares
 * one copy, created on the first toJson call.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.experimentation.legacy.ABTestInfo;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.di.ZillowDeviceInjector;
import com.galvedex.android.webservices.di.ZillowIdInjector;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for generating the template json
 */
public class TemplateConfig {
    /**
     * Set once in the constructor: the home's zpid for a HomeMapItem, the building zpid for a
     * BuildingMapItem, and -1 for anything else, including null.
     */
    private final int mZpid;
    /**
     * Non-null only for a HomeMapItem; when null, the mortgage object is left out and notes cannot
     * fall back to the home's note.
     */
    private final HomeInfo mHomeInfo;
    private final MappableItem mMappableItem;
    private final Activity mActivity;
    private final ZillowWebView mWebView;
    private final TemplateTimingInfo mTimingInfo;
    private final String mNotes;
    private final String mHost;
    private final String mFontFamily;
    private final String mRenterProfileVersion;
    private final Map<String, String> mIntentParams;
    /**
     * Filled lazily by the first toJson call on any instance and reused by all later ones, since
     * its contents never change.
     */
    private static JSONObject sCapabilitiesObject;
    private final JSONObject mHomeSummaryObject = null;
    private final JSONObject sEmptyJSONObject = new JSONObject();
    /**
     * Boxed so that null means "not set", in which case toJson leaves the showOwnerView key out
     * entirely.
     */
    private final Boolean mShowOwnerView;
    private final MortgageDataUseCase mortgageDataUseCase;

    /**
     * The instanceof order matters only in that a HomeMapItem gives both home info and zpid, while
     * a BuildingMapItem gives only a zpid.
     */
    private TemplateConfig(MappableItem mappableItem, Activity activity, String notes,
                          ZillowWebView webView, TemplateTimingInfo timingInfo, String host,
                          Boolean showOwnerView, String renterProfileVersion, String fontFamily, Map<String, String> intentParams, MortgageDataUseCase mortgageDataUseCase) {
        this.mortgageDataUseCase=mortgageDataUseCase;
        mMappableItem = mappableItem;
        if (mappableItem instanceof HomeMapItem) {
            mHomeInfo = ((HomeMapItem)mappableItem).getHome();
            mZpid = mHomeInfo.getZpid();
        } else if (mappableItem instanceof BuildingMapItem) {
            mHomeInfo = null;
            mZpid = ((BuildingMapItem)mappableItem).getBuilding().getBuildingZpid();
        } else {
            mHomeInfo = null;
            mZpid = -1;
        }

        mActivity = activity;
        mNotes = notes;
        mWebView = webView;
        mTimingInfo  = timingInfo;
        mHost = host;
        mShowOwnerView = showOwnerView;
        mRenterProfileVersion = renterProfileVersion;
        mFontFamily = fontFamily;
        mIntentParams = intentParams;
    }

    /**
     * Because org.json's put replaces existing names, intent params are written last and overwrite
     * any built-in key with the same name, for example an intent param "host" replaces mHost.
     */
    public String toJson() throws JSONException {
        // Stays 0 unless the web view is an HDPTemplateCacheableWebView whose resource of record
        // is non-null.
        int jsonVersion = 0;
        if (mWebView instanceof HDPTemplateCacheableWebView) {
            ResourceManager.Resource resource = ((HDPTemplateCacheableWebView)mWebView).getResourceOfRecord();
            if (resource != null) {
                jsonVersion = resource.mJsonVersion;
            }
        }

        JSONObject mortgageObj = produceMortgageObject();

        JSONObject timingObj = null;
        if (mTimingInfo != null) {
            TemplateTimingInfo timingInfo = mTimingInfo;
            timingObj = new JSONObject();
            // -1 is the default in TemplateTimingInfo; once a reload time is recorded, only that
            // value is sent, otherwise the five first-load timings are sent.
            if (timingInfo.mTimeHomeDataReload != -1) {
                timingObj.put("home_data_reload", timingInfo.mTimeHomeDataReload);
            } else {
                timingObj.put("template_load", timingInfo.mTimeTemplateLoad);
                timingObj.put("template_ready", timingInfo.mTimeTemplateReady);
                timingObj.put("webservice_request", timingInfo.mTimeWebServiceRequest);
                timingObj.put("webservice_response", timingInfo.mTimeWebServiceResponse);
                timingObj.put("home_data_load", timingInfo.mTimeHomeDataLoad);
            }
        }

        Context context = App.application;

        JSONObject userObj = produceUserObject();

        JSONObject templateJson = new JSONObject();
        templateJson.put("host", mHost);
        templateJson.put("deviceType", "android");
        templateJson.put("isTablet", UiUtil.isTablet(App.application));
        templateJson.put("apiver", 31);
        templateJson.put("renterProfileVersion", mRenterProfileVersion);
        templateJson.put("fontFamily", mFontFamily);
        templateJson.put("appName", context.getPackageName());
        // Lazy one-time creation of the shared capabilities object; both flags are always true.
        if (sCapabilitiesObject == null) {
            final boolean supportsGPT = true;
            sCapabilitiesObject = new JSONObject()
                    .put("SUPPORTS_GPT", supportsGPT)
                    .put("SUPPORTS_GPT2", supportsGPT);
        }
        templateJson.put("capabilities", sCapabilitiesObject);
        templateJson.put("skinver", 8);
        templateJson.put("jsonver", jsonVersion);

        // Null whenever there is no activity or no home info, so the mortgage key is omitted
        // rather than written as null.
        if (mortgageObj != null) {
            templateJson.put("mortgage", mortgageObj);
        }

        if (timingObj != null) {
            templateJson.put("timing", timingObj);
        }

        templateJson.put("user", userObj);

        JSONObject trialsObj = produceABTestObject();
        templateJson.put("trials", trialsObj);

        // The zpid is written only with an item present; latitude and longitude also need a
        // location; gmaps and streetview also need an activity.
        if (mMappableItem != null) {
            templateJson.put("zpid", mZpid);
            if (mMappableItem.getLocation() != null) {
                templateJson.put("latitude", mMappableItem.getLocation().getLatitude());
                templateJson.put("longitude", mMappableItem.getLocation().getLongitude());
            }

            if (mActivity != null) {
                // Maps and Street View related
                boolean gmaps = GoogleAppsUtil.getDirectionsIntent(mMappableItem, context) != null;
                templateJson.put("gmaps", gmaps);
                boolean streetView = GoogleAppsUtil.isStreetViewSupportAvailable(mActivity, mMappableItem);
                templateJson.put("streetview", streetView);
            }
        }

        if (mShowOwnerView != null) {
            templateJson.put("showOwnerView", mShowOwnerView.booleanValue());
        }

        if (mHomeSummaryObject != null) {
            templateJson.put("homeInfoFromSearch", mHomeSummaryObject);
        }

        JSONObject deviceInfoObject = produceDeviceInfoObject();
        templateJson.put("deviceInfo", deviceInfoObject);

        // Each intent param becomes a top-level string field.
        if (mIntentParams != null && mIntentParams.size() > 0) {
            Iterator<String> iterator = mIntentParams.keySet().iterator();
            String key;
            String value;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = mIntentParams.get(key);
                templateJson.put(key, value);
            }
        }

        return templateJson.toString();
    }

    /**
     * With org.json, put with a null value removes the name, so "email" is never present and
     * "phone" is dropped whenever the permission-gated lookup returns null.
     */
    private JSONObject produceUserObject() throws JSONException {
        JSONObject userObj;
        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        String phoneNumber = ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity);

        userObj = new JSONObject();
        userObj.put("email", null);
        userObj.put("phone", phoneNumber);
        userObj.put("isLoggedIn", isLoggedIn);
        // Notes priority: a non-empty explicit note first, then the home's own note, and otherwise
        // an empty string, so the key is always present.
        if (!StringUtil.isEmpty(mNotes)) {
            userObj.put("notes", mNotes);
        } else if (mHomeInfo != null && mHomeInfo.getNote() != null) {
            userObj.put("notes", mHomeInfo.getNote());
        } else {
            userObj.put("notes", "");
        }
        return userObj;
    }

    /**
     * The payment stays -1 when the price is negative. Otherwise it is the canonical monthly
     * principal and interest for that price, e.g. price 300000 goes to
     * getCanonicalMonthlyPNI(300000) and the result is formatted by HomeFormat.getLongPrice.
     */
    private JSONObject produceMortgageObject() throws  JSONException {
        JSONObject mortgageJSON = null;
        if (mActivity != null && mHomeInfo != null) {
            int payments = -1;
            if (mHomeInfo.getPrice() >=0 ) {
                payments = mortgageDataUseCase.getCanonicalMonthlyPNI(mHomeInfo.getPrice());
            }

            String payment = HomeFormat.getLongPrice(mActivity, payments, true, true);
            mortgageJSON = new JSONObject();
            mortgageJSON.put("payments", payment);
        }

        return mortgageJSON;
    }

    /**
     * Carrier and IP address default to "unknown" without an activity. The carrier also falls back
     * to "unknown" when the permission-gated lookup returns an empty value.
     */
    private JSONObject produceDeviceInfoObject() throws JSONException {
        JSONObject deviceInfo = new JSONObject();

        deviceInfo.put("make", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("androidId", ZillowIdInjector.get().androidIdProvider().getAndroidId());

        String networkOperator = "unknown";
        if (mActivity != null) {
            networkOperator = ZillowTelephonyManager.getInstance().getSimOperatorIfPermissionGranted(mActivity);

            if (StringUtil.isEmpty(networkOperator)) {
                networkOperator = "unknown";
            }
        }
        deviceInfo.put("carrier", networkOperator);

        String deviceIpAddress = "unknown";
        if (mActivity != null) {
            WifiManager wifiMgr = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr != null) {
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                // WifiInfo gives the IPv4 address as an int, and Formatter.formatIpAddress turns
                // it into dotted-quad text.
                int ipAddress = wifiInfo.getIpAddress();
                deviceIpAddress = Formatter.formatIpAddress(ipAddress);
            }
        }
        deviceInfo.put("ipAddress", deviceIpAddress);

        String guid = PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null);
        // Strips hyphens from the stored install id, e.g. "ab-12-cd" becomes "ab12cd".
        guid = guid.replace("-", "");
        deviceInfo.put("guid", guid);

        deviceInfo.put("userAgent", ZillowDeviceInjector.get().userAgentProvider().getUserAgent());

        return deviceInfo;
    }

    /**
     * Server trials are written first and client trials second, so a client trial with the same
     * name as a server trial overwrites its treatment. Client treatments are sent as enum constant
     * names.
     */
    private JSONObject produceABTestObject() throws  JSONException {
        JSONObject trialsList = new JSONObject();

        // Server A/B tests
        Iterator<ABTestManager.ServerABTestInfo> serverABTestIterator = java.util.Arrays.asList(UIZillowInjectors.get(App.application).getAppConfigInitializable().getAppConfig().getABTestConfig()).iterator();
        ABTestManager.ServerABTestInfo testInfo = null;
        while (serverABTestIterator.hasNext()) {
            testInfo = serverABTestIterator.next();
            trialsList.put(testInfo.mTrialName, testInfo.mTreatmentName);
        }

        // Client A/B tests
        ABTestInfo clientTestInfo;
        if (ABTestManager.getInstance() != null) {
            Iterator<ABTestInfo> clientABTestIterator = ABTestManager.getInstance().getTrialCollection().iterator();
            while (clientABTestIterator.hasNext()) {
                clientTestInfo = clientABTestIterator.next();
                trialsList.put(clientTestInfo.getTrialName(), clientTestInfo.getTreatment().name());
            }
        }

        return trialsList;
    }

    /**
     * Plain mutable holder filled in by the caller; mTimeHomeDataReload stays at -1 unless a
     * reload happened, and that switches toJson to the reload-only timing form.
     */
    public static class TemplateTimingInfo {
        public long mTimeTemplateLoad;
        public long mTimeTemplateReady;
        public long mTimeWebServiceRequest;
        public long mTimeWebServiceResponse;
        public long mTimeHomeDataLoad;
        public long mTimeHomeDataReload = -1;
    }

    /**
     * Every setting is optional and defaults to null or false; setters return the builder so calls
     * can be chained before build.
     */
    public static class TemplateConfigBuilder {

        private MappableItem mMappableItem = null;
        private Activity mActivity = null;
        private String mNotes = null;
        private ZillowWebView mWebView = null;
        private TemplateTimingInfo mTimingInfo = null;
        private String mPreferredHost = null;
        private boolean mIncludeHomeSummaryData = false;
        private Boolean mShowOwnerView = null;
        private String mRenterProfileVersion = null;
        private String mFontFamily;
        private Map<String, String> mIntentParams;

        public TemplateConfigBuilder setMappableItem(MappableItem item) {
            mMappableItem = item;
            return this;
        }

        public TemplateConfigBuilder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public TemplateConfigBuilder setNotes(String notes) {
            mNotes = notes;
            return this;
        }

        public TemplateConfigBuilder setWebView(ZillowWebView webView) {
            mWebView = webView;
            return this;
        }

        public TemplateConfigBuilder setTimingInfo(TemplateTimingInfo timingInfo) {
            mTimingInfo = timingInfo;
            return this;
        }

        public TemplateConfigBuilder setPreferredHost(String host) {
            mPreferredHost = host;
            return this;
        }

        public TemplateConfigBuilder includeHomeSummaryData() {
            mIncludeHomeSummaryData = true;
            return this;
        }

        /**
         * Boxes the primitive, so once this is called the key is always written, even for false.
         */
        public TemplateConfigBuilder setShowOwnerView(boolean showOwnerView) {
            mShowOwnerView = showOwnerView;
            return this;
        }

        public TemplateConfigBuilder setRenterProfileVersion(String renterProfileVersion) {
            mRenterProfileVersion = renterProfileVersion;
            return this;
        }

        public TemplateConfigBuilder setFontFamily(String fontFamily) {
            mFontFamily = fontFamily;
            return this;
        }

        public TemplateConfigBuilder setIntentParams(Map<String, String> intentParams) {
            mIntentParams = intentParams;
            return this;
        }

        /**
         * The use case is passed here rather than through a setter; produceMortgageObject uses it
         * only when both an activity and a HomeMapItem are present.
         */
        public TemplateConfig build(MortgageDataUseCase mortgageDataUseCase) {
            return new TemplateConfig(mMappableItem, mActivity, mNotes, mWebView,
                mTimingInfo, mPreferredHost, mShowOwnerView, mRenterProfileVersion, mFontFamily, mIntentParams, mortgageDataUseCase);
        }
    }
}
