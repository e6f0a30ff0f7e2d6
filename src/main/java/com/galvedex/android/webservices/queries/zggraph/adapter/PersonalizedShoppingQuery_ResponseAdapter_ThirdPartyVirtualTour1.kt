/*
 * Reads and writes the same seven-field JSON shape as the ThirdPartyVirtualTour adapter but
 * produces the separate ThirdPartyVirtualTour1 model type, so the two adapters are not
 * interchangeable. fromJson gathers each recognized key into a local variable and constructs the
 * model once the reader runs out of listed names. toJson emits the fields back in the list's
 * order. No field is required.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter

object PersonalizedShoppingQuery_ResponseAdapter_ThirdPartyVirtualTour1 : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyVirtualTour1> {
  /**
   * Indexes from this list drive the branches below, from 0 for approved up to 6 for label.
   */
  val RESPONSE_NAMES: List<String> = listOf("approved", "providerKey", "providerName", "staticUrl", "lightboxUrl", "externalUrl", "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyVirtualTour1 {
    var _approved: Boolean? = null
    var _providerKey: com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys? = null
    var _providerName: String? = null
    var _staticUrl: String? = null
    var _lightboxUrl: String? = null
    var _externalUrl: String? = null
    var _label: String? = null

    // If a listed key is reported twice, its branch runs again and the second assignment wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _approved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null is handled by nullable() before the enum adapter runs, so that adapter
        // converts only actual values.
        1 -> _providerKey = ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _providerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields never seen remain null; for example {} produces a ThirdPartyVirtualTour1 with all
    // seven properties null.
    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyVirtualTour1(
      approved = _approved,
      providerKey = _providerKey,
      providerName = _providerName,
      staticUrl = _staticUrl,
      lightboxUrl = _lightboxUrl,
      externalUrl = _externalUrl,
      label = _label
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyVirtualTour1,
  ) {
    // The output always has all seven keys in RESPONSE_NAMES order, whichever fields are null.
    writer.name("approved")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approved)
    writer.name("providerKey")
    ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.providerKey)
    writer.name("providerName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerName)
    writer.name("staticUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
    writer.name("lightboxUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
    writer.name("externalUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
