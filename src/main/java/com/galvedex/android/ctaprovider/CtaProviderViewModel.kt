/*
 * Loads the CTA buttons for one property in one context, once, when the view model is created.
 * They are exposed as a StateFlow that starts empty, so the UI shows nothing until the load ends.
 * The composable sends each display and click event through onEvent. A display is logged to
 * telemetry. A click first passes the analytics and then the navigation override, and is always
 * logged to telemetry afterwards. The load transaction is started by the composable's factory and
 * stopped here once the buttons are set.
 */
package com.galvedex.android.ctaprovider

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.analytics.toAnalyticsAction
import com.galvedex.android.ctaprovider.analytics.toAnalyticsLabel
import com.galvedex.android.ctaprovider.analytics.toTelemetryAttributeSuffix
import com.galvedex.android.navigation.android.pub.findActivity
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the CTA buttons of one property in one screen context; on a click it reports the click and
 * opens the button's destination, unless an override handles either.
 */
class CtaProviderViewModel(
    private val zpid: String,
    private val providerContext: CtaProviderApi.CtaProviderContext,
    private val navigationOverride: CtaProviderNavigationOverride?,
    private val analyticsOverride: CtaProviderAnalyticsOverride?,
    private val ctaProviderRepository: CtaProviderRepository,
    private val analytics: ZillowAnalyticsInterface,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
) : ViewModel() {

    /**
     * Starts empty, so the layouts return early and report nothing until the load sets a list.
     */
    private val _ctas = MutableStateFlow<List<CtaButton>>(emptyList())
    val ctas: StateFlow<List<CtaButton>> = _ctas

    init {
        // viewModelScope ties the load to the view model's lifetime.
        viewModelScope.launch {
            _ctas.value = ctaProviderRepository.getCtas(zpid, providerContext)
            // The stop comes after the value is set, so the measured time covers both the request
            // and the mapping of buttons.
            ZGTelemetry.transactionStop(TRANSACTION_LOAD, contextAttributes())
        }
    }

    fun onEvent(context: Context, event: CtaProviderEvent) {
        when (event) {
            is CtaProviderEvent.ButtonsDisplayed -> ZGTelemetry.logEvent(EVENT_DISPLAY, contextAttributes())
            is CtaProviderEvent.ButtonClicked -> onButtonClicked(context, event.ctaButton)
        }
    }

    private fun onButtonClicked(context: Context, ctaButton: CtaButton) {
        // The != true check treats a missing override and one returning false alike. With no
        // override, null != true, so the default event is sent. Only an override returning true
        // suppresses it.
        if (analyticsOverride?.overrideAnalyticsEvent(ctaButton) != true) {
            analytics.trackEvent(analyticsCategory(), ctaButton.toAnalyticsAction(), ctaButton.toAnalyticsLabel())
        }
        // The same rule applies to navigation, and the navigation override is asked whatever the
        // analytics step did.
        if (navigationOverride?.overrideNavigationEvent(ctaButton) != true) {
            navigate(context, ctaButton)
        }
        // These run after both overrides, so a click is logged whichever side handled it.
        ZGTelemetry.enterHighValueFlow()
        // The event name joins EVENT_CLICKED and the button's suffix with a dot.
        ZGTelemetry.logEvent(
            "$EVENT_CLICKED.${ctaButton.toTelemetryAttributeSuffix()}",
            contextAttributes()
        )
    }

    private fun navigate(context: Context, ctaButton: CtaButton) {
        val url = when (ctaButton) {
            is CtaButton.TourContactButton -> ctaButton.url
            is CtaButton.MessageContactButton -> ctaButton.url
            is CtaButton.OtherContactButton -> ctaButton.url
            is CtaButton.CallContactButton -> {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call. FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an
                // activity.
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${ctaButton.phoneNumber}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // A call button has no url, so it returns before the web view step.
                return
            }
        }
        // The web view needs an activity to start from; outside one the click opens nothing.
        val activity = context.findActivity() ?: return
        // The use case turns the button's url into the address that is loaded, and the button's
        // title is passed along with it.
        WebViewActivity.launch(activity, ctaProviderUrlUseCase.buildUrlFromPath(url), ctaButton.title)
    }

    /**
     * Only SAVED_HOMES gets its own category; every other context reports as "Homes Details".
     */
    private fun analyticsCategory(): String = when (providerContext) {
        CtaProviderApi.CtaProviderContext.SAVED_HOMES -> "Saved Homes"
        else -> "Homes Details"
    }

    /**
     * Every telemetry call in this class tags its event with the context's server value under one
     * attribute.
     */
    private fun contextAttributes(): Map<String, Any?> = mapOf(ATTR_CONTEXT to providerContext.value)

    companion object {
        // This is public because the composable's factory starts the transaction under this name,
        // and the stop here must use the same name to end it.
        const val TRANSACTION_LOAD = "CtaProvider.LoadTime"
        private const val EVENT_DISPLAY = "CtaProvider.Display"
        private const val EVENT_CLICKED = "CtaProvider.ButtonClick"
        private const val ATTR_CONTEXT = "CtaProvider.Context"
    }
}
