package com.galvedex.android.showcase.zggraph.fragment

/** The photos of a showcase: each with its sizes, caption, room and whether the shoot took it. */
data class ShowcasePhotosFragment(
  val photos: List<Photo>?,
) {
  data class Photo(
    val id: String,
    val caption: String?,
    val roomId: String?,
    val isShowcased: Boolean,
    val isHeroPhoto: Boolean,
    val jpeg: List<Jpeg>,
  )

  data class Jpeg(
    val url: String,
    val width: Int,
  )
}
