/*
 * Maps the ufoMediaTile object's single optional photo field between JSON and UfoMediaTile,
 * passing the nested object to the Photo adapter.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$UfoMediaTile` : Adapter<ShowcaseUfoMediaTileFragment.UfoMediaTile> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "photo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseUfoMediaTileFragment.UfoMediaTile {
      var photo: ShowcaseUfoMediaTileFragment.Photo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null photo stays null here; only an actual object reaches the Photo adapter,
          // where a missing jpeg array still fails.
          0 -> photo = `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Photo`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // photo needs no !!, so an absent or null photo builds a tile whose photo is null.
      return ShowcaseUfoMediaTileFragment.UfoMediaTile(photo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseUfoMediaTileFragment.UfoMediaTile) {
      writer.name("photo")
      // The photo key is written even when its value is null.
      `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$Photo`.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
    }
}
