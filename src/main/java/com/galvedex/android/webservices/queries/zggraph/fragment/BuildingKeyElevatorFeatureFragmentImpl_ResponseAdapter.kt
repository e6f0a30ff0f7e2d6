/*
 * Converts between JSON and the elevator fragment model in both directions. The outer adapter
 * reads or writes the buildingAttributes field and passes its nested object to the
 * BuildingAttributes adapter, which handles the single nullable hasElevator flag. Neither adapter
 * opens or closes the enclosing object, so the reader or writer must already be positioned inside
 * it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters to deserialize the Fragment response.
 *
 */
public object BuildingKeyElevatorFeatureFragmentImpl_ResponseAdapter {
  /**
   * @see [com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment]
   */
  @StabilityInferred(parameters = 0)
  public object BuildingKeyElevatorFeatureFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment> {
    /**
     * Index 0 in this list is the only case fromJson handles, so adding a field needs both a name
     * here and a branch in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "buildingAttributes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment {
      var _buildingAttributes:
          com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes? =
          null
      // Loops until selectName returns anything other than 0. A missing field leaves the value
      // null, and a repeated field keeps the last value read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj().nullable() chain turns a JSON null into a null BuildingAttributes and
          // otherwise reads the nested object with the adapter below.
          0 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment(
        buildingAttributes = _buildingAttributes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment
    ) {
      // The name is written even when buildingAttributes is null, so the output always carries the
      // key, with a null value in that case.
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters,
          value.buildingAttributes)
    }
  }

  /**
   * @see [com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes]
   */
  @StabilityInferred(parameters = 0)
  public object BuildingAttributes :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hasElevator"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes {
      var _hasElevator: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter passes a JSON null through as a null Boolean, so hasElevator
          // ends up true, false or null.
          0 -> _hasElevator = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes(
        hasElevator = _hasElevator
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment.BuildingAttributes
    ) {
      writer.name("hasElevator")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasElevator)
    }
  }
}
