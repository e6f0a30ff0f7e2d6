/*
 * Wraps a HomeInfo as a navigation state. Two instances are equal exactly when their HomeInfo
 * values are equal, and their hash is the HomeInfo's own hash.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

class ShowRentalShareSheet(
  val homeInfo: HomeInfo
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowRentalShareSheet) return false

    if (homeInfo != other.homeInfo) return false

    return true
  }

  override fun hashCode(): Int {
    return homeInfo.hashCode()
  }

  override fun toString(): String {
    return "ShowRentalShareSheet(homeInfo=$homeInfo)"
  }
}
