package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * @property customPropertyAmenities List of custom amenities at a property
 * @property customUnitAmenities List of custom amenities at a unit
 */
@StabilityInferred(parameters = 0)
data class BuildingFactsAndFeaturesSpecialFeaturesFragment(
    val customPropertyAmenities: List<String?>?,
    val customUnitAmenities: List<String?>?,
): Executable.Data
