/*
 * Describes a street view launch as a navigation state built from an item, its eligibility and the
 * launch location. Equality checks all three fields, and hashCode folds them in the same order, so
 * equal instances always hash equal.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem

class LaunchStreetView(
  val mappableItem: MappableItem,
  val streetViewEligibility: StreetViewEligibility,
  val launchLocation: StreetViewUtil.StreetViewLaunchLocation
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchStreetView) return false

    if (mappableItem != other.mappableItem) return false
    if (streetViewEligibility != other.streetViewEligibility) return false
    if (launchLocation != other.launchLocation) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 before adding the next field, so reordering the
   * fields changes the hash. Int overflow wraps silently rather than throwing.
   */
  override fun hashCode(): Int {
    var result = mappableItem.hashCode()
    result = 31 * result + streetViewEligibility.hashCode()
    result = 31 * result + launchLocation.hashCode()
    return result
  }

  override fun toString(): String {
    return "LaunchStreetView(mappableItem=$mappableItem, streetViewEligibility=$streetViewEligibility, " +
      "launchLocation=$launchLocation)"
  }
}
