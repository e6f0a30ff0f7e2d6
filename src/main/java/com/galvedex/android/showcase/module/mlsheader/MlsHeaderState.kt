/*
 * Holds the listing source text and an optional, privately held image URL.
 */
package com.galvedex.android.showcase.module.mlsheader

data class MlsHeaderState(
    val listingSource: String,
    private val listingSourceImageUrl: String?
)
