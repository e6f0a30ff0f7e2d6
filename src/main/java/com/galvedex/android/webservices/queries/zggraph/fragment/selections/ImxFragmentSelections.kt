/*
 * Describes a three-level selection for the Imx fragment: richMedia leads to imx, which carries
 * the isLmsTour flag and the viewerUrl and revisionId strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ImxFragmentSelections {
  /**
   * This is the leaf level of the tree, and all three scalars are nullable.
   */
  private val __imx: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isLmsTour",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The ObjectType for each nested field is built inline here rather than kept in a field.
   */
  private val __richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imx",
      type = ObjectType.Builder(name = "Imx").build()
    ).selections(__imx).build()
  )

  /**
   * This list is declared last because it reads __richMedia, which in turn reads __imx.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia",
      type = ObjectType.Builder(name = "RichMedia").build()
    ).selections(__richMedia).build()
  )
}
