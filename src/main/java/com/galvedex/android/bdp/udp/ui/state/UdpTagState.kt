package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/** One tag of a unit's details page: its [text] in the colour of [tagType]. */
data class UdpTagState(
    val text: String,
    val tagType: TagType,
)
