/*
 * One highlight entry: drawable icon resource, number text and optional unit.
 */
package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.DrawableRes

data class UdpHighlightIconText(
    @DrawableRes val icon: Int,
    val numberString: String,
    val unit: String?
)
