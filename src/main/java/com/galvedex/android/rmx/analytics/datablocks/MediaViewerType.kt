/*
 * Media viewer kinds, each mapped to its own string value.
 */
package com.galvedex.android.rmx.analytics.datablocks

enum class MediaViewerType(val value: String) {
    PHOTOS("photos"),
    HOME_3D("3D Home"),
    FLOOR_PLAN("floor plan"),
    TOUR_3D("3D Tour"),
}
