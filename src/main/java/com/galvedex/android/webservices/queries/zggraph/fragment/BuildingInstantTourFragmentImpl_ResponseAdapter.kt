/*
 * Converts between JSON and the instant-tour fragment's data classes. The outer adapter reads or
 * writes the single rentalInstantTour field and delegates its contents to the RentalInstantTour
 * adapter, which maps six scalar fields. Both adapters read by looping over names and filling
 * locals that start as null, then build the class. Writing emits every key, including null ones.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuildingInstantTourFragmentImpl_ResponseAdapter {
  object BuildingInstantTourFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment> {
    /**
     * There is only one name, so only index 0 is handled and anything else ends the loop in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rentalInstantTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment {
      var rentalInstantTour:
          com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null tour. obj() supplies the object around the
          // tour's fields, which RentalInstantTour.fromJson does not read itself.
          0 -> rentalInstantTour =
              RentalInstantTour.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment(
        rentalInstantTour = rentalInstantTour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment
    ) {
      writer.name("rentalInstantTour")
      // The key is written even for a null tour, through the same wrapper chain used for reading.
      RentalInstantTour.obj().nullable().toJson(writer, customScalarAdapters,
          value.rentalInstantTour)
    }
  }

  object RentalInstantTour :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour> {
    /**
     * Indices 0 to 5 follow this order and must match the when branches below; for example,
     * "startTime" is index 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("durationMinutes", "endTime", "schedulingStatus",
        "startTime", "tourId", "tourType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour {
      // Fields missing from the JSON stay null, since every constructor parameter accepts null.
      var durationMinutes: Int? = null
      var endTime: String? = null
      var schedulingStatus: String? = null
      var startTime: String? = null
      var tourId: String? = null
      var tourType: String? = null
      // Reading continues until the reader returns an index outside 0 to 5. A key seen twice keeps
      // its later value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // durationMinutes is the only field read as an Int; the other five are read as strings,
          // with no parsing of their contents.
          0 -> durationMinutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> schedulingStatus = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour(
        durationMinutes = durationMinutes,
        endTime = endTime,
        schedulingStatus = schedulingStatus,
        startTime = startTime,
        tourId = tourId,
        tourType = tourType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour
    ) {
      // All six keys are written in list order, each one even when null, so the output shape does
      // not depend on which fields were set.
      writer.name("durationMinutes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationMinutes)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("schedulingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.schedulingStatus)
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }
}
