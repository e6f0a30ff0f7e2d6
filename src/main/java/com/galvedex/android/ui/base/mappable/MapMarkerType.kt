package com.galvedex.android.ui.base.mappable

/** Used to determine the display options for a map marker.  */
enum class MapMarkerType {
    /** the marker looks like a dot, used when the marker cluster is zoomed out too far to show a label.  */
    DOT,

    /** like a dot, but with no white border. Also used for clusters.  */
    BORDERLESS_DOT,

    /** like a pill (from map search). Used when the cluster is small enough to show a label.  */
    PILL,

    /**
     * Has no documented marker style unlike the other values, so its display is decided where the
     * marker is drawn.
     */
    COMMUTE_PIN
}
