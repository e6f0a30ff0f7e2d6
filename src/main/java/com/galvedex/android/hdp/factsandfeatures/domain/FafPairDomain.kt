package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * One fact of a facts and features category, as shown.
 */
data class FafPairDomain(
    val factValue: String,
)
