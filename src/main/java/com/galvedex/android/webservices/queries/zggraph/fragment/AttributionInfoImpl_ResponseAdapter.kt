/*
 * Converts between JSON and the AttributionInfo classes. The outer adapter reads the single
 * attributionInfo field and hands its object to AttributionInfo1, which reads the three string
 * fields. Each fromJson starts every field as null, matches keys by their position in
 * RESPONSE_NAMES, and keeps looping while selectName returns one of those positions. Each toJson
 * writes the same keys in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AttributionInfoImpl_ResponseAdapter {
  object AttributionInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo> {
    /**
     * A key's index in this list is what selectName returns and what the when branch matches, so
     * reordering the list means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "attributionInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo {
      var _attributionInfo:
          com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and obj() consumes the nested object's braces
          // around AttributionInfo1's field reads.
          0 -> _attributionInfo =
              AttributionInfo1.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo(
        attributionInfo = _attributionInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo
    ) {
      // The key is written before delegating so the value lands under it. A null nested record
      // goes out as JSON null through nullable().
      writer.name("attributionInfo")
      AttributionInfo1.obj().nullable().toJson(writer, customScalarAdapters,
          value.getAttributionInfo())
    }
  }

  object AttributionInfo1 :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2> {
    /**
     * Order fixes the indices 0, 1 and 2 used below; for example, the key mlsName selects branch
     * 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "mlsId",
      "mlsName",
      "providerLogo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2 {
      // All three start null, so any key missing from the object leaves that field null in the
      // result.
      var _mlsId: String? = null
      var _mlsName: String? = null
      var _providerLogo: String? = null
      // Keys may arrive in any order. The loop ends on the first selectName result that is not 0,
      // 1 or 2.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2(
        mlsId = _mlsId,
        mlsName = _mlsName,
        providerLogo = _providerLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2
    ) {
      // Writes only name/value pairs; the enclosing beginObject and endObject come from the obj()
      // wrapper used by the outer adapter.
      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMlsId())
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMlsName())
      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getProviderLogo())
    }
  }
}
