/*
 * Builds a ZoUpsellBannerViewModel scoped to the given fragment, passing it the location manager,
 * geocoder and market eligibility controller through a one-off factory.
 */
package com.galvedex.android.re.ui.di

import android.location.Geocoder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.zobanner.ZoMarketEligibilityApiController
import com.galvedex.android.re.ui.zobanner.ZoUpsellBannerViewModel
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager

object RealEstateMapFragmentModule {
    fun provideZoUpsellBannerViewModel(
        fragment: Fragment,
        locationManager: ZillowLocationManager,
        geocoder: Geocoder,
        zoMarketEligibilityApiController: ZoMarketEligibilityApiController
    ): ZoUpsellBannerViewModel {
        val factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory ignores modelClass and always builds a
                // ZoUpsellBannerViewModel, so it fits only the request made below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ZoUpsellBannerViewModel(
                    locationManager,
                    geocoder,
                    zoMarketEligibilityApiController
                ) as T
            }

        // The provider reuses a view model already stored for this fragment, so the factory runs
        // only when none exists.
        return ViewModelProvider(fragment, factory)[ZoUpsellBannerViewModel::class.java]
    }
}
