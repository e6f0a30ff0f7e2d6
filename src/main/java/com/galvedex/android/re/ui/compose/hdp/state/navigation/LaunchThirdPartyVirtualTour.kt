/*
 * Holds an item, a tour URL and a flag for a media stream button origin as a navigation state,
 * compared field by field.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

class LaunchThirdPartyVirtualTour(
  val mappableItem: MappableItem,
  val tourUrl: String,
  val isFromMediaStreamButtonClick: Boolean
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchThirdPartyVirtualTour) return false

    if (mappableItem != other.mappableItem) return false
    if (tourUrl != other.tourUrl) return false
    if (isFromMediaStreamButtonClick != other.isFromMediaStreamButtonClick) return false

    return true
  }

  /**
   * The flag adds Kotlin's Boolean hash, 1231 for true and 1237 for false. With equal other
   * fields, two states differing only in the flag therefore hash 6 apart.
   */
  override fun hashCode(): Int {
    var result = mappableItem.hashCode()
    result = 31 * result + tourUrl.hashCode()
    result = 31 * result + isFromMediaStreamButtonClick.hashCode()
    return result
  }

  override fun toString(): String {
    return "LaunchThirdPartyVirtualTour(mappableItem=$mappableItem, tourUrl=$tourUrl, " +
      "isFromMediaStreamButtonClick=$isFromMediaStreamButtonClick)"
  }
}
