/*
 * Converts MortgageUICreditRangesFragment between JSON and its model: five nullable string fields,
 * with no nested objects or fragments. fromJson collects whichever of the five keys appear, in any
 * order. toJson writes all five names every time, emitting null for an unset field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MortgageUICreditRangesFragmentImpl_ResponseAdapter {
  object MortgageUICreditRangesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment> {
    /**
     * The list order must match the when branches: index 0 is highRangeCopy through index 4 is
     * middleRangeCopy.
     */
    private val RESPONSE_NAMES: List<String> = listOf("highRangeCopy", "highestRangeCopy", "lowRangeCopy", "lowestRangeCopy", "middleRangeCopy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment {
      var _highRangeCopy: String? = null
      var _highestRangeCopy: String? = null
      var _lowRangeCopy: String? = null
      var _lowestRangeCopy: String? = null
      var _middleRangeCopy: String? = null
      // The loop runs until selectName returns something other than 0 to 4, and that ends the read
      // of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _highestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lowRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lowestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _middleRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and a JSON null both leave the field null. For example, {"lowRangeCopy":
      // "x"} sets only lowRangeCopy and leaves the other four null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment(
        highRangeCopy = _highRangeCopy,
        highestRangeCopy = _highestRangeCopy,
        lowRangeCopy = _lowRangeCopy,
        lowestRangeCopy = _lowestRangeCopy,
        middleRangeCopy = _middleRangeCopy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment) {
      writer.name("highRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highRangeCopy)
      writer.name("highestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highestRangeCopy)
      writer.name("lowRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowRangeCopy)
      writer.name("lowestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowestRangeCopy)
      writer.name("middleRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleRangeCopy)
    }
  }

}
