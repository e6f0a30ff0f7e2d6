/*
 * Converts a Photo to and from JSON and hands each element of its required jpeg array to the Jpeg
 * adapter.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Photo` : Adapter<ShowcaseUfoMediaTileFragment.Photo> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "jpeg"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseUfoMediaTileFragment.Photo {
      var jpeg: List<ShowcaseUfoMediaTileFragment.Jpeg>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Jpeg adapter read one JSON object, and list() applies that to every
          // array element, so an empty array gives an empty list.
          0 -> jpeg = `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Jpeg`.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If jpeg was never read, the !! throws rather than producing a Photo without its required
      // list.
      return ShowcaseUfoMediaTileFragment.Photo(jpeg!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseUfoMediaTileFragment.Photo) {
      writer.name("jpeg")
      // Writing mirrors reading: each Jpeg becomes one object in the jpeg array.
      `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Jpeg`.obj().list().toJson(writer, customScalarAdapters, value.jpeg)
    }
}
