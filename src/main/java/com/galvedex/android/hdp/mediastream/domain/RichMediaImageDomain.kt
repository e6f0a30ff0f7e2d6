package com.galvedex.android.hdp.mediastream.domain

/** A home's rich media photos, with the photographer credited for the high resolution ones. */
data class RichMediaImageDomain(
    val photos: List<RichMediaImage>,
    val highResPhotographer: HighResPhotographerDomain?,
)

/** One photo in its sizes; a size the listing lacks is null. */
data class RichMediaImage(
    val lowResImage: RichMediaImageInfo?,
    val highResImage: RichMediaImageInfo?,
    val thumb1500Image: RichMediaImageInfo?,
)

/** One size of a photo. */
data class RichMediaImageInfo(
    val photoKey: String,
    val url: String,
    val caption: String? = null,
    val width: Int? = null,
)
