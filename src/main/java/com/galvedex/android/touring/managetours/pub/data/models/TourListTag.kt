/*
 * Holds a tag's optional appearance and content, its size and its private metadata, with value
 * equality written by hand over all four fields.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

class TourListTag(
    val appearance: TourListTagAppearance?,
    val content: ZgIlluminateHubDynamicText?,
    private val metadata: TouringMetadata?,
    private val size: TourListTagSize
) {
    /**
     * Metadata and size count even though they are private, so tags that differ only in metadata
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourListTag) return false

        if (appearance != other.appearance) return false
        if (content != other.content) return false
        if (metadata != other.metadata) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31 and treats null fields as 0, so
     * equal tags always hash alike.
     */
    override fun hashCode(): Int {
        var result = appearance?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "TourListTag(appearance=$appearance, content=$content, metadata=$metadata, size=$size)"
    }
}
