/*
 * Reads and writes the unit-summary fragment as a flat JSON object of six optional fields.
 * fromJson matches each key against RESPONSE_NAMES and decodes it with a nullable adapter, so a
 * missing key and a JSON null both leave the field null, and no field is required. toJson writes
 * all six names in list order, writing null values as JSON null, so its output carries every key.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.StudentHousingType_ResponseAdapter

public object CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter {
  public object CostsAndFeesUnitSummaryFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostsAndFeesUnitSummaryFragment> {
    /**
     * Each name's position is its branch number in fromJson's when; reordering one without the
     * other sends values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "unitNumber", "beds", "baths", "availableFrom", "studentHousingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CostsAndFeesUnitSummaryFragment {
      var zpid: String? = null
      var unitNumber: String? = null
      var beds: Int? = null
      var baths: Double? = null
      var availableFrom: String? = null
      var studentHousingType: StudentHousingType? = null
      // Reads keys until selectName returns anything outside 0 to 5. A key that appears twice
      // keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null yields null instead of reaching the
          // enum adapter itself.
          5 -> studentHousingType = StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is checked here, so an empty JSON object yields a model with all six fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CostsAndFeesUnitSummaryFragment(
        zpid = zpid,
        unitNumber = unitNumber,
        beds = beds,
        baths = baths,
        availableFrom = availableFrom,
        studentHousingType = studentHousingType,
      )
    }

    /**
     * Writes names and values only; the enclosing object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CostsAndFeesUnitSummaryFragment) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)

      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)

      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)

      writer.name("availableFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)

      writer.name("studentHousingType")
      // The same nullable() wrapper lets a null studentHousingType be written as JSON null.
      StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.studentHousingType)
    }
  }
}
