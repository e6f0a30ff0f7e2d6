/*
 * Builds and publishes the state of an upsell screen from its constructor arguments and a
 * hub-and-spoke flag. It also reports display, click and error analytics, and on a CTA click it
 * chooses between a native questionnaire and a web questionnaire. Construction runs the init
 * block, which publishes a first state right away; a coroutine then rebuilds that state once the
 * flag lookup returns. Every analytics helper reads the variant from the current view state and
 * does nothing while either that variant or appSurfaceId is null. Clicks arrive through sendEvent,
 * which tracks the click first and then navigates from a coroutine on the main dispatcher.
 */
package com.galvedex.android.miso.impl.upsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.impl.MisoUrlBuilder
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.off.market.hdp.android.pub.OmhdpHubAndSpokeFeatureFlagProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MisoUpsellViewModel @AssistedInject constructor(
    @Assisted private val homeMapItem: HomeMapItem?,
    @Assisted private val appSurfaceId: AppSurfaceId?,
    @Assisted private val entryActionLink: String?,
    @Assisted private val productSuite: String?,
    @Assisted private val productComponents: List<String>,
    @Assisted private val buyboxType: String?,
    private val analytics: MisoUpsellAnalytics,
    private val navigator: MisoUpsellNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val featureManager: MisoUpsellFeatureManager,
    private val dispatcher: CoroutineDispatcherProvider,
    private val omhdpHubAndSpokeFeatureFlagProvider: OmhdpHubAndSpokeFeatureFlagProvider,
) : ViewModel() {
    /**
     * Backing state. Only updateViewState writes it, and it replaces the whole object each time,
     * so collectors of viewState never see a partially updated state.
     */
    private val _viewState = MutableStateFlow(MisoUpsellViewState())
    /**
     * Exposed read-only to the UI. The tracking helpers also read its current value synchronously
     * to get the variant.
     */
    val viewState: StateFlow<MisoUpsellViewState> = _viewState

    /**
     * Holds the last fetched hub-and-spoke flag. It starts as false, so any state built before the
     * lookup returns reports false.
     */
    private val isHubAndSpoke = MutableStateFlow(false)

    /**
     * Order matters: the view state must be set before trackOnDisplayEvents reads its variant. The
     * hub-and-spoke launch usually has not finished by updateViewState, so the state starts with
     * isHubAndSpoke = false and is rebuilt once the flag lookup completes.
     */
    init {
        // sendEvent does nothing for ViewCreated, so this call changes neither state nor
        // analytics.
        sendEvent(MisoViewEvent.ViewCreated)
        isHubAndSpokeEnabled()
        updateViewState()
        trackOnDisplayEvents()
    }

    /**
     * Runs in viewModelScope, so the coroutine is cancelled together with the view model. After
     * storing the flag it rebuilds the whole state, which also recomputes variant and zestimate
     * from the unchanged constructor values.
     */
    private fun isHubAndSpokeEnabled() {
        viewModelScope.launch {
            isHubAndSpoke.value = omhdpHubAndSpokeFeatureFlagProvider.getHubAndSpokeFlagStatus()
            updateViewState()
        }
    }

    /**
     * Only OnCtaClicked triggers any work. Its variant argument is ignored, because the tracked
     * variant comes from the view state. Click tracking runs synchronously before onCtaClicked
     * starts its coroutine.
     */
    fun sendEvent(event: MisoViewEvent) {
        when (event) {
            is MisoViewEvent.OnCtaClicked -> {
                trackOnClickEvent()
                onCtaClicked()
            }
            MisoViewEvent.ViewCreated -> {}
        }
    }

    private fun updateViewState() {
        _viewState.value = MisoUpsellViewState(
            variant = getVariant(),
            zestimate = homeMapItem?.home?.zestimate,
            isHubAndSpoke = isHubAndSpoke.value
        )
    }

    /**
     * Never returns null, so after updateViewState has run, the variant checks in the tracking
     * helpers pass whenever appSurfaceId is set. For example, OWNER_DASHBOARD gives
     * DefaultSpeed(true), while any other surface, or null, gives DefaultSpeed(false).
     */
    private fun getVariant(): MisoUpsellVariant {
        return if (appSurfaceId == AppSurfaceId.OWNER_DASHBOARD) {
            MisoUpsellVariant.DefaultSpeed(true)
        } else {
            MisoUpsellVariant.DefaultSpeed(false)
        }
    }

    /**
     * Sends all three display calls together and skips them all when appSurfaceId is null.
     */
    private fun trackOnDisplayEvents() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackClickstreamOnDisplayEvent(homeMapItem, appSurfaceId)
            analytics.monitorUpsellDisplayEvent(appSurfaceId, variant)
            analytics.monitorUpsellLoadTimeStop(appSurfaceId)
        }
    }

    /**
     * Called only on the web-questionnaire path of onCtaClicked.
     */
    private fun trackOnQuestionnaireDisplayEvent() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.monitorUpsellWebQuestionnaireDisplayEvent(appSurfaceId, variant)
        }
    }

    private fun trackOnClickEvent() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackClickstreamOnUpsellClickedEvent(homeMapItem, appSurfaceId)
            analytics.monitorCtaClicked(appSurfaceId, variant)
        }
    }

    /**
     * Reports a new Throwable that carries the same message getUpsellUrl logs.
     */
    private fun trackReentryUrlError() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.monitorReentryErrors(
                Throwable("No entryActionLink found for MISO upsell."),
                appSurfaceId,
                variant
            )
        }
    }

    /**
     * Starts the native questionnaire load timer; this is called only on the native path, just
     * before navigating.
     */
    private fun trackOnLoadingNativeQuestinnaire() {
        analytics.monitorNativeQuestionnaireLoadTimeStart()
    }

    /**
     * When appSurfaceId is null it does nothing, not even navigation. The URL is built before the
     * branch because the native path also needs it, as fallbackUrl.
     */
    private fun onCtaClicked() {
        if (appSurfaceId != null) {
            viewModelScope.launch(dispatcher.main) {
                val url = getUpsellUrl()
                val canEnableNativeQuestionnaire = featureManager.isNativeQuestionnaireEnabled()
                // For example, "98101-1234" is cut to "98101" and parsed as 98101. A zip of
                // "9810", or a five-character prefix such as "98A01", gives null, which sends the
                // user to the web questionnaire.
                val zipCode = homeMapItem.getFormattedZipCode()?.toIntOrNull()
                val address = homeMapItem.getFormattedAddress()
                val zpid = homeMapItem?.zpid

                // Prevent launching the Questionnaire if we don't have a valid zipcode or zpid
                if (canEnableNativeQuestionnaire && zipCode != null && zpid != null) {
                    trackOnLoadingNativeQuestinnaire()
                    navigator.navigate(
                        MisoNavigationEvent.LaunchNativeQuestionnaire(
                            zipCode = zipCode,
                            zpid = zpid,
                            fallbackUrl = url,
                            address = address,
                            appSurfaceId = appSurfaceId,
                            productSuite = productSuite,
                            productComponents = productComponents,
                            buyboxType = buyboxType,
                        )
                    )
                } else {
                    // The web path records its own display event and receives url even when that
                    // URL is empty.
                    trackOnQuestionnaireDisplayEvent()
                    navigator.navigate(MisoNavigationEvent.LaunchWebQuestionnaire(url))
                }
            }
        }
    }

    /**
     * Keeps the first five characters when the zip has at least five; otherwise, or when the item
     * or its zipCode is null, it returns null.
     */
    private fun HomeMapItem?.getFormattedZipCode(): String? {
        return this?.zipCode
            ?.takeIf { it.length >= 5 }
            ?.substring(0..4)
    }

    /**
     * Returns an empty string for a null item. Otherwise it joins street, city, state and the
     * five-character zip, for example "1 Main St, Seattle, WA 98101".
     */
    private fun HomeMapItem?.getFormattedAddress(): String {
        return this?.let {
            "${it.streetAddress}, ${it.city}, ${it.stateCode} ${it.getFormattedZipCode()}"
        }.orEmpty()
    }

    /**
     * When entryActionLink is null, it reports and logs the error and returns an empty string,
     * which still flows into both navigation events.
     */
    private fun getUpsellUrl(): String = if (entryActionLink != null) {
        urlUtil.buildMisoQuestionnaireUrl(appSurfaceId, entryActionLink)
    } else {
        trackReentryUrlError()
        ZLog.error("No entryActionLink found for MISO upsell.")
        ""
    }

    companion object

    @AssistedFactory
    interface Factory {
        fun create(
            homeMapItem: HomeMapItem?,
            appSurfaceId: AppSurfaceId?,
            entryActionLink: String?,
            productSuite: String?,
            productComponents: List<String>,
            buyboxType: String?
        ): MisoUpsellViewModel
    }
}
