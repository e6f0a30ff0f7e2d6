package com.galvedex.android.hdp.cta.ui.usecase

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ui.base.mappable.MappableItem

/** The clickstream events the call-to-action bottom sheet's buttons send for a home. */
interface CtaBottomSheetAnalyticsOverrideUseCase {
    fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride
}
