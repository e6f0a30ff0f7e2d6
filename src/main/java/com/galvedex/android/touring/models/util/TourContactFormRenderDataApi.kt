package com.galvedex.android.touring.models.util

import com.galvedex.android.contactformrenderdata.model.HdpButtonContactConfigData
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.touring.models.TourContactFormRenderData
import javax.inject.Inject

/**
 * Reads the tour and contact form render data out of a listing's contact form config.
 */
class TourContactFormRenderDataApi @Inject constructor() {

    /**
     * Null when there is no config or it names no form variant; a config without authentication
     * gives empty request id and HMAC, which the native tour form is not opened with.
     */
    fun getTourContactFormRenderData(
        contactFormRenderInternalData: ContactFormRenderInternalData?
    ): TourContactFormRenderData? {
        val data = contactFormRenderInternalData ?: return null
        val variant = data.variant ?: return null
        return TourContactFormRenderData(
            variant = variant,
            requestId = data.authentication?.adsDisplayRequestId.orEmpty(),
            hmac = data.authentication?.hmac.orEmpty(),
            impressionId = data.impressionId,
            defaultMessage = data.textArea?.message,
        )
    }

    /** The same, read out of a home details CTA button's contact config (its payload's property). */
    fun getTourContactFormRenderData(buttonContactConfig: HdpButtonContactConfigData?): TourContactFormRenderData? {
        val data = buttonContactConfig?.payload?.state?.props?.property?.renderData?.data ?: return null
        val variant = data.variant ?: return null
        return TourContactFormRenderData(
            variant = variant,
            requestId = data.authentication?.adsDisplayRequestId.orEmpty(),
            hmac = data.authentication?.hmac.orEmpty(),
            impressionId = data.impressionId,
            defaultMessage = data.textArea?.message,
        )
    }
}
