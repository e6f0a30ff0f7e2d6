/*
 * Fragment-component bindings for EstimatedSalePriceUpsellFragment. It recovers the viewed
 * HomeInfo from the fragment's arguments and uses it to build the fragment-scoped view model.
 */
package com.galvedex.android.zo.estsaleprice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.extensions.getSerializableHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class EstimatedSalePriceUpsellFragmentModule {

    @Provides
    fun providesViewedHomeInfo(
        fragment: Fragment,
    ): HomeInfo {
        // The cast throws if the arguments or the entry are missing, so the fragment must come
        // from newInstance.
        return fragment.arguments?.getSerializableHelper(
            ARG_EST_SALE_PRICE_VIEWED_HOME_INFO,
            HomeInfo::class.java,
        ) as HomeInfo
    }

    @Provides
    fun providesEstimatedSalePriceUpsellViewModel(
        fragment: Fragment,
        analyticsInterface: ZillowAnalyticsInterface,
        viewedHomeInfo: HomeInfo,
    ): EstimatedSalePriceUpsellViewModel {
        // If the fragment's store already holds the view model, it is returned and the HomeInfo
        // passed here is not used.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EstimatedSalePriceUpsellViewModel(analyticsInterface, ZGTelemetry, viewedHomeInfo) as T
                }
            },
        )[EstimatedSalePriceUpsellViewModel::class.java]
    }

    companion object {
        /**
         * Must match the key the fragment's newInstance writes.
         */
        private const val ARG_EST_SALE_PRICE_VIEWED_HOME_INFO = "ARG_EST_SALE_PRICE_VIEWED_HOME_INFO"
    }
}
