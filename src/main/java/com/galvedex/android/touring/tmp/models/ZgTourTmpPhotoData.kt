/*
 * Keeps a photo's description and its URLs keyed by format, and picks the raster, vector and
 * Lottie URLs once at construction; those picks are body properties, so they are not part of
 * equals or copy.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpPhotoData(
    val contentDescription: String,
    private val formats: Map<ZgTourTmpPhotoFormatType, String>
) {
    // Prefer WEBP, then PNG, JPG and finally UNKNOWN.
    val rasterImageUrl: String? = when {
        // For example, a map with PNG and JPG keys gives the PNG URL, while a map holding only PDF
        // or SVG gives a null raster URL.
        formats.containsKey(ZgTourTmpPhotoFormatType.WEBP) -> formats[ZgTourTmpPhotoFormatType.WEBP]
        formats.containsKey(ZgTourTmpPhotoFormatType.PNG) -> formats[ZgTourTmpPhotoFormatType.PNG]
        formats.containsKey(ZgTourTmpPhotoFormatType.JPG) -> formats[ZgTourTmpPhotoFormatType.JPG]
        formats.containsKey(ZgTourTmpPhotoFormatType.UNKNOWN) -> formats[ZgTourTmpPhotoFormatType.UNKNOWN]
        else -> null
    }

    val vectorImageUrl: String? =
        if (formats.containsKey(ZgTourTmpPhotoFormatType.SVG)) formats[ZgTourTmpPhotoFormatType.SVG] else null

    val lottieImageUrl: String? =
        if (formats.containsKey(ZgTourTmpPhotoFormatType.LOTTIE)) formats[ZgTourTmpPhotoFormatType.LOTTIE] else null
}
