/*
 * Converts the mixed-sources object between JSON and its model; the object holds a required list
 * of JPEG renditions. The list is read and written element by element through the JPEG adapter,
 * where obj() handles each element's object and list() handles the surrounding array.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$MixedSources` : Adapter<RichMediaCarouselPhotosFragment.MixedSources> {
  private val RESPONSE_NAMES: List<String> = listOf("jpeg")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment.MixedSources {
    var jpeg: List<RichMediaCarouselPhotosFragment.Jpeg>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array, and an empty array gives an empty list, which passes the
        // check below.
        0 -> jpeg =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Jpeg`.obj().list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! throws when the jpeg key was absent.
    return RichMediaCarouselPhotosFragment.MixedSources(
      jpeg = jpeg!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment.MixedSources,
  ) {
    writer.name("jpeg")
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Jpeg`.obj().list()
      .toJson(writer, customScalarAdapters, value.jpeg)
  }
}
