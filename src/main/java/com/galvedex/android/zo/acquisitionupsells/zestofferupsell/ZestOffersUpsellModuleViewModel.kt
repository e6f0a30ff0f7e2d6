/*
 * Holds the upsell treatment and analytics sender for the module fragment, turning an unlock into
 * a questionnaire URL posted on LiveData and sending tracking events whose labels come from the
 * same treatment fields.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.zo.acquisitionupsells.OfferUpsellTreatmentUrlUtil

import javax.inject.Inject

class ZestOffersUpsellModuleViewModel @Inject constructor(private val treatment: OfferUpsellTreatment?, private val analyticsInterface: ZillowAnalyticsInterface): ViewModel() {
    private val _questionnaireLinkLiveData = MutableLiveData<String?>()
    val questionnaireLinkLiveData: LiveData<String?> = _questionnaireLinkLiveData

    /**
     * setValue must run on the main thread and notifies observers even for an unchanged value, so
     * each tap posts again; a missing treatment or URL posts null.
     */
    fun unlockOffers() {
        val link = OfferUpsellTreatmentUrlUtil.constructQuestionnaireUrl(treatment, "zestimate-offer-v7")
        _questionnaireLinkLiveData.value = link
    }

    fun trackUpsellDisplayedAnalytics(){
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            generateLabelAnalytic("Display", null)
        )
    }

    fun trackUpsellTaxesFeesClickedAnalytics(){
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            generateLabelAnalytic("Click", "tax-fees")
        )
    }

    fun trackUpsellGetOfferClickedAnalytics(){
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            generateLabelAnalytic("Click", "get-your-offer")
        )
    }

    /**
     * listOfNotNull drops missing parts: a Display event with surface a, placement b and category
     * c gives Display|a|b|c|zestimate-offer-v7, and with no treatment Display|zestimate-offer-v7.
     */
    private fun generateLabelAnalytic(interaction: String, button: String?): String{
        return listOfNotNull(
            interaction,
            treatment?.surfaceId,
            treatment?.placementId,
            treatment?.displayCategory,
            "zestimate-offer-v7",
            button
        ).joinToString("|")
    }
}
