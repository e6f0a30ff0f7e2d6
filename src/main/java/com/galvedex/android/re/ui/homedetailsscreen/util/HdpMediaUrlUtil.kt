/*
 * Extracts photo URLs and keys from nullable media image data at the resolution ImageResolution
 * selects, and pairs them into ImageURL objects by index.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.ui.base.ImageResolution

fun MediaImageDomain?.getPhotoUrls(
    imageResolution: ImageResolution,
): List<String> =
    when {
        // A null receiver or a null list yields an empty list rather than null.
        imageResolution.useHighResImage(true, true) -> this?.photoUrlsHighRes
        else -> this?.photoUrls
    } ?: emptyList()

/**
 * Keys are matched by position. For example, three URLs with keys ["a"] get keys "a", "", "".
 */
fun List<String>.convertToImageUrls(
    keys: List<String>? = null,
): List<ImageURL> = mapIndexed { index, url ->
    ImageURL(
        keys?.getOrNull(index) ?: "",
        url,
        null,
        false,
        null,
    )
}

fun MediaImageDomain?.getPhotoKeys(
    imageResolution: ImageResolution,
): List<String> =
    when {
        // Uses the same resolution test as getPhotoUrls, so the keys stay index-aligned with URLs
        // fetched at that resolution.
        imageResolution.useHighResImage(true, true) -> this?.photoKeysHighRes
        else -> this?.photoKeys
    } ?: emptyList()
