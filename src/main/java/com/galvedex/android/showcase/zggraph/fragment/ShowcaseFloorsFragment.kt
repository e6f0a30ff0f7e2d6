package com.galvedex.android.showcase.zggraph.fragment

/** The floors of a showcase, each with its floor plan drawing. */
data class ShowcaseFloorsFragment(
  val floors: List<Floor>?,
) {
  data class Floor(
    val id: String,
    val name: String?,
    val floorNumber: Int?,
    val floorplanUrl: String?,
  )
}
