/*
 * Lays out a three-level selection tree for photographer data. __root selects photographers, which
 * selects highResPhotos, which selects a name plus optional photo and website URLs. Each level is
 * a private list passed to its parent field's selections(). The lists are therefore declared
 * innermost first, matching the top-down order in which the object initializes them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxHighResPhotographer
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotographers

@StabilityInferred(parameters = 0)
public object HighResPhotographerFragmentSelections {
  /**
   * name is the only non-null field in this tree; photoUrl and websiteUrl may be null.
   */
  private val highResPhotos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "websiteUrl",
      type = GraphQLString.type
    ).build()
  )

  private val photographers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highResPhotos",
      type = ImxHighResPhotographer.type
    ).selections(highResPhotos).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photographers",
      type = ImxPhotographers.type
    ).selections(photographers).build()
  )
}
