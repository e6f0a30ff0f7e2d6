package com.galvedex.android.rentalhdp.instanttour.ui

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/** Open the rental's instant tour, or the tour [tourId] to reschedule. */
data class LaunchRentalInstantTour(val homeMapItem: HomeMapItem, val tourId: String?) : HdpNavigationState()
