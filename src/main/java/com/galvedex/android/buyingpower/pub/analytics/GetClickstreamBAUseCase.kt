/*
 * Builds the buying power analytics block. Any field the caller omits is left null.
 */
package com.galvedex.android.buyingpower.pub.analytics

import com.galvedex.android.zganalytics.schema.v2.BuyingPower

/** Builds the buying power block of a clickstream event. */
class GetClickstreamBAUseCase {
    /**
     * ingressSource wins over pageEvent for the ingress source name. For example, a null
     * ingressSource with pageEvent "x" gives "x". isConfigured fills the enrollment-complete
     * indicator.
     */
    fun getBuyingPowerBlock(
        isConfigured: Boolean? = null,
        moduleStateText: String? = null,
        buttonNameText: String? = null,
        buttonText: String? = null,
        tooltipNameText: String? = null,
        ingressSource: String? = null,
        pageEvent: String? = null,
    ): BuyingPower = BuyingPower(
        buyAbilityEnrollmentCompleteInd = isConfigured,
        moduleStateTxt = moduleStateText,
        buttonNm = buttonNameText,
        buttonTxt = buttonText,
        tooltipNm = tooltipNameText,
        ingressSourceNm = ingressSource ?: pageEvent,
    )
}
