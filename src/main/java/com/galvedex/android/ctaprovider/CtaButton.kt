package com.galvedex.android.ctaprovider

import android.os.Parcelable
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import kotlinx.parcelize.Parcelize

/**
 * A call-to-action button the provider returned for a property. Every button has a full title and
 * a short title for narrow slots (the full title when the server sends none); the tour type is the
 * property's tour type from the same response.
 */
sealed class CtaButton(
    open val title: String,
    open val shortTitle: String,
) : Parcelable {

    @Parcelize
    data class TourContactButton(
        override val title: String,
        override val shortTitle: String,
        val url: String,
        val nextAvailableTourTime: String?,
        val tourType: String?,
    ) : CtaButton(title, shortTitle)

    @Parcelize
    data class MessageContactButton(
        override val title: String,
        override val shortTitle: String,
        val url: String,
        val tourType: String?,
    ) : CtaButton(title, shortTitle)

    @Parcelize
    data class CallContactButton(
        override val title: String,
        override val shortTitle: String,
        val phoneNumber: String,
        val tourType: String?,
    ) : CtaButton(title, shortTitle)

    /**
     * A contact form that is neither a tour nor a message form; the variant says which one and is
     * null for a variant this app does not know.
     */
    @Parcelize
    data class OtherContactButton(
        override val title: String,
        override val shortTitle: String,
        val url: String,
        val variant: OtherButtonVariant?,
    ) : CtaButton(title, shortTitle)
}

/**
 * True for the "other" button that opens the auction details form.
 */
fun isOtherButtonForGetAuctionDetails(ctaButton: CtaButton): Boolean =
    ctaButton is CtaButton.OtherContactButton && ctaButton.variant == OtherButtonVariant.AUCTION_FORM_VARIANT
