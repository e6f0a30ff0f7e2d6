package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Marks the characters from start to end (exclusive) of a form text as a link or a tooltip.
 */
sealed class ContactFormTextAttributeData : Parcelable {
    abstract val start: Int
    abstract val end: Int

    @Parcelize
    data class ContactFormTextLinkAttribute(
        override val start: Int,
        override val end: Int,
        val url: String,
    ) : ContactFormTextAttributeData()

    @Parcelize
    data class ContactFormTextTooltipAttribute(
        override val start: Int,
        override val end: Int,
        val tooltipText: String,
    ) : ContactFormTextAttributeData()
}
