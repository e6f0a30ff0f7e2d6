package com.galvedex.android.data

/**
 * Each value carries a fixed Int code; keep the codes stable when adding entries.
 */
public enum class RecommendationSource(public val value: Int) {
    // this will be the default value when unknown.
    SOURCE_UNKNOWN(0),

    // rendered by the Generalized Recommendation System
    GRS(1),

    // rendered by the HDP Recommendation System
    HRS(2),

    // rendered by the Zillow Offers team
    ZO(3),

    // rendered by Virtual Tour Team
    VIRTUAL_TOUR(4)
}
