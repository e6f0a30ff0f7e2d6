/*
 * Three media kinds: floor plans, photos and virtual tours.
 */
package com.galvedex.android.bdp.udp.ui.state

enum class UdpMediaType {
    FLOOR_PLAN, PHOTO, VIRTUAL_TOUR
}
