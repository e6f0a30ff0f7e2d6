/*
 * Turns the office-hours domain part into the module's UI state, and Anvil binds it into the app
 * scope as the BuildingOfficeHoursStateBuilder.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingOfficeHoursStateBuilderImpl @Inject constructor() : BuildingOfficeHoursStateBuilder {

    override fun build(
        domain: BdpOfficeHoursDomain
    ): BuildingOfficeHoursState {
        // Passes the same list reference through, so null or empty hours reach the UI unchanged.
        // textColor keeps its PrimaryTextColor default.
        return BuildingOfficeHoursState(
            officeHours = domain.officeHours
        )
    }
}
