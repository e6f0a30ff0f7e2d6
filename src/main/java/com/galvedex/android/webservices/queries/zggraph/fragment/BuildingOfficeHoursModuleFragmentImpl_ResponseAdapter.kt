/*
 * Converts the office-hours fragment between JSON and its Kotlin model in both directions. The
 * outer adapter reads amenityDetails and hands its value to the nested AmenityDetails adapter,
 * which reads hours as a nullable list of strings. Both fromJson methods expect the reader to be
 * inside the object already, and both toJson methods write names and values only, leaving the
 * braces to obj() or the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes BuildingOfficeHoursModuleFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter {
  object BuildingOfficeHoursModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment> {
    /**
     * Each position here is the number tested in the when branch below, so a reordered name must
     * be renumbered there too.
     */
    val RESPONSE_NAMES: List<String> = listOf("amenityDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment {
      var _amenityDetails: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails? = null

      // The loop ends when selectName gives an index with no branch. An absent key leaves its
      // variable null, and a key sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amenityDetails = AmenityDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment(
        amenityDetails = _amenityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment,
    ) {
      writer.name("amenityDetails")
      // The key is always written. nullable() emits a JSON null for a null amenityDetails, and
      // otherwise obj() wraps the nested fields in braces.
      AmenityDetails.obj().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
    }
  }

  object AmenityDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails> {
    val RESPONSE_NAMES: List<String> = listOf("hours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails {
      var _hours: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but its entries go through the non-null
          // StringAdapter, so hours is List<String> rather than List<String?>.
          0 -> _hours = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails(
        hours = _hours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails,
    ) {
      writer.name("hours")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.hours)
    }
  }
}
