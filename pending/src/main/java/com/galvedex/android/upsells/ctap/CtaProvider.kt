package com.galvedex.android.upsells.ctap

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

import dagger.hilt.android.EntryPointAccessors

/**
 * Provides a set of Call To Action (CTA) buttons for a given ZPID
 * These buttons should be displayed in order with the highest priority button first (left-most)
 * @param zpid The zpid of the property a Ctaprovider is being loaded for
 * @param context Optional Zillow context (defaults to CtaProviderContext.DEFAULT)
 * @param navigationOverride A callback for overriding the standard navigation events
 * @param analyticsOverride A callback for extending the standard CTAP analytics events
 * @param key Optional key for the ViewModel, expected to be unique per zpid
 */
@Composable
fun CtaProvider(
    zpid: String,
    context: CtaProviderApi.CtaProviderContext = CtaProviderApi.CtaProviderContext.DEFAULT,
    navigationOverride: CtaProviderNavigationOverride? = null,
    analyticsOverride: CtaProviderAnalyticsOverride? = null,
    key: String? = null
) {
    // Without a ViewModelStoreOwner no ViewModel can be scoped, so nothing is drawn and the error
    // is only logged instead of thrown.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: run {
        ZLog.error("Unable to compose CtaProvider; LocalViewModelStoreOwner.current is null")
        return
    }
    val localContext = LocalContext.current
    // The factory captures this call's arguments but only runs when the owner holds no ViewModel
    // for the key yet. Later changes to zpid, context or the overrides do not reach an existing
    // ViewModel.
    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val zgTelemetry = ZGTelemetry
            val factoryApplicationContext = localContext.applicationContext
            val factoryEntryPoint: CtaProviderSingletonEntryPoint =
                EntryPointAccessors.fromApplication(factoryApplicationContext, CtaProviderSingletonEntryPoint::class.java)
            // Load timing starts once, when the ViewModel is created, not on every recomposition.
            zgTelemetry.transactionStart("CtaProvider.LoadTime")
            return CtaProviderViewModel(
                zpid = zpid,
                ctaProviderContext = context,
                navigationOverride = navigationOverride,
                analyticsOverride = analyticsOverride,
                ctaProviderRepository = factoryEntryPoint.ctaProviderRepository,
                analytics = factoryEntryPoint.zillowAnalyticsInterface,
                ctaProviderUrlUseCase = factoryEntryPoint.ctaProviderUrlUseCase,
                defaultUrlNavigationUseCase = CtaProviderDefaultUrlNavigationUseCase(localContext),
                zgTelemetry = zgTelemetry
            ) as T
        }
    }
    // With a null key the owner keeps one CtaProviderViewModel per class, so several providers
    // under the same owner would share it. A distinct key per zpid keeps them apart.
    val ctaProviderViewModel: CtaProviderViewModel =
       viewModel<CtaProviderViewModel>(key = key, factory = viewModelFactory)

    ConstellationThemedSurface {
        CtaProviderHorizontalButtons(composeCtaViewModel = ctaProviderViewModel)
    }

}

/**
 * Only a HomeMapItem whose saleStatusForHDP is FOR_SALE qualifies; every other item type gives
 * false. The server may still return no buttons.
 */
fun isProbablyEligibleForCtaProvider(mappableItem: MappableItem): Boolean {
    return (mappableItem as? HomeMapItem)?.saleStatusForHDP == SaleStatus.FOR_SALE
}
