/*
 * Dagger factory that builds InternalWebViewActionNavigator, resolving its launcher dependency
 * only when get() is called.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.internal.Factory
import javax.inject.Provider

public class InternalWebViewActionNavigator_Factory(
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<InternalWebViewActionNavigator> {
  /**
   * Each get() call asks the Provider for a launcher and builds a new navigator.
   */
  public override fun `get`(): InternalWebViewActionNavigator =
      newInstance(webViewLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(webViewLauncher: Provider<RenterHubWebViewLauncher>):
        InternalWebViewActionNavigator_Factory = InternalWebViewActionNavigator_Factory(webViewLauncher)

    // Takes an already resolved launcher, so the Provider is not involved.
    public fun newInstance(webViewLauncher: RenterHubWebViewLauncher):
        InternalWebViewActionNavigator = InternalWebViewActionNavigator(webViewLauncher)
  }
}
