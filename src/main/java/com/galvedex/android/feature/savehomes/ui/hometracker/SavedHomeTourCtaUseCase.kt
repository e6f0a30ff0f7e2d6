package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * The tour buttons of a saved homes row (SavedHomesItemHolder.showTourCta). The row keeps the CTA
 * provider's own navigation and events: both overrides answer false.
 */
class SavedHomeTourCtaUseCase @Inject constructor() : CtaProviderNavigationOverride {

    override fun overrideNavigationEvent(ctaButton: CtaButton): Boolean = false

    fun overrideAnalyticsEvent(ctaButton: CtaButton, homeMapItem: HomeMapItem?): Boolean = false
}
