package com.galvedex.android.mortgage.util;

import android.app.Activity;

import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.StringUtil;

/**
 * Opens the mortgage web pages (pre-qualification long form, rate shopping) in the app's web view.
 * A null activity opens nothing.
 */
public class MortgageWebViewUtil {

    /**
     * Opens the pre-qualification long form, tagged with where it was started from.
     */
    public static void launchGetPreQualifiedWebView(Activity activity, MortgageUrls.LongFormSource longFormSource) {
        WebViewActivity.launch(activity, MortgageUrls.getLongFormUrl(longFormSource), null, null, true);
    }

    /**
     * Opens the pre-qualification flow for one property: the routing URL the listing gave when there
     * is one, otherwise the long form filled in with the property's zip code, type, value and the
     * user's email.
     */
    public static void launchPropertyGetPreQualifiedWebView(Activity activity, String routingUrl, String zipCode,
                                                            String propertyType, int propertyValue, boolean isForSale,
                                                            String email) {
        String url = !StringUtil.isEmpty(routingUrl)
                ? routingUrl
                : MortgageUrls.getPropertyLongFormUrl(zipCode, propertyType, propertyValue, isForSale, email);
        WebViewActivity.launch(activity, url, null, null, true);
    }

    /**
     * Opens the current mortgage rates page.
     */
    public static void launchShopRatesWebView(Activity activity) {
        WebViewActivity.launch(activity, MortgageUrls.getMortgageRatesUrl(), null, null, true);
    }
}
