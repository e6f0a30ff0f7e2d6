package com.galvedex.android.data

import java.io.Serializable

/**
 * Map-provider images of a property: the satellite view, the street view and the street view
 * metadata URL that tells whether a street view image exists.
 */
data class ThirdPartyPhotoLinks(
    val satelliteLink: String? = null,
    val streetViewLink: String? = null,
    val streetViewMetadataLink: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
