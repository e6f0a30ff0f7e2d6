package com.galvedex.satellite.model.moshi.syndicationUrls

/** The listing's pages on the partner sites. */
data class SyndicationUrls(
    val success: Boolean = false,
    val urls: Map<String, String>? = null,
)
