package com.galvedex.android.zganalytics.schema.v2

/**
 * Multimodal block of a clickstream event: the media shown on a card (its URL as id, its type)
 * and its position among the card's media.
 */
data class MultimodalData(
    val mediaId: String? = null,
    val mediaType: String? = null,
    val displayedMediaPosition: Int? = null,
) {
    class Builder {
        private var mediaId: String? = null
        private var mediaType: String? = null
        private var displayedMediaPosition: Int? = null

        fun mediaId(mediaId: String?): Builder = apply { this.mediaId = mediaId }

        fun mediaType(mediaType: String?): Builder = apply { this.mediaType = mediaType }

        fun displayedMediaPosition(displayedMediaPosition: Int?): Builder = apply { this.displayedMediaPosition = displayedMediaPosition }

        fun build(): MultimodalData = MultimodalData(mediaId, mediaType, displayedMediaPosition)
    }
}
