/*
 * Reads and writes HdpAtAGlanceFragment. The fragment's five own keys are read from the object
 * first; then the reader is rewound and the same object is passed to the ForSaleResoFacts adapter,
 * which rewinds once more for its parking fragment. Writing follows the same flat layout,
 * appending the nested fragment's keys to the object being written.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpAtAGlanceFragmentImpl_ResponseAdapter {
  object HdpAtAGlanceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment> {
    /**
     * An absent optional key leaves its value null, so {"__typename":"X","zestimate":250000}
     * yields zestimate 250000 with the lot and fee fields null, while a missing __typename makes
     * the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment {
      var __typename: String? = null
      var zestimate: Int? = null
      var lotAreaValue: Double? = null
      var lotAreaUnits: String? = null
      var monthlyHoaFee: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> monthlyHoaFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested fragment reads its fields from the same object, so start it from the beginning
      reader.rewind()
      // The fragment is not wrapped in obj() or nullable(): it has no key of its own and is always
      // built, so a failure inside it, such as its own missing __typename, fails the whole read.
      val forSaleResoFacts = com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFactsImpl_ResponseAdapter.ForSaleResoFacts.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment(
        __typename = __typename!!,
        zestimate = zestimate,
        lotAreaValue = lotAreaValue,
        lotAreaUnits = lotAreaUnits,
        monthlyHoaFee = monthlyHoaFee,
        forSaleResoFacts = forSaleResoFacts
      )
    }

    /**
     * Only the five own keys and the fragment's keys are written; the caller must open and close
     * the object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("monthlyHoaFee")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyHoaFee)
      com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFactsImpl_ResponseAdapter.ForSaleResoFacts.toJson(writer, customScalarAdapters, value.forSaleResoFacts)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "zestimate", "lotAreaValue", "lotAreaUnits", "monthlyHoaFee")
  }
}
