package com.galvedex.android.illuminate.common.model.data.common

/** What applies to a span of a [ZgIlluminateHubDynamicText]. */
sealed class ZgIlluminateHubDynamicTextAttribute {
    abstract val indices: ZgIlluminateHubTextTokenIndices

    data class FontWeight(
        override val indices: ZgIlluminateHubTextTokenIndices,
        val fontWeightType: FontWeightType,
    ) : ZgIlluminateHubDynamicTextAttribute()

    /** A tappable span; [underline] draws it underlined. */
    data class Link(
        override val indices: ZgIlluminateHubTextTokenIndices,
        val underline: Boolean,
        val action: ZgIlluminateHubNavAction,
    ) : ZgIlluminateHubDynamicTextAttribute()
}
