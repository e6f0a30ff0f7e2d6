/*
 * Describes a virtual tour launch as a navigation state made of an item, a tour URL, a background
 * image URL, two flags, an optional photo list and optional gallery metadata. All seven fields
 * take part in equals, hashCode and toString, in the same order.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

class LaunchVirtualTour(
  val mappableItem: MappableItem,
  val tourUrl: String,
  val backgroundImageUrl: String,
  val isLmsTour: Boolean,
  val photoUrls: List<ImageURL>?,
  val isHidden: Boolean,
  val galleryCtaMetadata: GalleryCtaMetadata? = null
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchVirtualTour) return false

    if (mappableItem != other.mappableItem) return false
    if (tourUrl != other.tourUrl) return false
    if (backgroundImageUrl != other.backgroundImageUrl) return false
    if (isLmsTour != other.isLmsTour) return false
    // List equality compares elements in order, so the same photos in a different order make the
    // states unequal. Null matches only null, and an empty list is not equal to null.
    if (photoUrls != other.photoUrls) return false
    if (isHidden != other.isHidden) return false
    if (galleryCtaMetadata != other.galleryCtaMetadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mappableItem.hashCode()
    result = 31 * result + tourUrl.hashCode()
    result = 31 * result + backgroundImageUrl.hashCode()
    result = 31 * result + isLmsTour.hashCode()
    // A null photo list contributes 0, while an empty list contributes the empty list's hash of 1.
    result = 31 * result + (photoUrls?.hashCode() ?: 0)
    result = 31 * result + isHidden.hashCode()
    result = 31 * result + (galleryCtaMetadata?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LaunchVirtualTour(mappableItem=$mappableItem, tourUrl=$tourUrl, backgroundImageUrl=$backgroundImageUrl, " +
      "isLmsTour=$isLmsTour, photoUrls=$photoUrls, isHidden=$isHidden, galleryCtaMetadata=$galleryCtaMetadata)"
  }
}
