package com.galvedex.android.showcase.zggraph.fragment

/** The 360 panos of a showcase, each with the room it was taken in and its thumbnail. */
data class ShowcasePanosFragment(
  val panos: List<Pano>?,
) {
  data class Pano(
    val id: String,
    val roomId: String?,
    val thumbnailUrl: String?,
  )
}
