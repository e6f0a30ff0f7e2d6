package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * A group of facts and features categories under one heading, with an optional disclaimer.
 */
data class FafGroupDomain(
    val header: String?,
    val categories: List<FafCategoryDomain>?,
    val groupHeadingDisclaimer: String? = null,
)
