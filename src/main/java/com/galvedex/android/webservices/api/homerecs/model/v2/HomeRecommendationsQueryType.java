/*
 * Names the single query type used for home recommendation requests.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2;

public enum HomeRecommendationsQueryType {
    HOMES_FOR_YOU_MIX
}
