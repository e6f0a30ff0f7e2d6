/*
 * Photo format keys; PDF has no accessor in ZgTourTmpPhotoData.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpPhotoFormatType {
    JPG,
    PDF,
    PNG,
    SVG,
    LOTTIE,
    WEBP,
    UNKNOWN
}
