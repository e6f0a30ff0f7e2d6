package com.galvedex.android.showcase.domain

/**
 * One floor of a showcase listing and its floor plan drawing.
 */
data class FloorInfo(
    val floorId: String,
    val name: String? = null,
    val floorplan: ShowcaseMediaInfo? = null,
    val floorNumber: Int? = null,
)
