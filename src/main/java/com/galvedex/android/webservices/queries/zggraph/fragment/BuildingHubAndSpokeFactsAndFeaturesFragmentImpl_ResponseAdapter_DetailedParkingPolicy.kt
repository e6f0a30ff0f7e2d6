/*
 * Converts one DetailedParkingPolicy, five nullable scalars describing parking, between JSON and
 * the model. Each key maps to one of Apollo's built-in nullable adapters. The BuildingAttributes
 * adapter calls this one, wrapped in obj(), for each element of its detailedParkingPolicies array.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$DetailedParkingPolicy` :
  Adapter<DetailedParkingPolicy> {
  /**
   * Positions 0 to 4 are the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "assigned",
    "numberOfSpaces",
    "comment",
    "parkingType",
    "spaceFee"
  )

  /**
   * Reading stops only at the end of the object. Unknown keys are skipped, and absent ones leave
   * their field null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedParkingPolicy {
    var _assigned: Boolean? = null
    var _numberOfSpaces: Int? = null
    var _comment: String? = null
    var _parkingType: String? = null
    var _spaceFee: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _assigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // numberOfSpaces goes through the Int adapter and spaceFee through the Double adapter, so
        // the two numeric fields keep different Kotlin types.
        1 -> _numberOfSpaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // parkingType is kept as a raw string here, not passed through
        // ParkingTypesType_ResponseAdapter as the parkingTypes list in BuildingAttributes is.
        3 -> _parkingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _spaceFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DetailedParkingPolicy(
      assigned = _assigned,
      numberOfSpaces = _numberOfSpaces,
      comment = _comment,
      parkingType = _parkingType,
      spaceFee = _spaceFee
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailedParkingPolicy
  ) {
    writer.name("assigned")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assigned)

    writer.name("numberOfSpaces")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfSpaces)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    writer.name("parkingType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingType)

    writer.name("spaceFee")
    // A null spaceFee is written as JSON null, so the key is present in every output.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.spaceFee)
  }
}
