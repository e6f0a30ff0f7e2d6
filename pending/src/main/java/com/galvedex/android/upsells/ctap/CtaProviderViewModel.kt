/*
 * Drives a strip of call-to-action buttons for one listing id. On creation it launches a
 * background fetch of the buttons from the repository and publishes the result through a state
 * flow for the UI to observe. It also stops a load-time telemetry transaction as soon as that
 * fetch is launched, not when it finishes. A click runs three steps in order: an analytics event,
 * navigation, then a telemetry click event. The analytics and navigation steps can each be taken
 * over by an optional override.
 */
package com.galvedex.android.upsells.ctap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.upsells.ctap.CtaButton.MessageContactButton
import com.galvedex.android.upsells.ctap.CtaButton.TourContactButton
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CtaProviderViewModel(
    private var zpid: String?,
    private var ctaProviderContext: CtaProviderApi.CtaProviderContext,
    private var navigationOverride: CtaProviderNavigationOverride? = null,
    private var analyticsOverride: CtaProviderAnalyticsOverride? = null,
    private val ctaProviderRepository: CtaProviderRepository,
    private val analytics: ZillowAnalyticsInterface,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val defaultUrlNavigationUseCase: CtaProviderDefaultUrlNavigationUseCase,
    private val zgTelemetry: ZGTelemetry,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The whole button list is replaced at once; it is never merged with an earlier list.
     */
    data class CtaProviderState(
        val ctas: List<CtaButton>
    )

    /**
     * Starts as an empty list, so observers see no buttons until the fetch completes, or at all if
     * zpid is null; only the read-only view below is exposed.
     */
    private val _buttonState: MutableStateFlow<CtaProviderState> =
        MutableStateFlow(CtaProviderState(listOf()))
    val buttonState: StateFlow<CtaProviderState> = _buttonState

    init {
        determineButtons()
        monitorLoadTimeStop()
    }

    fun determineButtons() {
        // With no listing id nothing is fetched and the state stays empty.
        val zpid = zpid ?: return
        // Runs on ioDispatcher (Dispatchers.IO unless a test injects another) inside
        // viewModelScope, so the fetch is cancelled when the ViewModel is cleared; each call
        // overwrites the previous state.
        viewModelScope.launch(ioDispatcher) {
            val ctas = ctaProviderRepository.getCtas(zpid, ctaProviderContext)
            _buttonState.value = CtaProviderState(ctas = ctas)
        }
    }

    fun onButtonClicked(ctaButton: CtaButton) {
        logAnalytics(ctaButton)
        performNavigation(ctaButton)
        monitorButtonClicked(ctaButton)
    }

    /**
     * This action string is also reused as the ButtonAction telemetry attribute, so a tour button
     * is tagged "Touring".
     */
    private fun toAnalyticsAction(ctaButton: CtaButton): String =
        when (ctaButton) {
            is TourContactButton -> "Touring"
            is MessageContactButton -> "Message"
        }

    private fun toAnalyticsLabel(ctaButton: CtaButton): String? =
        when (ctaButton) {
            is TourContactButton -> "RequestATour"
            is MessageContactButton -> "ContactAgent"
        }

    private fun logAnalytics(ctaButton: CtaButton) {
        // Only an override that returns true suppresses the default event; a missing override or a
        // false result falls through to trackEvent.
        if (analyticsOverride?.overrideAnalyticsEvent(ctaButton) == true) return
        val category = toAnalyticsCategory(ctaProviderContext)
        val action = toAnalyticsAction(ctaButton)
        val label = toAnalyticsLabel(ctaButton)

        analytics.trackEvent(category, action, label)
    }

    /**
     * Only SAVED_HOMES maps to a category; every other context sends a null category.
     */
    private fun toAnalyticsCategory(context: CtaProviderApi.CtaProviderContext): String? {
        return when (context) {
            CtaProviderApi.CtaProviderContext.SAVED_HOMES -> "Saved Homes"
            else -> null
        }
    }

    private fun performNavigation(ctaButton: CtaButton) {
        // Same override rule as for analytics: true means the override handled navigation and the
        // default is skipped.
        if (navigationOverride?.overrideNavigationEvent(ctaButton) == true) return
        // Both button kinds take the same route: the button's url path is turned into a full URL,
        // then passed to the default navigation use case.
        if (ctaButton is TourContactButton) {
            defaultUrlNavigationUseCase.performDefaultUrlNavigation(
                ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
            )
        } else if (ctaButton is MessageContactButton) {
            defaultUrlNavigationUseCase.performDefaultUrlNavigation(
                ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
            )
        }
        // TODO, what to do with else?
    }

    private fun monitorLoadTimeStop() {
        zgTelemetry.transactionStop(TRANSACTION_LOAD, ctaProviderContextAttributes())
    }

    /**
     * Public, and not called within this class, so the UI must call it when the buttons are
     * actually shown.
     */
    fun monitorDisplayEvent() {
        zgTelemetry.logEvent(EVENT_N_DISPLAY, ctaProviderContextAttributes())
    }

    private fun monitorButtonClicked(ctaButton: CtaButton) {
        // Marks entry into the high-value flow before the click event is logged.
        zgTelemetry.enterHighValueFlow()
        zgTelemetry.logEvent(
            EVENT_N_CLICKED,
            ctaProviderContextAttributes(ATTR_BUTTON_ACTION to toAnalyticsAction(ctaButton))
        )
    }

    /**
     * The context key is always present; extra pairs are added after it, so one with the same key
     * would overwrite it.
     */
    private fun ctaProviderContextAttributes(vararg extraAttributes: Pair<String, Any>): HashMap<String, Any> {
        return hashMapOf(
            ATTR_CONTEXT to ctaProviderContext.toString(),
            *extraAttributes
        )
    }

    companion object {
        private const val TRANSACTION_LOAD = "CtaProvider.LoadTime"
        private const val EVENT_N_DISPLAY = "CtaProvider.Display"
        private const val EVENT_N_CLICKED = "CtaProvider.ButtonClick"
        private const val ATTR_CONTEXT = "CtaProvider.Context"
        private const val ATTR_BUTTON_ACTION = "CtaProvider.ButtonAction"
    }
}
