/*
 * Converts one UnitVRModel object between JSON and its Kotlin model, all four fields being
 * optional strings. fromJson stores each value as its name arrives and builds the model once
 * selectName stops matching; toJson writes the same four names back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$UnitVRModel` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.UnitVRModel> {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * numbered branches in fromJson; reordering the list without renumbering them would put values
   * into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "revisionId", "cdnHost", "vrModelGuid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.UnitVRModel {
    var _viewerUrl: String? = null
    var _revisionId: String? = null
    var _cdnHost: String? = null
    var _vrModelGuid: String? = null

    // Fields may arrive in any order; a field that never arrives stays null, and a repeated one
    // keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _cdnHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _vrModelGuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.UnitVRModel(
      viewerUrl = _viewerUrl,
      revisionId = _revisionId,
      cdnHost = _cdnHost,
      vrModelGuid = _vrModelGuid
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.UnitVRModel,
  ) {
    // All four names are written even when a value is null, so a null field comes out as an
    // explicit JSON null rather than being left out.
    writer.name("viewerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    writer.name("revisionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
    writer.name("cdnHost")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cdnHost)
    writer.name("vrModelGuid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vrModelGuid)
  }
}
