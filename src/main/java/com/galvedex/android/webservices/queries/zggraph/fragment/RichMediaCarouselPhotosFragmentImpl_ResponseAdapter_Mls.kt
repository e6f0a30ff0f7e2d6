/*
 * Converts the listing photo entry, an id string and a URL string, between JSON and its model.
 * Both fields are required here, though the carousel photo adapter treats the whole entry as
 * optional.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Mls` : Adapter<RichMediaCarouselPhotosFragment.Mls> {
  /**
   * Position 0 maps to id and 1 maps to url in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "url")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment.Mls {
    var id: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! throws when either key was absent; a JSON null for the whole entry never reaches this
    // adapter, because nullable() in the carousel photo adapter handles it.
    return RichMediaCarouselPhotosFragment.Mls(
      id = id!!,
      url = url!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment.Mls,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
