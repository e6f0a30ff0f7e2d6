/*
 * Converts one carousel photo between JSON and its model, which holds an optional high-resolution
 * entry and an optional listing entry. Each nested value goes through its own adapter wrapped in
 * obj(), which enters and leaves the nested JSON object, and in nullable(), which turns a JSON
 * null into a null property.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$CarouselPhoto` : Adapter<RichMediaCarouselPhotosFragment.CarouselPhoto> {
  /**
   * The positions must match the when branches in fromJson: 0 is highRes and 1 is mls.
   */
  private val RESPONSE_NAMES: List<String> = listOf("highRes", "mls")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment.CarouselPhoto {
    var highRes: RichMediaCarouselPhotosFragment.HighRes? = null
    var mls: RichMediaCarouselPhotosFragment.Mls? = null
    // selectName gives the position of the next known key, and any other result ends the loop;
    // keys may come in any order, and a missing key leaves its property null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> highRes =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$HighRes`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> mls =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Mls`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RichMediaCarouselPhotosFragment.CarouselPhoto(
      highRes = highRes,
      mls = mls
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment.CarouselPhoto,
  ) {
    // Through nullable(), a null property is written as a JSON null rather than being left out.
    writer.name("highRes")
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$HighRes`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.highRes)

    writer.name("mls")
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$Mls`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.mls)
  }
}
