/*
 * Models two kinds of call-to-action button. Each has a full title, an optional short title for
 * crowded rows, and the URL it points to.
 */
package com.galvedex.android.upsells.ctap

sealed class CtaButton(
    open val title: String,
    open val shortTitle: String?
) {
    data class TourContactButton(
        override val title: String,
        override val shortTitle: String?,
        val url: String
    ) : CtaButton(
        title = title,
        shortTitle = shortTitle
    )

    data class MessageContactButton(
        override val title: String,
        override val shortTitle: String?,
        val url: String
    ) : CtaButton(
        title = title,
        shortTitle = shortTitle
    )
}
