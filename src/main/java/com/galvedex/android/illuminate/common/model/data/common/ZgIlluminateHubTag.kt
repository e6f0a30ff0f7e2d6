package com.galvedex.android.illuminate.common.model.data.common

/**
 * An outlined tag: its text and its style.
 */
data class ZgIlluminateHubTag(
    val text: String?,
    val style: ZgIlluminateHubTagStyle,
)
