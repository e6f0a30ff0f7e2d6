/*
 * Assembles compiled selections for a rich-object fallback: __typename plus, only for
 * CardRichObject, a type, a version and a required state object. The state holds text fields, an
 * image URL, a link and a required list of tags, each with optional text and a required ZIMTagType
 * value. The lists nest bottom-up, tags into state, state into the card branch and that branch
 * into __root, which matches their declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

object FallbackRichObjectsFragmentSelections {
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ZIMTagType.type.notNull()
    ).build()
  )

  /**
   * tags is typed [Tag!]! by notNull() on the item, then list(), then notNull() on the list.
   * Neither the list nor any element may be null, though the list may be empty.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = ObjectType.Builder(name = "Tag").build().notNull().list().notNull()
    ).selections(__tags).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __onCardRichObject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ObjectType.Builder(name = "State").build().notNull()
    ).selections(__state).build()
  )

  /**
   * Any concrete type other than CardRichObject yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardRichObject",
      possibleTypes = listOf("CardRichObject")
    ).selections(__onCardRichObject).build()
  )
}
