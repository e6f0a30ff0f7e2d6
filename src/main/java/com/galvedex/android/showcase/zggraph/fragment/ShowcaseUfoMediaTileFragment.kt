/*
 * Holds the parsed media tile, an optional tile with an optional photo that holds JPEG URLs.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ShowcaseUfoMediaTileFragment(
  val ufoMediaTile: UfoMediaTile?,
) : Executable.Data {
  data class UfoMediaTile(
    val photo: Photo?,
  )

  data class Photo(
    val jpeg: List<Jpeg>,
  )

  data class Jpeg(
    val url: String,
  )
}
