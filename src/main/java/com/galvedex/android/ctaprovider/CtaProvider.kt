package com.galvedex.android.ctaprovider

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import dagger.hilt.android.EntryPointAccessors

/**
 * Shows the Call To Action (CTA) buttons the server has for a property, the highest priority one
 * first (left-most or top-most).
 * @param zpid the property the buttons are loaded for
 * @param providerContext where the buttons show; the server picks the buttons for it
 * @param overrideCtaNavigation takes over what a click opens
 * @param overrideAnalyticsReporter takes over the click's analytics event
 * @param preferredUiType one plain row, or a primary button with the next tour time as subtitle
 * @param onButtonsDisplayed gets the buttons each time a set of them is shown
 */
@Composable
fun CtaProvider(
    zpid: String,
    providerContext: CtaProviderApi.CtaProviderContext = CtaProviderApi.CtaProviderContext.DEFAULT,
    overrideCtaNavigation: CtaProviderNavigationOverride? = null,
    overrideAnalyticsReporter: CtaProviderAnalyticsOverride? = null,
    preferredUiType: CtaProviderPreferredUiType = CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE,
    onButtonsDisplayed: (List<CtaButton>) -> Unit = { },
) {
    if (LocalViewModelStoreOwner.current == null) {
        ZLog.error("Unable to compose CtaProvider; LocalViewModelStoreOwner.current is null")
        return
    }
    val context = LocalContext.current
    // The factory runs only when the owner holds no view model for this key yet, so one view
    // model serves a zpid in a context for the owner's lifetime.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                CtaProviderSingletonEntryPoint::class.java
            )
            ZGTelemetry.transactionStart(CtaProviderViewModel.TRANSACTION_LOAD)
            return CtaProviderViewModel(
                zpid = zpid,
                providerContext = providerContext,
                navigationOverride = overrideCtaNavigation,
                analyticsOverride = overrideAnalyticsReporter,
                ctaProviderRepository = entryPoint.ctaProviderRepository,
                analytics = entryPoint.zillowAnalyticsInterface,
                ctaProviderUrlUseCase = entryPoint.ctaProviderUrlUseCase,
            ) as T
        }
    }
    val viewModel: CtaProviderViewModel =
        viewModel(key = "cta_provider_${providerContext.value}_$zpid", factory = factory)
    val ctas by viewModel.ctas.collectAsState()
    val eventListener: (CtaProviderEvent) -> Unit = {
        if (it is CtaProviderEvent.ButtonsDisplayed) onButtonsDisplayed(it.ctas)
        viewModel.onEvent(context, it)
    }

    ConstellationThemedSurface {
        when (preferredUiType) {
            CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE -> CtaProviderHorizontalButtons(ctas, eventListener)
            CtaProviderPreferredUiType.PRIMARY_WITH_SUBTITLES ->
                CtaProviderButtonsWithSubtitle(ctas, eventListener, Orientation.Horizontal)
        }
    }
}
