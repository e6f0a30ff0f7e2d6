package com.galvedex.android.data

import java.io.Serializable

/**
 * Photos and media flags of a home.
 */
data class Media(
    val propertyPhotoLinks: PhotoLinks = PhotoLinks(),
    val thirdPartyPhotoLinks: ThirdPartyPhotoLinks? = null,
    val allPropertyPhotos: AllPropertyPhotos? = null,
    val hasVrModel: Boolean = false,
    val hasVideo: Boolean = false,
    val hasApprovedThirdPartyVirtualTour: Boolean = false,
) : Serializable {

    /**
     * The listing's own photo: the high resolution link when asked for and present, otherwise the
     * default link. Null when the listing has no photo of its own.
     */
    fun getImageLink(useHighRes: Boolean): String? = if (useHighRes) {
        propertyPhotoLinks.highResolutionLink ?: propertyPhotoLinks.defaultLink
    } else {
        propertyPhotoLinks.defaultLink
    }

    /**
     * URLs of every listing photo, in display order, one list per resolution.
     */
    data class AllPropertyPhotos(
        val lowResolution: List<String>? = null,
        val highResolution: List<String>? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
