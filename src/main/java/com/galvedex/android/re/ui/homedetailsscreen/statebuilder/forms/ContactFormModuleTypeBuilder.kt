package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the home details page's inline contact and tour form modules from the home's contact
 * form domain; each gives null when its form is not shown for the home.
 */
interface ContactFormModuleTypeBuilder {
    suspend fun buildContactFormModule(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem, placement: TourFormPlacement): HdpModuleType?

    suspend fun buildTourFormModule(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem, placement: TourFormPlacement): HdpModuleType?

    suspend fun buildMyAgentContactAgentFormModule(propertyDomain: PropertyDomain): HdpModuleType?

    suspend fun buildMyAgentTourFormModule(propertyDomain: PropertyDomain): HdpModuleType?
}
