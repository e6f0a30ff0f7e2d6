package com.galvedex.android.hdp.rentals.ui

import android.app.Activity
import com.galvedex.android.bdp.udp.ui.state.UdpMediaType

/**
 * User event fired when an [android.widget.ImageView] is clicked
 *
 * @param [index] position of the image that was clicked, starting from 0
 */
data class UdpOnMediaImageClick(
    val zpid: String,
    val index: Int,
    val mediaType: UdpMediaType,
    private val activity: Activity?
) : BdpUserEvent
