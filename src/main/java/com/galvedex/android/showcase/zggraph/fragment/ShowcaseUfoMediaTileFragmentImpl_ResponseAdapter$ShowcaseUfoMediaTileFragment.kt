/*
 * Top-level adapter for ShowcaseUfoMediaTileFragment, which reads and writes the single
 * ufoMediaTile key. It passes the nested object to the UfoMediaTile adapter, which in turn uses
 * the Photo adapter and then the Jpeg adapter.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$ShowcaseUfoMediaTileFragment` : Adapter<ShowcaseUfoMediaTileFragment> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "ufoMediaTile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseUfoMediaTileFragment {
      var ufoMediaTile: ShowcaseUfoMediaTileFragment.UfoMediaTile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null tile without calling the nested adapter.
          0 -> ufoMediaTile = `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$UfoMediaTile`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response without the ufoMediaTile key still yields a fragment
      // with a null tile.
      return ShowcaseUfoMediaTileFragment(ufoMediaTile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseUfoMediaTileFragment) {
      writer.name("ufoMediaTile")
      // A null tile is written as an explicit JSON null, so the key always appears in the output.
      `ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter$UfoMediaTile`.obj().nullable().toJson(writer, customScalarAdapters, value.ufoMediaTile)
    }
}
