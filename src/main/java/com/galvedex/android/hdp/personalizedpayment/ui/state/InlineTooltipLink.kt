/*
 * Pairs copy text with a link, with both passed explicitly and nullable.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class InlineTooltipLink(
  val copy: String?,
  val link: String?
)
