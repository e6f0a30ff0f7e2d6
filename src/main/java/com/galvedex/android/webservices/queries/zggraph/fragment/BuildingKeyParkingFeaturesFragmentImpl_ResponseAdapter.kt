/*
 * Converts between JSON and the building parking-features fragment in both directions, with one
 * adapter object per nested type: the fragment, its building attributes, and each detailed parking
 * policy. Reading descends from the top adapter through BuildingAttributes to
 * DetailedParkingPolicy, each collecting known field names into local variables and then building
 * its data class. Writing walks the same tree and always emits every field name in a fixed order,
 * writing null for absent values. The adapters keep no state between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ParkingTypesType_ResponseAdapter

internal object BuildingKeyParkingFeaturesFragmentImpl_ResponseAdapter {
  object BuildingKeyParkingFeaturesFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment> {
    /**
     * The index of each name here is the branch number that fromJson matches, so reordering this
     * list means renumbering the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment {
      // Stays null if the key never appears in the response, so a missing field and an explicit
      // JSON null give the same result.
      var _buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.BuildingAttributes? = null
      while (true) {
        // selectName gives the position of the matched name in RESPONSE_NAMES, and any other
        // result ends the loop, after which the object is built from whatever was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object so BuildingAttributes.fromJson sees only
          // its fields, and nullable() turns a JSON null into null without calling it.
          0 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment(
        buildingAttributes = _buildingAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment
    ) {
      // The key is written even when the value is null, so the output always has the same shape.
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
    }
  }

  object BuildingAttributes :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.BuildingAttributes> {
    private val RESPONSE_NAMES: List<String> = listOf("parkingTypes", "detailedParkingPolicies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.BuildingAttributes {
      var _parkingTypes: List<ParkingTypesType>? = null
      var _detailedParkingPolicies: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.DetailedParkingPolicy>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the list is decoded by the enum's own adapter, and a JSON null for the
          // whole list gives null.
          0 -> _parkingTypes = ParkingTypesType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // For example, [{"parkingType":"x"}] becomes a one-element list whose policy has
          // parkingType "x", and [] becomes an empty list rather than null.
          1 -> _detailedParkingPolicies = DetailedParkingPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.BuildingAttributes(
        parkingTypes = _parkingTypes,
        detailedParkingPolicies = _detailedParkingPolicies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.BuildingAttributes
    ) {
      writer.name("parkingTypes")
      ParkingTypesType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.parkingTypes)
      writer.name("detailedParkingPolicies")
      DetailedParkingPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.detailedParkingPolicies)
    }
  }

  object DetailedParkingPolicy :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.DetailedParkingPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("parkingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.DetailedParkingPolicy {
      var _parkingType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null parkingType instead of failing.
          0 -> _parkingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.DetailedParkingPolicy(
        parkingType = _parkingType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment.DetailedParkingPolicy
    ) {
      writer.name("parkingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingType)
    }
  }
}
