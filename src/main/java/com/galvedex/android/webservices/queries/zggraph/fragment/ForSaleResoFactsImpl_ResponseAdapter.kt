/*
 * Converts the ForSaleResoFacts fragment between Apollo JSON readers and writers and its Kotlin
 * data classes. The outer adapter reads its own __typename and resoFacts keys, then rewinds and
 * gives the same object to the ParkingResoFacts adapter, so both fragments' keys sit side by side
 * in one JSON object. ResoFacts and OtherFact values are reached through obj() wrappers, which
 * open and close their nested objects. The outer adapter writes bare keys and expects its caller
 * to have opened the enclosing object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ForSaleResoFactsImpl_ResponseAdapter {
  object ForSaleResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts> {
    /**
     * Each key that matches RESPONSE_NAMES is stored by its index, and a repeated key overwrites
     * the earlier value; the else branch ends the loop once selectName finds no further listed
     * name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts {
      var __typename: String? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter; if the key never appears the variable
          // stays null and the !! below throws a NullPointerException.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null resoFacts; otherwise obj() consumes the nested object
          // through the ResoFacts adapter.
          1 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The parking fragment reads its fields from the same object, so start it from the beginning
      reader.rewind()
      val parkingResoFacts = com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFactsImpl_ResponseAdapter.ParkingResoFacts.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts(
        __typename = __typename!!,
        resoFacts = resoFacts,
        parkingResoFacts = parkingResoFacts
      )
    }

    /**
     * No beginObject or endObject is written, so the caller owns the enclosing object; the parking
     * fragment's keys follow in that same object, mirroring how fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFactsImpl_ResponseAdapter.ParkingResoFacts.toJson(writer, customScalarAdapters, value.parkingResoFacts)
    }

    /**
     * The index selectName returns is matched against the when branches in fromJson, so inserting
     * or reordering names here must be mirrored there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "resoFacts")
  }

  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts> {
    /**
     * Every key is optional: an absent one leaves its variable null and the object is still built,
     * so {"yearBuilt": 1998} gives yearBuilt 1998 and the other eight fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts {
      var homeType: String? = null
      var propertySubType: List<String?>? = null
      var lotSize: String? = null
      var yearBuilt: Int? = null
      var cooling: List<String?>? = null
      var heating: List<String?>? = null
      var hoaFee: String? = null
      var pricePerSquareFoot: Int? = null
      var otherFacts: List<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts a JSON null for the whole list, and the inner
          // NullableStringAdapter lets single entries be null, so ["Central", null] becomes
          // listOf("Central", null).
          1 -> propertySubType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> lotSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> cooling = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> heating = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> hoaFee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable allows a null list and the inner one a null entry; each non-null
          // entry is an object read by OtherFact through obj(), so [{"name":"a","value":"b"},
          // null] yields OtherFact("a","b") followed by null.
          8 -> otherFacts = OtherFact.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts(
        homeType = homeType,
        propertySubType = propertySubType,
        lotSize = lotSize,
        yearBuilt = yearBuilt,
        cooling = cooling,
        heating = heating,
        hoaFee = hoaFee,
        pricePerSquareFoot = pricePerSquareFoot,
        otherFacts = otherFacts
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and null values are written as JSON null rather
     * than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts
    ) {
      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)
      writer.name("propertySubType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertySubType)
      writer.name("lotSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSize)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("cooling")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cooling)
      writer.name("heating")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.heating)
      writer.name("hoaFee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hoaFee)
      writer.name("pricePerSquareFoot")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
      writer.name("otherFacts")
      OtherFact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.otherFacts)
    }

    private val RESPONSE_NAMES: List<String> = listOf("homeType", "propertySubType", "lotSize", "yearBuilt", "cooling", "heating", "hoaFee", "pricePerSquareFoot", "otherFacts")
  }

  object OtherFact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact> {
    /**
     * Both keys are optional, so an empty object yields OtherFact(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact {
      var name: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact(
        name = name,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }
}
