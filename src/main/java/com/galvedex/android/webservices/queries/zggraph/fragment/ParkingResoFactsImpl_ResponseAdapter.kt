/*
 * Converts a parking facts fragment between JSON and Kotlin objects using Apollo adapters. The
 * outer adapter reads and writes a single optional "resoFacts" object, and hands its contents to
 * the inner ResoFacts adapter through obj().nullable(). The inner adapter maps ten nullable
 * fields. Both readers match keys with selectName against their RESPONSE_NAMES list. Both writers
 * emit every key in a fixed order and rely on the caller to open and close the surrounding JSON
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object ParkingResoFactsImpl_ResponseAdapter {
  // Fully qualified names are needed because these adapter objects shadow the fragment types.
  public object ParkingResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts> {
    /**
     * "resoFacts" is the only name, so selectName yields 0 for it, and the loop below stops on any
     * other result.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts {
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts? = null

      // If the key never appears, resoFacts stays null. If it repeats, the last value read wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj() wraps the inner adapter so it reads the nested object's braces, and nullable()
        // turns a JSON null into a Kotlin null instead of reading an object.
        resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts(
        resoFacts = resoFacts
      )
    }

    /**
     * Writes only the name and value pair, with no braces of its own. That matches how the inner
     * adapter is called through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts,
    ) {
      writer.name("resoFacts")
      
      // A null resoFacts is written as a JSON null rather than leaving the key out.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts> {
    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * depend on it. For example, "hasGarage" is at 8 and lands in branch 8. Reordering this list
     * without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "parkingFeatures",
      "parkingCapacity",
      "carportParkingCapacity",
      "garageParkingCapacity",
      "coveredParkingCapacity",
      "openParkingCapacity",
      "hasAttachedGarage",
      "hasCarport",
      "hasGarage",
      "hasOpenParking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts {
      var parkingFeatures: List<String>? = null
      var parkingCapacity: Double? = null
      var carportParkingCapacity: Double? = null
      var garageParkingCapacity: Double? = null
      var coveredParkingCapacity: Double? = null
      var openParkingCapacity: Double? = null
      var hasAttachedGarage: Boolean? = null
      var hasCarport: Boolean? = null
      var hasGarage: Boolean? = null
      var hasOpenParking: Boolean? = null

      while (true) {
        // An index from 0 to 9 fills one field. Any other result ends the loop, so fields that
        // were never matched keep their initial null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null. Each element is read with the non-null StringAdapter.
          0 -> parkingFeatures = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // A missing key and an explicit JSON null both leave the capacity null, so the result
          // cannot tell them apart.
          1 -> parkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> carportParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> garageParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> coveredParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> openParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAttachedGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasCarport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasOpenParking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field may be null here. Nothing in this adapter requires any key to be present.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts(
        parkingFeatures = parkingFeatures,
        parkingCapacity = parkingCapacity,
        carportParkingCapacity = carportParkingCapacity,
        garageParkingCapacity = garageParkingCapacity,
        coveredParkingCapacity = coveredParkingCapacity,
        openParkingCapacity = openParkingCapacity,
        hasAttachedGarage = hasAttachedGarage,
        hasCarport = hasCarport,
        hasGarage = hasGarage,
        hasOpenParking = hasOpenParking
      )
    }

    /**
     * Like the outer writer, this writes all ten keys in list order, including nulls, and no
     * braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts,
    ) {
      writer.name("parkingFeatures")
      
      // The list may be null, and its elements are written with the nullable string adapter.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.parkingFeatures)
      writer.name("parkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.parkingCapacity)
      
      writer.name("carportParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.carportParkingCapacity)
      
      writer.name("garageParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.garageParkingCapacity)
      
      writer.name("coveredParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coveredParkingCapacity)
      
      writer.name("openParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.openParkingCapacity)
      
      writer.name("hasAttachedGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachedGarage)
      
      writer.name("hasCarport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCarport)
      
      writer.name("hasGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)
      
      writer.name("hasOpenParking")
      // The last key written. Nothing follows it, so the caller closes the object.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenParking)
    }
  }
}
