package com.callano.android.touring.form.contactagent

import android.os.Parcelable
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import kotlinx.parcelize.Parcelize

/**
 * Everything the contact-agent form is opened with: the home, the session cookies, the prefilled
 * contact details, the listing's render data and flags, and where and how the form is shown.
 */
@Parcelize
data class ZgFormContactAgentFormData(
    val zpid: Int,
    val zuid: String?,
    val sid: String?,
    val ssid: String?,
    val loginMemento: String?,
    val tourContactFormRenderData: TourContactFormRenderData,
    val featureFlags: LegacyTourFeatureFlags,
    val impressionData: ZgTourContactFormImpressionData,
    val placement: TourFormPlacement,
    val variant: ContactFormVariant,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val propertyTypeForAnalytics: String? = null,
    val referralUrl: String? = null,
    val agentInfo: ZgFormAgentInfo? = null,
) : Parcelable {

    /**
     * The lightbox form fills its screen; an inline form sits in the page that holds it.
     */
    val isFullScreen: Boolean
        get() = !placement.isInline()

    /**
     * The same request as a tour form's, for the unified contact form; it has no web form to fall
     * back to.
     */
    fun toTourFormData(): ZgTourFormData =
        ZgTourFormData(
            zpid,
            zuid,
            loginMemento,
            ssid,
            sid,
            email,
            phone,
            TourWebViewData(""),
            tourContactFormRenderData,
            featureFlags,
            impressionData.contactFormLocation,
            referralUrl,
            impressionData.productType
        )
}
