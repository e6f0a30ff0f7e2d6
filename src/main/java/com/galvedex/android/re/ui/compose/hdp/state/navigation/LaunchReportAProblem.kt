/*
 * Carries a zpid and an optional street address as a navigation state, with value equality so two
 * instances holding the same pair compare equal and hash alike.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

class LaunchReportAProblem(
  val zpid: Int,
  val streetAddress: String?
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchReportAProblem) return false

    if (zpid != other.zpid) return false
    if (streetAddress != other.streetAddress) return false

    return true
  }

  override fun hashCode(): Int {
    var result = zpid
    // A null address contributes 0, so zpid 5 with no address hashes to 31 * 5 + 0 = 155.
    result = 31 * result + (streetAddress?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LaunchReportAProblem(zpid=$zpid, streetAddress=$streetAddress)"
  }
}
