/*
 * Holds a text attribute's __typename plus two nullable variants, one carrying a URL and one
 * carrying tooltip text, each covering a token start and end index. Nothing in the class stops
 * both variants, or neither, from being set.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class TextAttributesFragment(
  val __typename: String,
  val onTourViewModuleTextLinkAttribute: OnTourViewModuleTextLinkAttribute?,
  val onTourViewModuleTextTooltipAttribute: OnTourViewModuleTextTooltipAttribute?
) : Executable.Data {
  data class OnTourViewModuleTextLinkAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val url: String
  )

  data class OnTourViewModuleTextTooltipAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val tooltipText: String
  )
}
