/*
 * Describes one payment line item: label copy, value text, share of total and a tooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class LineItemState(
  var copy: String? = null,
  var percentageOfTotal: Int? = null,
  var value: String? = null,
  var showTooltip: Boolean? = null,
  var tooltip: TooltipState? = null
)
