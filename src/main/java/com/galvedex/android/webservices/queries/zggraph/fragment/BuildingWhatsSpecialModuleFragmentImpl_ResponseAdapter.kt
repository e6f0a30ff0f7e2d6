/*
 * Converts BuildingWhatsSpecialModuleFragment to and from JSON for Apollo. Reading takes
 * __typename, then rewinds the reader before each of the three fragment adapters so each starts at
 * the object's beginning; writing emits __typename and hands the same writer to each fragment
 * adapter in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingWhatsSpecialModuleFragment as BuildingWhatsSpecialModuleFragment2

object BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter {
  object BuildingWhatsSpecialModuleFragment : Adapter<BuildingWhatsSpecialModuleFragment2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingWhatsSpecialModuleFragment2 {
      // Starts null and is set only if the loop meets that name; a response without __typename
      // reaches the !! below and throws NullPointerException.
      var __typename: String? = null
      while (true) {
        // Index 0 is __typename, the only entry in RESPONSE_NAMES; any other result ends the loop,
        // leaving the remaining fields to the fragment adapters that follow the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each nested fragment adapter reads the same object from the start
      reader.rewind()
      val buildingInsightModuleFragment =
          BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.fromJson(reader, customScalarAdapters)
      // Rewind again because the previous adapter may have moved the reader past the fields it
      // consumed; without it the next fragment would start mid-object.
      reader.rewind()
      val buildingDescriptionModuleFragment =
          BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val buildingLandlordPreferencesModuleFragment =
          BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)
      return BuildingWhatsSpecialModuleFragment2(
        __typename = __typename!!,
        buildingInsightModuleFragment = buildingInsightModuleFragment,
        buildingDescriptionModuleFragment = buildingDescriptionModuleFragment,
        buildingLandlordPreferencesModuleFragment = buildingLandlordPreferencesModuleFragment
      )
    }

    /**
     * Opens and closes no object itself, so the caller must already have one open; __typename goes
     * in first, then each fragment adapter writes through the same writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingWhatsSpecialModuleFragment2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.toJson(writer,
          customScalarAdapters, value.buildingInsightModuleFragment)
      BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.toJson(writer,
          customScalarAdapters, value.buildingDescriptionModuleFragment)
      BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.toJson(writer,
          customScalarAdapters, value.buildingLandlordPreferencesModuleFragment)
    }
  }
}
