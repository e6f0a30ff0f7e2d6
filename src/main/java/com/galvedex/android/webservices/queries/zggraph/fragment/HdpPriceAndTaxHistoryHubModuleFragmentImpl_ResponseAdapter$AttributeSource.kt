/*
 * Converts a nested object of three optional strings to and from
 * HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource. fromJson reads only the keys of an
 * object its caller has already opened, and toJson writes keys into an open object. The
 * PriceHistory adapter therefore uses it only through obj(), which adds the braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource {
    var infoString1: String? = null
    var infoString2: String? = null
    var infoString3: String? = null
    loop@ while (true) {
      // selectName returns the key's index in RESPONSE_NAMES, skips keys not in the list, and
      // returns -1 at the end of the object, which ends the loop. For {"infoString2":"a","x":1},
      // only infoString2 becomes "a" and the other two stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> infoString1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> infoString2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> infoString3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource(
        infoString1 = infoString1,
        infoString2 = infoString2,
        infoString3 = infoString3
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource
  ) {
    writer.name("infoString1")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString1)
    writer.name("infoString2")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString2)
    writer.name("infoString3")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString3)
  }

  /**
   * Each index in this list must match its branch in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("infoString1", "infoString2", "infoString3")
}
