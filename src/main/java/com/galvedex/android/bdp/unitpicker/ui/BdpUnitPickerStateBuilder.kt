package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain

/**
 * interface for BdpUnitPickerStateBuilder.
 * client can implement this to build [BdpUnitPickerState]
 */
interface BdpUnitPickerStateBuilder {
    /**
     * Builds the Bdp Unit Picker state from floor plan section data.
     *
     * @param floorPlanSectionData Floor plan section domain .
     * @param isHousingConnector Whether or not the room should display as a housing connector.
     * @param isWaitListed Whether or not the room should display as waitlisted.
     *
     * @return [BdpUnitPickerState]
     */
    fun build(
        floorPlanSectionData: BuildingUnitInfoDomain?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isHubAndSpoke: Boolean
    ): BdpUnitPickerState?
}
