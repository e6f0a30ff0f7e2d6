/*
 * Holds parsed listed-by data as nested immutable values: a nullable list of nullable sections,
 * each with nullable elements and text style, where an element requires id and text and its
 * optional action requires url and variant.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

data class ListedByFragment(
  val listedBy: List<ListedBy?>?
) : Executable.Data {
  data class ListedBy(
    val elements: List<Element>?,
    val textStyle: ListedBySectionTextStyle?
  )

  data class Element(
    val action: Action?,
    val id: String,
    val text: String
  )

  data class Action(
    val url: String,
    val variant: ForSaleContactFormVariant
  )
}
