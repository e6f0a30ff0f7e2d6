/*
 * Converts the high-resolution photo entry between JSON and its model: two strings and a nested
 * mixed-sources object, which is read and written through the mixed-sources adapter. All three
 * fields are required, while the carousel photo adapter treats the whole entry as optional.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$HighRes` : Adapter<RichMediaCarouselPhotosFragment.HighRes> {
  /**
   * Positions 0, 1 and 2 map to alt, id and mixedSources in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("alt", "id", "mixedSources")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment.HighRes {
    var alt: String? = null
    var id: String? = null
    var mixedSources: RichMediaCarouselPhotosFragment.MixedSources? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // There is no nullable() wrapper here, so mixedSources must be a JSON object and cannot be
        // null.
        2 -> mixedSources =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$MixedSources`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! checks throw a NullPointerException when any of the three keys never appeared in the
    // object.
    return RichMediaCarouselPhotosFragment.HighRes(
      alt = alt!!,
      id = id!!,
      mixedSources = mixedSources!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment.HighRes,
  ) {
    writer.name("alt")
    StringAdapter.toJson(writer, customScalarAdapters, value.alt)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("mixedSources")
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$MixedSources`.obj()
      .toJson(writer, customScalarAdapters, value.mixedSources)
  }
}
