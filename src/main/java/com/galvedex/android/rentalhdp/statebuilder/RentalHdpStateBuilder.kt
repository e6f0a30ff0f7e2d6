package com.galvedex.android.rentalhdp.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState

/** Builds a single rental's page layout from its property domain; [referralUrl] is the link the page was opened from. */
interface RentalHdpStateBuilder {
    fun build(propertyDomain: PropertyDomain, referralUrl: String?): RentalHdpLayoutState?
}
