package com.galvedex.android.ctaprovider

import android.os.Parcelable
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the photo gallery's CTA button opens: the native contact agent form, the native tour form,
 * the destination url in the app's web view, or (for the auction details button) a web view url
 * routed outside the CTA provider. The first one present wins.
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

    @IgnoredOnParcel
    val button: CtaButton get() = ctaButton

    @IgnoredOnParcel
    val tourType: ZgFormPropertyTourType? get() = propertyTourType

    /** Opened in the app's web view. */
    @IgnoredOnParcel
    val webUrl: String? get() = fullDestinationUrl

    /** Routed to the screen the app has for a flow outside the CTA provider. */
    @IgnoredOnParcel
    val externalWebUrl: String? get() = ctaWebViewUrl

    @IgnoredOnParcel
    val ctaButtonTitle: String get() = ctaButton.title

    /**
     * The subtitle's format string and its argument, for a tour button with a next available
     * tour time; null otherwise.
     */
    @IgnoredOnParcel
    val ctaButtonSubtitle: Pair<Int, String>?
        get() = (ctaButton as? CtaButton.TourContactButton)?.nextAvailableTourTime?.let {
            R.string.cta_provider_request_a_tour_subtitle_format to it
        }
}
