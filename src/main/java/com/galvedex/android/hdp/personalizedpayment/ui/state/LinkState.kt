/*
 * Mutable copy-and-link pair whose fields default to null when omitted.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class LinkState(
  var copy: String? = null,
  var link: String? = null
)
