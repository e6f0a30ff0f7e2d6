/*
 * Holds a tooltip's title, body and link, each defaulting to null.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class TooltipState(
    val bodyCopy: String? = null,
    val title: String? = null,
    val link: LinkState? = null,
)
