package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * A headed list of facts; a null header shows the facts without one. [value] is the category's own
 * text (e.g. a pet type), when it has one.
 */
data class FafCategoryDomain(
    val header: String?,
    val items: List<FafPairDomain>,
    val value: String? = null,
)
