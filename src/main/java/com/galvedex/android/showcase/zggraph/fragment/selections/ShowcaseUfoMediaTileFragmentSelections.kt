/*
 * Describes the fields read from a UfoMediaTile as a nested tree of CompiledSelection lists: the
 * optional photo, requested with aspectRatio "Original", and its non-null list of jpeg sources,
 * each with a non-null url. Inner lists feed the outer builders through selections(), and __root
 * is the only public entry.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.ShowcasePhotoMixedSources
import com.galvedex.android.webservices.queries.zggraph.type.UfoMediaTile

object ShowcaseUfoMediaTileFragmentSelections {
  /**
   * Declared before __photo because object properties initialise top to bottom; moved below, a
   * null list would reach selections().
   */
  private val __jpeg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ShowcasePhotoMixedSource.type.notNull().list().notNull()
    )
    .selections(__jpeg)
    .build()
  )

  /**
   * The aspectRatio value is a fixed literal, not a CompiledVariable, so callers cannot change it.
   */
  private val __ufoMediaTile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photo",
      type = ShowcasePhotoMixedSources.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("aspectRatio", "Original").build()
    ))
    .selections(__photo)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ufoMediaTile",
      type = UfoMediaTile.type
    )
    .selections(__ufoMediaTile)
    .build()
  )
}
