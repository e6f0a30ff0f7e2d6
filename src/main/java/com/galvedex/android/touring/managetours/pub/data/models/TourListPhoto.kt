/*
 * Holds a photo as a list of its available formats plus an optional label, with value equality
 * written by hand. Two photos are equal only when their format lists match element by element in
 * the same order and their labels match.
 */
package com.galvedex.android.touring.managetours.pub.data.models

class TourListPhoto(
    val formats: List<TourListPhotoFormat>,
    val label: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourListPhoto) return false

        if (formats != other.formats) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formats.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TourListPhoto(formats=$formats, label=$label)"
    }
}
