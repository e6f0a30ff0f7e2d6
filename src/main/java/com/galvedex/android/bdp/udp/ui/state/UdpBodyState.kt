package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.StringRes

/**
 * A titled text section of the UDP (description, lease terms): a body text and/or titled items,
 * with an optional disclaimer below.
 */
data class UdpBodyState(
    @StringRes val titleId: Int,
    @StringRes val disclaimerId: Int? = null,
    val bodyText: String? = null,
    val items: List<UdpBodyItemState> = emptyList(),
)

/** One titled item of a [UdpBodyState], with its lines. */
data class UdpBodyItemState(
    val title: String,
    val lines: List<String>,
)
