/*
 * Wraps one MappableItem as a navigation state whose equality, hash and string form all come from
 * that item alone.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

class LaunchSatelliteView(
  val mappableItem: MappableItem
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchSatelliteView) return false

    if (mappableItem != other.mappableItem) return false

    return true
  }

  /**
   * Delegating straight to the item keeps hashCode consistent with equals, which compares only
   * this field.
   */
  override fun hashCode(): Int {
    return mappableItem.hashCode()
  }

  override fun toString(): String {
    return "LaunchSatelliteView(mappableItem=$mappableItem)"
  }
}
