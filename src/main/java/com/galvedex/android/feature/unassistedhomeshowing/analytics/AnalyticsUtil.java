/*
 * Stateless singleton that maps HTTP status codes to short analytics labels.
 */
package com.galvedex.android.feature.unassistedhomeshowing.analytics;

public final class AnalyticsUtil {

    public static final AnalyticsUtil INSTANCE = new AnalyticsUtil();

    private AnalyticsUtil() {
    }

    /**
     * Only 400, 401, 404 and 500 get their own labels. Every other code, for example 403 or 503,
     * falls through to the generic network-error label.
     */
    public final String getLabelForHttpErrorCode(int code) {
        if (code == 404) {
            return "notFound";
        } else if (code == 401) {
            return "forbidden";
        } else if (code == 500) {
            return "serverError";
        } else if (code == 400) {
            return "badRequest";
        }
        return "standardNetworkError";
    }

}
