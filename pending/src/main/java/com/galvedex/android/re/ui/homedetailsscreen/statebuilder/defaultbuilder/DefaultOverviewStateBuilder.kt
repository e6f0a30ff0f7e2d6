/*
 * Maps a PropertyDomain to an OverviewState that carries only its property description; schools is
 * always null here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.re.ui.compose.hdp.overview.state.OverviewState
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain

class DefaultOverviewStateBuilder {

    fun create(domain: PropertyDomain): OverviewState {
        return OverviewState(
            schools = null,
            propertyDescription = domain.propertyDescription,
        )
    }
}
