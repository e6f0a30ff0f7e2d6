package com.galvedex.android.zganalytics.schema.v2

/**
 * Rich media block of a clickstream event: the media the user opened (its url), how many photos the listing has, and the photo shown with its position.
 */
data class RmxMediaDetails(
    val mediaUrlTxt: String? = null,
    val photoCnt: Int? = null,
    val photoId: String? = null,
    val photoPositionNb: Int? = null
) {
    class Builder {
        private var mediaUrlTxt: String? = null
        private var photoCnt: Int? = null
        private var photoId: String? = null
        private var photoPositionNb: Int? = null

        fun mediaUrlTxt(mediaUrlTxt: String?): Builder = apply { this.mediaUrlTxt = mediaUrlTxt }

        fun photoCnt(photoCnt: Int?): Builder = apply { this.photoCnt = photoCnt }

        fun photoId(photoId: String?): Builder = apply { this.photoId = photoId }

        fun photoPositionNb(photoPositionNb: Int?): Builder = apply { this.photoPositionNb = photoPositionNb }

        fun build(): RmxMediaDetails = RmxMediaDetails(
            mediaUrlTxt = mediaUrlTxt,
            photoCnt = photoCnt,
            photoId = photoId,
            photoPositionNb = photoPositionNb
        )
    }
}
