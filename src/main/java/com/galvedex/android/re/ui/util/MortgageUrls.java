package com.galvedex.android.re.ui.util;

import com.galvedex.android.webservices.ZillowWebServiceClient;

/**
 * Contains links for mortgage-related content.
 */
public class MortgageUrls {

    /**
     * @return URL for the long form mortgage application
     */
    public static String getLongFormUrl() {
        // Both links are built on the current web host domain, so they follow whatever environment
        // the web service client is pointed at.
        return ZillowWebServiceClient.getWebHostDomain() +"/mortgage/webviews/ZLF.htm";
    }

    /**
     * @return URL for the mortgage rates page
     */
    public static String getMortgageRatesUrl() {
        return ZillowWebServiceClient.getWebHostDomain() +"/mortgage/webviews/ZCQ.htm";
    }
}
