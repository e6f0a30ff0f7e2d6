package com.galvedex.android.data

/**
 * A video of a home: its HLS stream, cover image, publisher and publishing state.
 */
data class VideoURL(
    val hlsStreamUrl: String?,
    val coverImage: ImageURL?,
    val publisherImageUrl: String?,
    val createDateTime: Long,
    val publisherName: String?,
    val videoStatus: VideoStatus?,
    val videoIdEncoded: String?,
    val isVideoCreator: Boolean,
) {

    enum class VideoStatus {
        PUBLIC,
        PROCESSING,
        DRAFT,
        PRIVATE,
        DELETED,
        ERROR,
    }
}
