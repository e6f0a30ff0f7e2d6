/*
 * Reads and writes a single Jpeg object, whose only field is the required string url.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Jpeg` : Adapter<ShowcaseUfoMediaTileFragment.Jpeg> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseUfoMediaTileFragment.Jpeg {
      var url: String? = null
      // selectName gives the index of the next expected key, and any result other than 0 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url leaves the local null, and the !! then throws a NullPointerException instead
      // of building a Jpeg.
      return ShowcaseUfoMediaTileFragment.Jpeg(url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseUfoMediaTileFragment.Jpeg) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
