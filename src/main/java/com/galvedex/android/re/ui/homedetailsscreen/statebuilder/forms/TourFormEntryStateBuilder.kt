/*
 * Declares the contract that turns a loaded property domain and web form click-stream parameters
 * into the entry state for a tour form.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState

internal interface TourFormEntryStateBuilder {
    fun create(
        propertyDomain: PropertyDomain,
        tourFormWebParamsState: HdpWebFormParamsState,
    ): TourFormEntryState
}
