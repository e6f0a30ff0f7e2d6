/*
 * Converts the carousel photos fragment between JSON and its model, joining its own fields with a
 * second fragment taken from the same JSON object. fromJson reads __typename and the carousel
 * list, rewinds the reader and passes it to the photographer fragment adapter. toJson writes its
 * own fields and then lets that adapter add its fields to the same open object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$RichMediaCarouselPhotosFragment` :
    Adapter<RichMediaCarouselPhotosFragment> {
  // Position 0 maps to __typename and 1 maps to carouselPhotos, and both are required below.
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "carouselPhotos")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichMediaCarouselPhotosFragment {
    var __typename: String? = null
    var carouselPhotos: List<RichMediaCarouselPhotosFragment.CarouselPhoto>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> carouselPhotos =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$CarouselPhoto`.obj().list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The spread fragment reads its fields from the same object again
    reader.rewind()
    // The rewind must come before this call; without it the reader would already be past this
    // object's fields, and the photographer fragment would find none of its keys.
    val highResPhotographerFragment =
        HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotographerFragment.fromJson(reader,
        customScalarAdapters)
    return RichMediaCarouselPhotosFragment(
      __typename = __typename!!,
      carouselPhotos = carouselPhotos!!,
      highResPhotographerFragment = highResPhotographerFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichMediaCarouselPhotosFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("carouselPhotos")
    `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$CarouselPhoto`.obj().list()
      .toJson(writer, customScalarAdapters, value.carouselPhotos)

    // No writer.name call comes before this, so the photographer fragment's fields go straight
    // into the same object as __typename and carouselPhotos rather than under a key of their own.
    HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotographerFragment.toJson(writer,
        customScalarAdapters, value.highResPhotographerFragment)
  }
}
