package com.galvedex.android.bdp.officeHours.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Factory to create BuildingOfficeHoursModule. The BuildingOfficeHours is used to display
 * office hours for a building.
 */
interface BuildingOfficeHoursModuleFactory : HdpModuleTypeFactory<BuildingOfficeHoursState>
