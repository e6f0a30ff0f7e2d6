package com.galvedex.android.illuminate.common.model.data.common

/** A server text with the attributes (bold spans, links) that apply to parts of it. */
data class ZgIlluminateHubDynamicText(
    val text: String,
    val attributes: List<ZgIlluminateHubDynamicTextAttribute>,
)
