/*
 * Builds the questionnaire link for the facts screen and reports facts-screen analytics events.
 * loadData runs a coroutine on mainDispatcher, asks the displayed-home use case for the home tied
 * to browsingZpid, and posts a questionnaire URL built from the treatment, a fixed module id and
 * that home's claimed zpid to questionnaireLinkLiveData. The three track methods send events with
 * the same category and action and differ only in their label, which is combined with the
 * treatment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.analytics.RtbpAnalytics.RtbpAnalyticsLabel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.zo.acquisitionupsells.OfferUpsellTreatmentUrlUtil

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RtbpFactsViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val rtbpDisplayedHomeUseCase: RtbpDisplayedHomeUseCase,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main, // Dispatcher for UI operations.
    private val browsingZpid: String?,
    private val treatment: OfferUpsellTreatment?,
) : ViewModel() {

    private val _questionnaireLinkLiveData = MutableLiveData<String>()
    /**
     * Exposes the mutable holder as read-only LiveData so observers can read the link but cannot
     * post one.
     */
    val questionnaireLinkLiveData get() = _questionnaireLinkLiveData as LiveData<String>

    fun loadData() {
        // The launched work is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; each call to loadData starts a new lookup and may post again.
        viewModelScope.launch(mainDispatcher) {
            val rtbpDisplayedHome = rtbpDisplayedHomeUseCase.getDisplayedRtbpHome(
                browsingZpid,
            )
            // If the use case returns null or the home has no claimed zpid, nothing is posted and
            // observers keep their previous value, or none.
            rtbpDisplayedHome?.claimedHomeZpid?.let { claimedHomeZpid ->
                _questionnaireLinkLiveData.postValue(
                    OfferUpsellTreatmentUrlUtil.constructQuestionnaireUrl(
                        treatment = treatment,
                        moduleTreatmentId = "rtbp-module",
                        zpid = claimedHomeZpid,
                    )
                )
            }
        }
    }

    fun trackFactsShownAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_FACTS_SHOWN.toStringWithTreatment(treatment)
        )
    }

    fun trackFactsCancelClicked() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_FACTS_CANCEL_CLICKED.toStringWithTreatment(treatment)
        )
    }

    fun trackFactsGetStartedClicked() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_FACTS_GET_STARTED_CLICKED.toStringWithTreatment(treatment)
        )
    }

}
