/*
 * Anvil binds this class into the app scope as the BuildingOfficeHoursModuleFactory. Its create
 * method wraps each given state in a new BuildingOfficeHoursModule on every call, with no caching.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursModuleFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingOfficeHoursModuleFactoryImpl @Inject constructor() : BuildingOfficeHoursModuleFactory {
    override fun create(state: BuildingOfficeHoursState): BuildingOfficeHoursModule {
        return BuildingOfficeHoursModule(state)
    }
}
