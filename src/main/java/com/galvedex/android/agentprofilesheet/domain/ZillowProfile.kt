/*
 * Holds an agent's Zillow profile data, all optional; private fields stay hidden yet still count
 * in equality and copy.
 */
package com.galvedex.android.agentprofilesheet.domain

data class ZillowProfile(
    val url: String? = null,
    private val urlRelative: String? = null,
    val reviewsUrl: String? = null,
    val reviewsText: String? = null,
    val reviewsAverage: Float? = null,
    private val encodedZuid: String? = null,
    private val screenName: String? = null,
    val isTopAgent: Boolean = false,
)
