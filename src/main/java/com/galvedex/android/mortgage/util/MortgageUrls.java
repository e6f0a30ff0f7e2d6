/*
 * Builds the web addresses that the mortgage screens load. Each one starts from the injected web
 * host's base URI, adds a fixed path, and adds query parameters saying the platform is android and
 * whether the device is a tablet or a phone. getMortgageRatesUrl caches its result for the life of
 * the process. getLongFormUrl caches only the base address and rebuilds it whenever a source is
 * given. The other two methods build a fresh string with Uri.Builder on every call, and in both of
 * them the parameters end up after a '#'.
 */
package com.galvedex.android.mortgage.util;

import android.net.Uri;

import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

public class MortgageUrls {
    private static final String MORTGAGE_URL_PATH = "mortgage/webviews/ZLF.htm";
    /**
     * Holds the base long-form address without a source. getLongFormUrl reuses it only when called
     * with a null source.
     */
    private static String sLongFormURL;
    private static String sMortgageRatesURL;

    /*
        Values for "source" param in the longform URL
    */
    public enum LongFormSource {
        MORE_MENU("Z_MoreMenu_Getpre-qualified"),
        AFFORDABILITY_CALCULATOR("Z_Affordabilitycalculator_Getpre-qualifiedbutton"),
        FOR_SALE_HDP("Z_ForsaleHDP_Getpre-approved"),
        NOT_FOR_SALE_HDP("Z_NotForSaleHDP_Main"),
        UPDATES_TAB("Z_App_UpdatesTab");

        private final String source;

        LongFormSource(String source) {
            this.source = source;
        }

        /**
         * Overridden so that concatenation and toString() yield the parameter text, while name()
         * still gives the constant name. For example, UPDATES_TAB gives Z_App_UpdatesTab.
         */
        public String toString() {
            return source;
        }
    }

    public static String getLongFormUrl(LongFormSource longFormSource)
    {
        // With a null source, the base is built once and then reused. Any non-null source rebuilds
        // and overwrites the cache, so a later null call returns the host and device class from
        // that latest rebuild.
        if (sLongFormURL == null || longFormSource != null) {
            String deviceClass = UiUtil.isTablet(App.application) ? "tablet" : "phone";

            sLongFormURL = ZillowWebHostInjector.get().webHost().getUri() + "/" + MORTGAGE_URL_PATH
                    + "?appPlatform=android&appDeviceClass=" + deviceClass;

            if (longFormSource != null) {
                // The base already ends in a query string, so the source is joined with '&'. The
                // cached value itself never carries a source. For example, MORE_MENU appends
                // &source=Z_MoreMenu_Getpre-qualified.
                return sLongFormURL + "&source=" + longFormSource;
            }
        }

        return sLongFormURL;
    }

