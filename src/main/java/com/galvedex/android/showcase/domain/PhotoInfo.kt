package com.galvedex.android.showcase.domain

/**
 * A photo of a showcase listing. Showcased photos are the ones the showcase shoot took (the hero
 * gallery's photos among them); the others come from the listing's MLS photos.
 */
data class PhotoInfo(
    val media: ShowcaseMediaInfo,
    val caption: String? = null,
    val roomId: String? = null,
    val isShowcased: Boolean = false,
    val isHeroPhoto: Boolean = false,
)
