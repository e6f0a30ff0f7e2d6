/*
 * Decodes and encodes StatusFragment as a tree of adapters: the top adapter reads formattedChip,
 * listingMetadata and attributionInfo through the sibling object adapters, and FormattedChip in
 * turn reads its status through the Status adapter. Every level reads fields by name, so their
 * order in the JSON does not matter. Every nested object is wrapped with obj() and nullable(), so
 * a JSON null at any level becomes a Kotlin null. Encoding walks the same tree and writes every
 * key, using null for missing values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object StatusFragmentImpl_ResponseAdapter {
  object StatusFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment> {
    /**
     * Positions in this list are the indexes the when branches below match, so a new field must be
     * appended here and handled under the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedChip", "listingMetadata", "attributionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment {
      var _formattedChip: StatusFragment.FormattedChip? = null
      var _listingMetadata: StatusFragment.ListingMetadata? = null
      var _attributionInfo: StatusFragment.AttributionInfo? = null

      // selectName gives the index of the next selected field, and any other result ends the loop.
      // An absent field keeps its null start value, and a repeated field overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the FormattedChip adapter, and
          // nullable() returns null for a JSON null without calling that adapter.
          0 -> _formattedChip = FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _listingMetadata = ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment(
        formattedChip = _formattedChip,
        listingMetadata = _listingMetadata,
        attributionInfo = _attributionInfo
      )
    }

    /**
     * Writes all three keys even when their values are null, so an object decoded from JSON that
     * lacked listingMetadata is encoded back with "listingMetadata": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment,
    ) {
      writer.name("formattedChip")
      FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
      writer.name("listingMetadata")
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
    }
  }

  /**
   * Adapts the attributionInfo object; it and the other leaf adapters below follow the same read
   * loop as the top adapter, differing only in field names and scalar adapters.
   */
  object AttributionInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("trueStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo {
      var _trueStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, so trueStatus is null both when the
          // field is absent and when it is explicitly null.
          0 -> _trueStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo(
        trueStatus = _trueStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo,
    ) {
      writer.name("trueStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trueStatus)
    }
  }

  object ListingMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("mustHighlightMlsStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata {
      var _mustHighlightMlsStatus: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with trueStatus, mustHighlightMlsStatus stays null unless the JSON carries a
          // boolean for it.
          0 -> _mustHighlightMlsStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata(
        mustHighlightMlsStatus = _mustHighlightMlsStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata,
    ) {
      writer.name("mustHighlightMlsStatus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustHighlightMlsStatus)
    }
  }

  object FormattedChip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    /**
     * Example: {"status": {"fullValue": "Active"}} decodes to FormattedChip(Status("Active")),
     * while {"status": null} gives FormattedChip(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip {
      var _status: StatusFragment.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip,
    ) {
      // Written through the same obj().nullable() chain as on read, so a null status becomes
      // "status": null rather than an empty object.
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Status : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status> {
    val RESPONSE_NAMES: List<String> = listOf("fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status {
      var _fullValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status(
        fullValue = _fullValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status,
    ) {
      // fullValue is the innermost value on the formattedChip.status path.
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }
}
