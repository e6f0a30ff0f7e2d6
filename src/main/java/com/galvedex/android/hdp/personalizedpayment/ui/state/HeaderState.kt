/*
 * Holds nullable header text fields plus an optional tooltip state.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class HeaderState(
  var title: String? = null,
  var address: String? = null,
  var bodyText: String? = null,
  var tooltip: TooltipState? = null,
)
