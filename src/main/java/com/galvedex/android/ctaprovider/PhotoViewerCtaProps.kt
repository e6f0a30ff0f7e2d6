package com.galvedex.android.ctaprovider

import android.os.Parcelable
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import kotlinx.parcelize.Parcelize

/**
 * What the photo gallery's CTA button opens: the native contact agent form, the native tour form,
 * a web view url (the auction details button), or the button's destination url routed outside the
 * CTA provider. The first one present wins.
 */
@Parcelize
data class PhotoViewerCtaProps(
    val zpid: Int,
    val ctaButton: CtaButton,
    val contactAgentFormData: ZgFormContactAgentFormData? = null,
    val tourFormData: ZgTourFormData? = null,
    val propertyTourType: ZgFormPropertyTourType? = null,
    val fullDestinationUrl: String? = null,
    val ctaWebViewUrl: String? = null,
) : Parcelable {

    val button: CtaButton get() = ctaButton

    val tourType: ZgFormPropertyTourType? get() = propertyTourType

    /** Opened in the app's web view (the auction details button). */
    val webUrl: String? get() = ctaWebViewUrl

    /** The button's destination, routed to the screen the app has for it. */
    val externalWebUrl: String? get() = fullDestinationUrl

    val ctaButtonTitle: String get() = ctaButton.title

    /**
     * The subtitle's format string and its argument, for a tour button with a next available
     * tour time; null otherwise.
     */
    val ctaButtonSubtitle: Pair<Int, String>?
        get() = (ctaButton as? CtaButton.TourContactButton)?.nextAvailableTourTime?.let {
            R.string.cta_provider_request_a_tour_subtitle_format to it
        }
}
