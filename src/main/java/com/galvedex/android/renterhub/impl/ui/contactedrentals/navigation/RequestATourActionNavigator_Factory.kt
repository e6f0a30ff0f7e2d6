/*
 * Dagger factory for RequestATourActionNavigator. It holds one Provider per constructor dependency
 * and resolves all four only when get() runs. The argument order in get(), create and newInstance
 * must match the constructor order: URL util, web host, build info, launcher.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class RequestATourActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<RequestATourActionNavigator> {
  /**
   * Each get() call resolves every Provider and builds a new navigator. Whether the dependencies
   * themselves are shared depends on how the Providers are scoped.
   */
  public override fun `get`(): RequestATourActionNavigator = newInstance(rentalUrlUtil.get(),
      webHost.get(), buildInfo.get(), webViewLauncher.get())

  public companion object {
    // create only wraps the Providers and resolves nothing yet.
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
    ): RequestATourActionNavigator_Factory = RequestATourActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, webViewLauncher)

    // Builds the navigator from already resolved dependencies, so no Provider lookup happens.
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      webViewLauncher: RenterHubWebViewLauncher,
    ): RequestATourActionNavigator = RequestATourActionNavigator(rentalUrlUtil, webHost, buildInfo,
        webViewLauncher)
  }
}
