/*
 * Decides whether the user's first claimed home is eligible for a questionnaire and exposes the
 * result as a `LiveData` view state, along with the analytics calls for the landing page.
 * `loadViewState` sets `Loading` right away. It then runs a coroutine on the injected dispatcher
 * that reads claimed homes, calls the eligibility API and posts either `Ineligible` or `Eligible`
 * with the built URLs. The URL getters read whatever state is current when they are called, so
 * they return null until an `Eligible` state has been posted.
 */
package com.galvedex.android.feature.claimhome.zonativelanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.ClaimedHome
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.zoquestionnaire.ZoQuestionnaireEligibilityApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ZoNativeLandingPageViewModel(
    private val claimedHomeRepository: ClaimedHomeRepository,
    private val urlBuilderUseCase: UrlBuilderUseCase,
    private val zillowWebServiceClient: ZillowWebServiceClient,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val viewModelDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Written with `value` on the caller's thread and with `postValue` from the coroutine, because
     * the injected dispatcher need not be the main thread.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Checked against the current `LiveData` value on each read, so this returns null while the
     * state is `Loading` or `Ineligible`.
     */
    val learnMoreUrl: String?
        get() {
            return if (viewState.value is ViewState.Eligible) {
                (viewState.value as ViewState.Eligible).learnMoreUrl
            } else {
                null
            }
        }

    /**
     * Same rule as `learnMoreUrl`. The edit URL has no matching getter and is only reachable
     * through the `Eligible` state.
     */
    val getStartedUrl: String?
        get() {
            return if (viewState.value is ViewState.Eligible) {
                (viewState.value as ViewState.Eligible).getStartedUrl
            } else {
                null
            }
        }

    fun loadViewState() {
        // Set synchronously so observers see `Loading` before the request starts.
        // `LiveData.setValue` requires this call to come from the main thread.
        _viewState.value = ViewState.Loading
        viewModelScope.launch(viewModelDispatcher) {
            // Only the first claimed home is used. If the list is empty, the coroutine returns
            // without posting, so the state stays `Loading`.
            val claimedHome = claimedHomeRepository.getZoClaimedHomes().firstOrNull() ?: return@launch
            // The zpid must parse as an `Int`: "12345" gives 12345, while a non-numeric value
            // returns early and leaves the state at `Loading`.
            val zpid = claimedHome.zpid.toIntOrNull() ?: return@launch
            val zoQuestionnaireEligibilityApi: ZoQuestionnaireEligibilityApi = zillowWebServiceClient.zoQuestionnaireEligibilityApi
            val typedResponse = zoQuestionnaireEligibilityApi.getZoQuestionnaireEligibility(zpid)
                .response
            // A null response counts as not eligible.
            val isEligible = typedResponse?.isEligible ?: false
            val baseQuestionnaireUrl = typedResponse?.questionnaireUrl
            // Both checks must pass: an eligible response without a questionnaire URL still posts
            // `Ineligible`.
            if (!isEligible || baseQuestionnaireUrl == null) {
                _viewState.postValue(ViewState.Ineligible)
                return@launch
            }
            // The edit and learn-more URLs differ only in their `t` value. Only the get-started
            // URL depends on the API response.
            _viewState.postValue(
                ViewState.Eligible(
                    claimedHome,
                    getLandingUrl("android-moremenu-nativelanding-edit"),
                    getLandingUrl("android-moremenu-nativelanding-learnmore"),
                    getFullQuestionnaireUrl(baseQuestionnaireUrl, zpid)
                )
            )
        }
    }

    /**
     * Tracks impressions of the landing page.
     * URL: /offers
     * action: LandingPageDisplay
     * label: KWIG_LP_ZOELG
     */
    fun trackDisplayAnalytics() {
        // The page view is sent before the display event.
        zillowAnalyticsInterface.trackPageView(
            "/offers"
        )

        zillowAnalyticsInterface.trackEvent(
            "InstantOffer",
            "LandingPageDisplay",
            "KWIG_LP_ZOELG"
        )
    }

    /**
     * Tracks clicks on the edit button.
     * Action: KWIG_LP_ZOELGLandingPageClick
     * Label: EditLink
     */
    fun trackEditClickAnalytics() {
        zillowAnalyticsInterface.trackEvent(
            "InstantOffer",
            "KWIG_LP_ZOELGLandingPageClick",
            "EditLink"
        )
    }

    /**
     * Tracks clicks on the learn more link.
     * action: KWIG_LP_ZOELGLandingPageClick
     * label: LearnMoreLink
     */
    fun trackLearnMoreClickAnalytics() {
        zillowAnalyticsInterface.trackEvent(
            "InstantOffer",
            "KWIG_LP_ZOELGLandingPageClick",
            "LearnMoreLink"
        )
    }

    /**
     * Tracks clicks on the get started button.
     * action: AddressSubmit
     * label: Page
     * followed by
     * action: LandingPageSubmit
     * label: Success
     */
    fun trackGetStartedClickAnalytics() {
        // Two events are sent in this order for one click.
        zillowAnalyticsInterface.trackEvent(
            "InstantOffer",
            "AddressSubmit",
            "Page"
        )

        zillowAnalyticsInterface.trackEvent(
            "InstantOffer",
            "LandingPageSubmit",
            "Success"
        )
    }

    /**
     * Builds a URL on the web host domain with the "offers" path, the given `t` and
     * `fromApp=true`. The exact layout comes from `createUrl`.
     */
    private fun getLandingUrl(t: String): String {
        val domain = ZillowWebServiceClient.getWebHostDomain()
        return urlBuilderUseCase.createUrl(
            domain,
            "offers",
            mapOf(
                "t" to t,
                "fromApp" to "true"
            )
        )
    }

    /**
     * Passes no path, so the query values are added to the URL returned by the eligibility API.
     * For example, zpid 12345 becomes "12345".
     */
    private fun getFullQuestionnaireUrl(baseQuestionnaireUrl: String, zpid: Int): String {
        return urlBuilderUseCase.createUrl(
            baseQuestionnaireUrl,
            null,
            mapOf(
                "zpid" to zpid.toString(),
                "t" to "android-moremenu-nativelanding",
                "itc" to "zo_zw_zw_kwig-lp-zoelg_btn_get-started",
                "fromApp" to "true"
            )
        )
    }

    /**
     * `Loading` is the initial state, and the only other states are `Eligible` and `Ineligible`.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Eligible(
            val claimedHome: ClaimedHome,
            val editUrl: String,
            val learnMoreUrl: String,
            val getStartedUrl: String,
        ) : ViewState()
        object Ineligible : ViewState()
    }

}
