/*
 * Holds one text string plus the spans that style or link parts of it. Each TextAttribute carries
 * its type name and one nullable field for each span kind. All seven kinds hold tokenStartIndex
 * and tokenEndIndex plus one value: a font weight, type or color enum, a url, an email or phone
 * uri, or tooltip text. A null textAttributes means no spans are given.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

/** A tour view text: its text and the attributes that mark spans of it (bold, links, tooltips). */
data class TmpTextModuleFragment(
  val text: String,
  val textAttributes: List<TextAttribute>?,
) : Fragment.Data {
  /**
   * The font type and color fields default to null, so a constructor call may leave them out; the
   * other five fields must be passed, even if only as null.
   */
  data class TextAttribute(
    val __typename: String,
    val onTourViewModuleTextFontWeightAttribute: OnTourViewModuleTextFontWeightAttribute?,
    val onTourViewModuleTextLinkAttribute: OnTourViewModuleTextLinkAttribute?,
    val onTourViewModuleTextEmailLinkAttribute: OnTourViewModuleTextEmailLinkAttribute?,
    val onTourViewModuleTextPhoneLinkAttribute: OnTourViewModuleTextPhoneLinkAttribute?,
    val onTourViewModuleTextTooltipAttribute: OnTourViewModuleTextTooltipAttribute?,
    val onTourViewModuleTextFontTypeAttribute: OnTourViewModuleTextFontTypeAttribute? = null,
    val onTourViewModuleTextFontColorAttribute: OnTourViewModuleTextFontColorAttribute? = null,
  )

  /**
   * Nothing here checks that tokenStartIndex is at most tokenEndIndex, or that either index lies
   * within text.
   */
  data class OnTourViewModuleTextFontWeightAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val fontWeight: TourViewModuleTextFontWeightAttributeValue,
  )

  data class OnTourViewModuleTextLinkAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val url: String,
  )

  data class OnTourViewModuleTextEmailLinkAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val uri: String,
  )

  data class OnTourViewModuleTextPhoneLinkAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val uri: String,
  )

  data class OnTourViewModuleTextTooltipAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val tooltipText: String,
  )

  data class OnTourViewModuleTextFontTypeAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val fontType: TourViewModuleTextFontTypeAttributeValue,
  )

  data class OnTourViewModuleTextFontColorAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val fontColor: TourViewModuleTextFontColorAttributeValue,
  )
}
