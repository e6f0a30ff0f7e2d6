/*
 * Dagger factory for RequestToApplyActionNavigator, mirroring the tour factory. Its four Providers
 * are resolved lazily in get(). The parameter order in get(), create and newInstance follows the
 * constructor: URL util, web host, build info, launcher.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class RequestToApplyActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<RequestToApplyActionNavigator> {
  /**
   * Each get() call resolves all four Providers and returns a new navigator instance. Whether the
   * underlying dependencies are shared depends on the Providers' scoping.
   */
  public override fun `get`(): RequestToApplyActionNavigator = newInstance(rentalUrlUtil.get(),
      webHost.get(), buildInfo.get(), webViewLauncher.get())

  public companion object {
    // create stores the Providers without resolving any of them.
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
    ): RequestToApplyActionNavigator_Factory = RequestToApplyActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, webViewLauncher)

    // Constructs the navigator directly from resolved dependencies, with no Provider lookup.
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      webViewLauncher: RenterHubWebViewLauncher,
    ): RequestToApplyActionNavigator = RequestToApplyActionNavigator(rentalUrlUtil, webHost,
        buildInfo, webViewLauncher)
  }
}
