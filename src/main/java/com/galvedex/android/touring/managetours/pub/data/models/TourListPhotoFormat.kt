/*
 * Pairs an image URL with its format type, and both fields feed equality and the hash. Two entries
 * with the same URL but different types therefore stay distinct, for example in a set.
 */
package com.galvedex.android.touring.managetours.pub.data.models

class TourListPhotoFormat(
    val type: TourListPhotoFormatType,
    val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourListPhotoFormat) return false

        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = 31 * type.hashCode() + url.hashCode()

    override fun toString(): String {
        return "TourListPhotoFormat(type=$type, url=$url)"
    }
}
