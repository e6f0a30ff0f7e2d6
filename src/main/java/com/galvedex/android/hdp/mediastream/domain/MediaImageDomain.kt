package com.galvedex.android.hdp.mediastream.domain

/**
 * A home's photos, small and large, in the same order.
 */
data class MediaImageDomain(
    val photoUrls: List<String>,
    val photoUrlsHighRes: List<String>,
    val photoKeys: List<String> = emptyList(),
    val photoKeysHighRes: List<String> = emptyList(),
)

/** True when there is no photo, or no image domain at all. */
fun MediaImageDomain?.hasNoPhotos(): Boolean = this == null || (photoUrls.isEmpty() && photoUrlsHighRes.isEmpty())
