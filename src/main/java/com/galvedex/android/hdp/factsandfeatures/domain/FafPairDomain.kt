package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * One fact of a facts and features category, as shown; [key] labels it when it has a label.
 */
data class FafPairDomain(
    val factValue: String,
    val key: String? = null,
)
