/*
 * Converts the JSON response of PrefillDataByZpidQuery into its Kotlin model and back, using
 * Apollo's Adapter interface. Data reads the single top-level field and hands the nested object to
 * PrefillDataByZpid through obj() and nullable(), so a JSON null gives a null field.
 * PrefillDataByZpid reads ten scalar fields, each through a nullable Int, String or Boolean
 * adapter, so a missing or null field stays null. Reading is driven by selectName, which maps each
 * known key to its index in RESPONSE_NAMES, while writing emits the same names in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PrefillDataByZpidQuery

public object PrefillDataByZpidQuery_ResponseAdapter {
  /**
   * @return [PrefillDataByZpidQuery.Data]
   */
  public object Data : Adapter<PrefillDataByZpidQuery.Data> {
    /**
     * The position of each name is the number selectName returns for that key, so the when
     * branches in fromJson must follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("prefillDataByZpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrefillDataByZpidQuery.Data {
      // Stays null if the key never appears in the object, since nothing else assigns it.
      var prefillDataByZpid: PrefillDataByZpidQuery.PrefillDataByZpid? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, which
      // lands in the else branch and stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object from begin to end, and nullable() returns null for
          // a JSON null instead of calling the inner adapter.
          0 -> prefillDataByZpid =
              PrefillDataByZpid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PrefillDataByZpidQuery.Data(
          prefillDataByZpid = prefillDataByZpid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrefillDataByZpidQuery.Data,
    ) {
      writer.name("prefillDataByZpid")
      PrefillDataByZpid.obj().nullable().toJson(
          writer, customScalarAdapters, value.prefillDataByZpid)
    }
  }

  /**
   * @return [PrefillDataByZpidQuery.PrefillDataByZpid]
   */
  public object PrefillDataByZpid : Adapter<PrefillDataByZpidQuery.PrefillDataByZpid> {
    /**
     * Ten names, indexed 0 to 9 as in the when below; for example "hasHoa" is 8 and is read with
     * NullableBooleanAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "zpid",
        "yearBuilt",
        "bedroomCount",
        "halfBathCount",
        "threeQuarterBathCount",
        "fullBathCount",
        "storyCount",
        "livingAreaSize",
        "hasHoa",
        "homeType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrefillDataByZpidQuery.PrefillDataByZpid {
      // Every local starts null, so a field absent from the response reaches the constructor as
      // null rather than causing a failure.
      var zpid: Int? = null
      // Read as a string, unlike the count fields around it, which are all read as Int.
      var yearBuilt: String? = null
      var bedroomCount: Int? = null
      var halfBathCount: Int? = null
      var threeQuarterBathCount: Int? = null
      var fullBathCount: Int? = null
      var storyCount: Int? = null
      var livingAreaSize: Int? = null
      var hasHoa: Boolean? = null
      var homeType: String? = null

      // Keys may come in any order: {"bedroomCount":3,"zpid":42} makes selectName return 2, then
      // 0, then -1, leaving the other eight fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zpid = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> yearBuilt = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> bedroomCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> halfBathCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> threeQuarterBathCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> fullBathCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> storyCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> livingAreaSize = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> hasHoa = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> homeType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so their order here does not change which value lands in
      // which field.
      return PrefillDataByZpidQuery.PrefillDataByZpid(
          zpid = zpid,
          yearBuilt = yearBuilt,
          bedroomCount = bedroomCount,
          halfBathCount = halfBathCount,
          threeQuarterBathCount = threeQuarterBathCount,
          fullBathCount = fullBathCount,
          storyCount = storyCount,
          livingAreaSize = livingAreaSize,
          hasHoa = hasHoa,
          homeType = homeType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrefillDataByZpidQuery.PrefillDataByZpid,
    ) {
      // Writes all ten fields in RESPONSE_NAMES order, null ones included, which the nullable
      // adapters emit as JSON null rather than leaving the key out.
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.zpid)
      writer.name("yearBuilt")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.yearBuilt)
      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.bedroomCount)
      writer.name("halfBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.halfBathCount)
      writer.name("threeQuarterBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.threeQuarterBathCount)
      writer.name("fullBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.fullBathCount)
      writer.name("storyCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.storyCount)
      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.livingAreaSize)
      writer.name("hasHoa")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasHoa)
      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.homeType)
    }
  }
}
