/*
 * Reads and writes a tag made of a text string and a ZHLTagStyle color, both required. fromJson
 * collects the two fields in whatever order they arrive, passing other keys over. toJson writes
 * them as text then color. The color value is delegated in both directions to
 * ZHLTagStyle_ResponseAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLTagStyle_ResponseAdapter

object ZhlPreApprovalDashboardQuery_ResponseAdapter_Tag :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "color")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.Tag {
    var text: String? = null
    var color: ZHLTagStyle? = null

    // selectName gives 0 for "text" and 1 for "color", matching their positions in RESPONSE_NAMES.
    // Any other result ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> color = ZHLTagStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "text" or "color" makes !! throw NullPointerException rather than produce a
    // partial Tag.
    return ZhlPreApprovalDashboardQuery.Tag(
      text = text!!,
      color = color!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Tag) {
    writer.name("text")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.text)

    writer.name("color")
    ZHLTagStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
  }
}
