/*
 * Dagger factory for DefaultTourCancelComponentNavigation; it has no dependencies, so get, create
 * and newInstance need no arguments.
 */
package com.galvedex.android.touring.tourcancel.impl

import dagger.internal.Factory

public object DefaultTourCancelComponentNavigation_Factory : Factory<DefaultTourCancelComponentNavigation> {
  /**
   * Each call builds a new instance.
   */
  override fun `get`(): DefaultTourCancelComponentNavigation = newInstance()

  @JvmStatic
  public fun create(): DefaultTourCancelComponentNavigation_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultTourCancelComponentNavigation =
      DefaultTourCancelComponentNavigation()
}