    /**
     * Builds PropertyLongFormUrl to go to longform landing page with property specific values set from HDP.
     * @param zipCode Property zipcode
     * @param propertyType Property type (SFH, townhouse etc)
     * @param propertyValue Property value
     * @param isForSale Is this property for sale
     * @param email email address

     * @return Url for longform mortgage flow
     */
    public static String getPropertyLongFormUrl(String zipCode, String propertyType, int propertyValue, boolean isForSale, String email) {
        final String LONG_FORM_SOURCE = "source";
        final String LONG_FORM_PROP_TYPE = "propertyType";
        final String LONG_FORM_PROP_VALUE = "propertyValue";
        final String LONG_FORM_ZIP_CODE = "zipCode";
        final String LONG_FORM_EMAIL = "email";
        final String LONG_FORM_APP_PLATFORM = "appPlatform";
        final String LONG_FORM_APP_DEVICE_CLASS = "appDeviceClass";
        final String ANDROID_QUERY_PARAM_VALUE = "android";
        final String TABLET_QUERY_PARAM_VALUE = "tablet";
        final String PHONE_QUERY_PARAM_VALUE = "phone";
        final String HDP_SOURCE_QUERY_PARAM = "hdpSource";
        final String LOAN_TYPE_QUERY_PARAM = "loanType";
        final String NFS_HDP_SOURCE_PARAM_VALUE = "NFS_HDP";
        final String REFINANCE_QUERY_FOR_SALE_PARAM_VALUE = "purchase";
        final String REFINANCE_QUERY_NFS_PARAM_VALUE = "refinance";

        String deviceClass = UiUtil.isTablet(App.application) ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;
        // isForSale chooses both this source value and the loanType below. For sale gives
        // loanType=purchase; otherwise the URL gets hdpSource=NFS_HDP and loanType=refinance.
        LongFormSource source = isForSale ? LongFormSource.FOR_SALE_HDP : LongFormSource.NOT_FOR_SALE_HDP;

        // encodedPath takes the host URI unchanged. appendEncodedPath adds a '/' and the fixed
        // path, and each appendQueryParameter percent-encodes its value.
        Uri.Builder uriBuilder = new Uri.Builder()
                .encodedPath(ZillowWebHostInjector.get().webHost().getUri())
                .appendEncodedPath(MORTGAGE_URL_PATH)
                .appendQueryParameter(LONG_FORM_SOURCE, source.toString())
                .appendQueryParameter(LONG_FORM_APP_PLATFORM, ANDROID_QUERY_PARAM_VALUE)
                .appendQueryParameter(LONG_FORM_APP_DEVICE_CLASS, deviceClass);

        if (isForSale) {
            uriBuilder.appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_FOR_SALE_PARAM_VALUE);
        } else {
            uriBuilder.appendQueryParameter(HDP_SOURCE_QUERY_PARAM, NFS_HDP_SOURCE_PARAM_VALUE);
            uriBuilder.appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_NFS_PARAM_VALUE);
        }

        // A null or empty zip code, property type or email is left out rather than sent blank.
        if (!StringUtil.isEmpty(zipCode)){
            uriBuilder.appendQueryParameter(LONG_FORM_ZIP_CODE, zipCode);
        }

        if (!StringUtil.isEmpty(propertyType)){
            uriBuilder.appendQueryParameter(LONG_FORM_PROP_TYPE, propertyType);
        }

        // Zero means no value and is omitted. Any other int, including a negative one, is sent as
        // its decimal text.
        if (propertyValue != 0){
            uriBuilder.appendQueryParameter(LONG_FORM_PROP_VALUE, String.valueOf(propertyValue));
        }

        if (!StringUtil.isEmpty(email)) {
            uriBuilder.appendQueryParameter(LONG_FORM_EMAIL, email);
        }

        // The query string is passed as a URL fragment
        String urlString = uriBuilder.toString();

        // Only the first '?' is replaced. The values were percent-encoded, so a '?' typed into a
        // zip code or email cannot be the one replaced. For example,
        // ZLF.htm?source=Z_ForsaleHDP_Getpre-approved&appPlatform=android becomes
        // ZLF.htm#source=Z_ForsaleHDP_Getpre-approved&appPlatform=android.
        return urlString.replaceFirst("\\?", "#");
    }


    /**
     * The path holds a literal '#', which appendEncodedPath leaves unencoded. As a result, the
     * query Uri.Builder adds lands after the fragment marker, as in
     * refinance/#/location?auto=true&loanType=refinance.
     */
    private static final String REFINANCE_RATES_URL_PATH = "refinance/#/location";
    public static String getRefinanceRatesUrl(String zipCode, int propertyValue) {
        final String AUTO_QUERY_PARAM = "auto";
        final String ZIP_QUERY_PARAM = "zip";
        final String VALUE_QUERY_PARAM = "value";
        final String LOAN_TYPE_QUERY_PARAM = "loanType";
        final String APP_PLATFORM_QUERY_PARAM = "appPlatform";
        final String APP_DEVICE_CLASS_QUERY_PARAM = "appDeviceClass";

        final String ANDROID_QUERY_PARAM_VALUE = "android";
        final String TABLET_QUERY_PARAM_VALUE = "tablet";
        final String PHONE_QUERY_PARAM_VALUE = "phone";
        final String TRUE_QUERY_PARAM_VALUE = "true";
        final String REFINANCE_QUERY_PARAM_VALUE = "refinance";

        String deviceClass = UiUtil.isTablet(App.application) ? TABLET_QUERY_PARAM_VALUE : PHONE_QUERY_PARAM_VALUE;
        Uri.Builder uriBuilder = new Uri.Builder()
                .encodedPath(ZillowWebHostInjector.get().webHost().getUri())
                .appendEncodedPath(REFINANCE_RATES_URL_PATH)
                .appendQueryParameter(AUTO_QUERY_PARAM, TRUE_QUERY_PARAM_VALUE)
                .appendQueryParameter(LOAN_TYPE_QUERY_PARAM, REFINANCE_QUERY_PARAM_VALUE)
                .appendQueryParameter(APP_PLATFORM_QUERY_PARAM, ANDROID_QUERY_PARAM_VALUE)
                .appendQueryParameter(APP_DEVICE_CLASS_QUERY_PARAM, deviceClass);

        // As in the long-form builder, an empty zip code and a zero value are left out.
        if (!StringUtil.isEmpty(zipCode)){
            uriBuilder.appendQueryParameter(ZIP_QUERY_PARAM, zipCode);
        }

        if (propertyValue != 0){
            uriBuilder.appendQueryParameter(VALUE_QUERY_PARAM, String.valueOf(propertyValue));
        }

        return uriBuilder.toString();
    }

    public static String getMortgageRatesUrl() {
        // Built once per process. The host and device class seen on the first call are kept for
        // all later calls, and the host here comes from a different injector than the other
        // methods use.
        if (sMortgageRatesURL == null) {
            String deviceClass = UiUtil.isTablet(App.application) ? "tablet" : "phone";

            sMortgageRatesURL = UIZillowInjectors.get(App.application).getWebHost().getUri() + "/mortgage/webviews/ZCQ.htm?appPlatform=android&appDeviceClass=" + deviceClass;
        }

        return sMortgageRatesURL;
    }
}
