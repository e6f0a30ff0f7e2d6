/*
 * Pairs a HomeInfo with a multi-unit flag as a navigation state that is compared on both fields.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

class ShowShareSheet(
  val homeInfo: HomeInfo,
  val isMultiUnit: Boolean
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowShareSheet) return false

    if (homeInfo != other.homeInfo) return false
    if (isMultiUnit != other.isMultiUnit) return false

    return true
  }

  override fun hashCode(): Int {
    // The flag is folded in last, so two states with equal HomeInfo but different flags hash 6
    // apart, the gap between true's 1231 and false's 1237.
    var result = homeInfo.hashCode()
    result = 31 * result + isMultiUnit.hashCode()
    return result
  }

  override fun toString(): String {
    return "ShowShareSheet(homeInfo=$homeInfo, isMultiUnit=$isMultiUnit)"
  }
}
