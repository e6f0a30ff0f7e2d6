package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunicationType
import com.galvedex.android.webservices.queries.zggraph.type.FloorCoveringType
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

/**
 * @property appliances List of appliances at a unit
 * @property floorCoverings List of floor coverings at a unit
 * @property heatingSource Heating source at a unit
 * @property communicationTypes List of communication types at a unit
 * @property airConditioning Type of air conditioning at a unit
 * @property hasCeilingFan True if unit has a ceiling fan
 * @property hasFireplace True if unit has a fireplace
 * @property hasPatioBalcony True if unit has a private patio or balcony
 * @property isFurnished True if unit is furnished
 */
@StabilityInferred(parameters = 0)
data class BuildingFactsAndFeaturesUnitFeaturesFragment(
    val appliances: List<ApplianceType>?,
    val floorCoverings: List<FloorCoveringType>?,
    val heatingSource: HeatingSourceType?,
    val communicationTypes: List<CommunicationType>?,
    val airConditioning: AirConditioning?,
    val hasCeilingFan: Boolean?,
    val hasFireplace: Boolean?,
    val hasPatioBalcony: Boolean?,
    val isFurnished: Boolean?,
): Executable.Data
