/*
 * Lists the image formats a tour list photo may come in.
 */
package com.galvedex.android.touring.managetours.pub.data.models

enum class TourListPhotoFormatType {
    PNG,
    SVG
}
