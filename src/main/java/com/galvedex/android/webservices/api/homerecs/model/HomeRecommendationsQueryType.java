/*
 * Lists the one query type, HOMES_FOR_YOU_MIX, used by home recommendations models.
 */
package com.galvedex.android.webservices.api.homerecs.model;

public enum HomeRecommendationsQueryType {
    HOMES_FOR_YOU_MIX
}
