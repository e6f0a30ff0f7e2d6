/*
 * Names the single placement used for home recommendation requests.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2;

public enum HomeRecommendationsPlacement {
    MOBILE_LIST_HRV1
}
