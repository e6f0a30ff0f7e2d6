package com.galvedex.android.hdp.mediastream.domain

/** The photographer credited for a home's high resolution photos. */
data class HighResPhotographerDomain(
    val photographerName: String?,
    val photographerPhotoUrl: String?,
    val photographerWebsiteUrl: String?,
)
