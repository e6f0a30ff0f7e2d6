/*
 * Lists the one placement value, MOBILE_LIST_HRV1, used by home recommendations models.
 */
package com.galvedex.android.webservices.api.homerecs.model;

public enum HomeRecommendationsPlacement {
    MOBILE_LIST_HRV1
}
