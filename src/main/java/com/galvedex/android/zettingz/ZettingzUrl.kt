package com.galvedex.android.zettingz

/**
 * Flattened url parts of an environment, so that downstream consumers don't have to parse them.
 */
data class ZettingzUrl(
    val environment: String,
    private val webHost: String,
    val secureWebHost: String,
    private val apiHost: String,
    val secureApiHost: String,
    private val shortenedUrlHost: String,
    val mortgageApiHost: String?,
    val zgGraphHost: String,
    val gdpHost: String,
    val abadHost: String,
    val oauthHost: String,
)
