package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * A headed list of facts; a null header shows the facts without one.
 */
data class FafCategoryDomain(
    val header: String?,
    val items: List<FafPairDomain>,
)
