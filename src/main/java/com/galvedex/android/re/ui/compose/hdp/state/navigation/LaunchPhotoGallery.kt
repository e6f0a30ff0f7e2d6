/*
 * Holds the inputs for opening the photo gallery: the item id, its image URLs, a starting index,
 * two flags and optional CTA metadata. Equality and hashing cover all six properties, so states
 * built from the same values are interchangeable.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Only galleryCtaMetadata is nullable. zeroBasedIndex is stored exactly as passed in.
 */
public class LaunchPhotoGallery(public val mappableItemId: MappableItemID,
                                public val imageUrls: List<ImageURL>,
                                public val zeroBasedIndex: Int,
                                public val isZillowOwned: Boolean,
                                public val isHidden: Boolean,
                                public val galleryCtaMetadata: GalleryCtaMetadata?) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchPhotoGallery) return false
        if (mappableItemId != other.mappableItemId) return false
        // List equality is element by element and in order, so the same URLs in a different order
        // make the states unequal.
        if (imageUrls != other.imageUrls) return false
        if (zeroBasedIndex != other.zeroBasedIndex) return false
        if (isZillowOwned != other.isZillowOwned) return false
        if (isHidden != other.isHidden) return false
        if (galleryCtaMetadata != other.galleryCtaMetadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mappableItemId.hashCode()
        result = 31 * result + imageUrls.hashCode()
        // Int.hashCode() is the value itself, so an index of 3 adds exactly 3 after the running
        // result is multiplied by 31.
        result = 31 * result + zeroBasedIndex.hashCode()
        result = 31 * result + isZillowOwned.hashCode()
        result = 31 * result + isHidden.hashCode()
        // Null metadata adds 0, so the hash of a state without metadata depends only on the other
        // five fields.
        result = 31 * result + (galleryCtaMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LaunchPhotoGallery(mappableItemId=$mappableItemId, imageUrls=$imageUrls, zeroBasedIndex=$zeroBasedIndex, isZillowOwned=$isZillowOwned, isHidden=$isHidden, galleryCtaMetadata=$galleryCtaMetadata)"
    }


}
