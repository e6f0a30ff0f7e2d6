/*
 * Turns a ForSaleHdpQuery's variables into the fields of a JSON object, and refuses to read them
 * back. zpid is always written as a required string. ssid is written only when its Optional is
 * Present. Each of the five boolean flags is written when Present. When a flag is Absent, a fixed
 * default is written if the adapter context asks for default boolean values, and otherwise the key
 * is left out. toJson writes only names and values, so the caller must already have opened the
 * enclosing JSON object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery

@StabilityInferred(parameters = 1)
object ForSaleHdpQuery_VariablesAdapter : Adapter<ForSaleHdpQuery> {
  /**
   * Variables are input only here: decoding always throws IllegalStateException, so this adapter
   * can be used only for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForSaleHdpQuery,
  ) {
    // zpid is not Optional, so it is written every time, through the non-null string adapter.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // An Absent ssid leaves the key out. A Present(null) writes an explicit JSON null through the
    // nullable adapter, so the output keeps "not given" apart from "null".
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    // For an Absent flag, the default is written only when
    // serializeVariablesWithDefaultBooleanValues is set. Example: Absent with the setting on gives
    // "includeZhlData": false; with it off, the key is omitted.
    if (value.includeZhlData is Optional.Present) {
      writer.name("includeZhlData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeZhlData)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeZhlData")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeWebViewFragment is Optional.Present) {
      writer.name("includeWebViewFragment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeWebViewFragment)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeWebViewFragment")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includePersonalizedMortgageCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeHighIntentCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // This is the last flag, and it falls back to false the same way as the others.
    if (value.includeRichMediaCarouselPhotos is Optional.Present) {
      writer.name("includeRichMediaCarouselPhotos")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeRichMediaCarouselPhotos)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeRichMediaCarouselPhotos")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
