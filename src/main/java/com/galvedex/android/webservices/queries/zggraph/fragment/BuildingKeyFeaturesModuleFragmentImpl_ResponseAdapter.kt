/*
 * Reads and writes the key-features module by combining seven fragment adapters over one JSON
 * object. fromJson first scans for __typename, then rewinds the reader before each fragment
 * adapter so that each one reads the same fields from the start of the object. It then assembles
 * the data class from the results. toJson writes __typename and then has each fragment adapter
 * append its fields to the same open object, in the same fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters to deserialize the Fragment response.
 *
 */
public object BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter {
  /**
   * @see [com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment]
   */
  @StabilityInferred(parameters = 0)
  public object BuildingKeyFeaturesModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment> {
    /**
     * Only __typename is read directly here. Every other field is left to the fragment adapters
     * that run after the rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment {
      var __typename: String? = null
      // Stops at the first selectName result other than 0, leaving __typename null if the field
      // never appears.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the pet adapter would start where the __typename scan stopped and
      // could miss fields that came earlier in the object.
      reader.rewind()
      val buildingKeyPetFeatureFragment =
          BuildingKeyPetFeatureFragmentImpl_ResponseAdapter.BuildingKeyPetFeatureFragment.fromJson(reader,
              customScalarAdapters)
      // Each later rewind serves the same purpose, because the previous fragment adapter has
      // already consumed the object.
      reader.rewind()
      val buildingKeyLaundryFeatureFragment =
          BuildingKeyLaundryFeatureFragmentImpl_ResponseAdapter.BuildingKeyLaundryFeatureFragment.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      // The backquoted name contains a dollar sign and must be referred to exactly as written.
      val buildingKeyCoolingFeatureFragment =
          `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingKeyCoolingFeatureFragment`.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      val buildingKeyHeatingFeaturesFragment =
          BuildingKeyHeatingFeaturesFragmentImpl_ResponseAdapter.BuildingKeyHeatingFeaturesFragment.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      val buildingKeyParkingFeaturesFragment =
          BuildingKeyParkingFeaturesFragmentImpl_ResponseAdapter.BuildingKeyParkingFeaturesFragment.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      val buildingKeyElevatorFeatureFragment =
          BuildingKeyElevatorFeatureFragmentImpl_ResponseAdapter.BuildingKeyElevatorFeatureFragment.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      val buildingKeyCommonSpaceFeaturesFragment =
          `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingKeyCommonSpaceFeaturesFragment`.fromJson(reader,
              customScalarAdapters)
      // The !! throws a NullPointerException when __typename was absent or null, so a response
      // without that field cannot be parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment(
        __typename!!,
        buildingKeyPetFeatureFragment,
        buildingKeyLaundryFeatureFragment,
        buildingKeyCoolingFeatureFragment,
        buildingKeyHeatingFeaturesFragment,
        buildingKeyParkingFeaturesFragment,
        buildingKeyElevatorFeatureFragment,
        buildingKeyCommonSpaceFeaturesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There are no begin-object or end-object calls here, so the caller must already have opened
      // the object. Each fragment adapter writes its own field names into it after __typename.
      BuildingKeyPetFeatureFragmentImpl_ResponseAdapter.BuildingKeyPetFeatureFragment.toJson(writer,
          customScalarAdapters, value.buildingKeyPetFeatureFragment)
      BuildingKeyLaundryFeatureFragmentImpl_ResponseAdapter.BuildingKeyLaundryFeatureFragment.toJson(writer,
          customScalarAdapters, value.buildingKeyLaundryFeatureFragment)
      `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingKeyCoolingFeatureFragment`.toJson(writer,
          customScalarAdapters, value.buildingKeyCoolingFeatureFragment)
      BuildingKeyHeatingFeaturesFragmentImpl_ResponseAdapter.BuildingKeyHeatingFeaturesFragment.toJson(writer,
          customScalarAdapters, value.buildingKeyHeatingFeaturesFragment)
      BuildingKeyParkingFeaturesFragmentImpl_ResponseAdapter.BuildingKeyParkingFeaturesFragment.toJson(writer,
          customScalarAdapters, value.buildingKeyParkingFeaturesFragment)
      BuildingKeyElevatorFeatureFragmentImpl_ResponseAdapter.BuildingKeyElevatorFeatureFragment.toJson(writer,
          customScalarAdapters, value.buildingKeyElevatorFeatureFragment)
      // This is the last fragment written, and the caller closes the object after this method
      // returns.
      `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingKeyCommonSpaceFeaturesFragment`.toJson(writer,
          customScalarAdapters, value.buildingKeyCommonSpaceFeaturesFragment)
    }
  }
}
