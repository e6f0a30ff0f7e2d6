/*
 * Converts one JPEG rendition, a URL string and an integer width, between JSON and its model, and
 * both fields are required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Jpeg` : Adapter<RichMediaCarouselPhotosFragment.Jpeg> {
  /**
   * Position 0 maps to url and 1 maps to width in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("url", "width")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment.Jpeg {
    var url: String? = null
    var width: Int? = null
    // Reading stops at the first selectName result other than 0 or 1, and any field not yet seen
    // stays null until the check below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is missing, !! throws out of this call, so no partial rendition with a null
    // url or width is ever built.
    return RichMediaCarouselPhotosFragment.Jpeg(
      url = url!!,
      width = width!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment.Jpeg,
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
