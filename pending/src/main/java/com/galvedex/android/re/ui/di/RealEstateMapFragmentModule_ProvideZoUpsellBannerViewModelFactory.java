/*
 * Builds the ZoUpsellBannerViewModel for a fragment by forwarding the fragment, location manager,
 * geocoder and market eligibility controller to the map fragment module, then checks the result is
 * not null.
 */
package com.galvedex.android.re.ui.di;

import android.location.Geocoder;

import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.zobanner.ZoMarketEligibilityApiController;
import com.galvedex.android.re.ui.zobanner.ZoUpsellBannerViewModel;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealEstateMapFragmentModule_ProvideZoUpsellBannerViewModelFactory implements Provider<ZoUpsellBannerViewModel> {

    public static ZoUpsellBannerViewModel provideZoUpsellBannerViewModel(Fragment fragment, ZillowLocationManager zillowLocationManager, Geocoder geocoder, ZoMarketEligibilityApiController zoMarketEligibilityApiController) {
        // The four arguments pass through unchanged in the order the module method declares them.
        ZoUpsellBannerViewModel zoUpsellBannerViewModel = RealEstateMapFragmentModule.INSTANCE.provideZoUpsellBannerViewModel(fragment, zillowLocationManager, geocoder, zoMarketEligibilityApiController);
        // A null return throws here instead of injecting null into the fragment.
        Preconditions.checkNotNullFromProvides(zoUpsellBannerViewModel);
        return zoUpsellBannerViewModel;
    }
}
