package com.galvedex.android.re.ui.homedetailsscreen

/**
 * The rich media view a home's media opens on: its photos at a starting index, its floor plan or
 * its 3D tour.
 */
sealed class RichMediaTab {
    data class Photos(val index: Int) : RichMediaTab()

    object FloorPlan : RichMediaTab()

    object Tour : RichMediaTab()
}
