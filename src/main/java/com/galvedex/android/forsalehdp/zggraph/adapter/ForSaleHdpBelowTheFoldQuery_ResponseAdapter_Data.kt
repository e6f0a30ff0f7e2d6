/*
 * Reads and writes the top-level data of the below-the-fold query, which holds an optional
 * property object and an optional viewer object. Each field goes to its own adapter wrapped with
 * obj(true), which buffers the object so the nested adapter can rewind and re-read it for
 * fragments, and nullable(), which maps a JSON null to a Kotlin null.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery

object `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Data` :
    Adapter<ForSaleHdpBelowTheFoldQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "property",
    "viewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpBelowTheFoldQuery.Data {
    var _property: ForSaleHdpBelowTheFoldQuery.Property? = null
    var _viewer: ForSaleHdpBelowTheFoldQuery.Viewer? = null
    // Keys may arrive in either order; a key absent from the response leaves its field null, and
    // the loop ends once selectName matches no further listed name.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _property = `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Property`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _viewer = `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ForSaleHdpBelowTheFoldQuery.Data(
      property = _property,
      viewer = _viewer
    )
  }

  /**
   * Both keys are always written, a null field as a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpBelowTheFoldQuery.Data) {
    writer.name("property")
    `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Property`.obj(true).nullable().toJson( writer, customScalarAdapters, value.property)
    writer.name("viewer")
    `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer`.obj(true).nullable().toJson( writer, customScalarAdapters, value.viewer)
  }
}
