/*
 * Converts StructuredAmenities, which groups building amenities, unit features, policies and a
 * list of special feature strings, between JSON and the model. The first three keys are objects
 * handed to the BuildingAmenities, UnitFeatures and Policies adapters through obj().nullable(),
 * and each of those reads a list of amenity group objects in turn. The fragment adapter reaches
 * this one through its structuredAmenities key.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$StructuredAmenities` :
  Adapter<StructuredAmenities> {
  /**
   * Index order matches the branches: 0 is buildingAmenities, 1 is unitFeatures, 2 is policies and
   * 3 is specialFeatures.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "buildingAmenities",
    "unitFeatures",
    "policies",
    "specialFeatures"
  )

  /**
   * Missing or null keys leave their field null, and each of the three nested objects is fully
   * parsed before the next key is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredAmenities {
    var _buildingAmenities: BuildingAmenities? = null
    var _unitFeatures: UnitFeatures? = null
    var _policies: Policies? = null
    // The variable is declared with nullable elements so the raw array from branch 3 can be held;
    // nulls are removed only when the model is built.
    var _specialFeatures: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _buildingAmenities =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAmenities`.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        1 -> _unitFeatures = `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$UnitFeatures`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        2 -> _policies = `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$Policies`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        // For example, ["Gym", null, "Pool"] is held here with three entries and reaches the model
        // as ["Gym", "Pool"].
        3 -> _specialFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty specialFeatures array gives an empty list, not null; only an absent or null key
    // gives null.
    return StructuredAmenities(
      buildingAmenities = _buildingAmenities,
      unitFeatures = _unitFeatures,
      policies = _policies,
      specialFeatures = _specialFeatures?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StructuredAmenities
  ) {
    writer.name("buildingAmenities")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAmenities`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.buildingAmenities)

    writer.name("unitFeatures")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$UnitFeatures`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.unitFeatures)

    writer.name("policies")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$Policies`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.policies)

    writer.name("specialFeatures")
    // Strings are written one by one, and a null list is written as JSON null. The writer gets the
    // list the model holds, so nulls removed on read are not written back.
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.specialFeatures)
  }
}
