/*
 * Dagger factory for ManageToursComponentNavigationImpl. get() asks the provider for a
 * NavActionHandler and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.touring.managetours.impl

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import dagger.internal.Factory
import javax.inject.Provider

class ManageToursComponentNavigationImpl_Factory(
  private val navActionHandler: Provider<NavActionHandler>,
) : Factory<ManageToursComponentNavigationImpl> {
  /**
   * Each call builds a new instance and asks the provider again, so how the handler is scoped
   * depends on that provider.
   */
  override fun `get`(): ManageToursComponentNavigationImpl =
      newInstance(navActionHandler.get())

  public companion object {
    @JvmStatic
    public fun create(navActionHandler: Provider<NavActionHandler>): ManageToursComponentNavigationImpl_Factory =
        ManageToursComponentNavigationImpl_Factory(navActionHandler)

    public fun newInstance(navActionHandler: NavActionHandler): ManageToursComponentNavigationImpl =
        ManageToursComponentNavigationImpl(navActionHandler)
  }
}
