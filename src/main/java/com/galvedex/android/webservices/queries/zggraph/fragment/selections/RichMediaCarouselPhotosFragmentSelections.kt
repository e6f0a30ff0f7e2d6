/*
 * Describes the selection set for a rich media carousel: the carouselPhotos list, fetched with the
 * aspectRatio argument fixed to Original, plus whatever HighResPhotographerFragmentSelections
 * selects when the object is a RichMedia. Each photo may carry a highRes variant, an mls variant,
 * or neither, since both fields are nullable. The private lists nest bottom-up, with jpeg inside
 * mixedSources inside highRes. Each must stay declared before the list that uses it, so it is
 * initialized when referenced.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HighResPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxCarouselPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ImxMlsPhoto
import com.galvedex.android.webservices.queries.zggraph.type.PhotoMixedSource
import com.galvedex.android.webservices.queries.zggraph.type.PhotoMixedSources

@StabilityInferred(parameters = 0)
object RichMediaCarouselPhotosFragmentSelections {
  private val __jpeg = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Wrappers apply inside-out: PhotoMixedSource.type.notNull().list().notNull() reads as
   * [PhotoMixedSource!]!, so neither the jpeg list nor any of its entries may be null, though the
   * list may be empty.
   */
  private val __mixedSources = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = PhotoMixedSource.type.notNull().list().notNull()
    ).selections(__jpeg).build()
  )

  private val __highRes = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mixedSources",
      type = PhotoMixedSources.type.notNull()
    ).selections(__mixedSources).build()
  )

  private val __mls = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __carouselPhotos = listOf(
    CompiledField.Builder(
      name = "highRes",
      type = HighResPhoto.type
    ).selections(__highRes).build(),
    CompiledField.Builder(
      name = "mls",
      type = ImxMlsPhoto.type
    ).selections(__mls).build()
  )

  /**
   * The aspectRatio argument is part of the field's identity, so changing its value changes which
   * stored carouselPhotos entry this selection matches. The fragment on RichMedia applies only
   * when __typename is RichMedia.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "carouselPhotos",
      type = ImxCarouselPhoto.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "aspectRatio",
        value = "Original"
      ).build()
    )).selections(__carouselPhotos).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf(
        "RichMedia"
      )
    ).selections(
      selections = HighResPhotographerFragmentSelections.__root
    ).build()
  )
}
