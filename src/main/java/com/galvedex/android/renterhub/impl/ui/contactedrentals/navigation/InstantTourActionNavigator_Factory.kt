/*
 * Supplies InstantTourActionNavigator to Dagger, holding seven providers that match the
 * navigator's constructor parameters one to one. get resolves all seven at call time and forwards
 * them to newInstance, which constructs the navigator; create only wraps the providers into a new
 * factory. Because the arguments are passed by position, the order of providers in the
 * constructor, create and newInstance must stay aligned with the navigator's constructor, and
 * since every parameter type differs, a mismatch breaks compilation.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class InstantTourActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>,
  private val instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
) : Factory<InstantTourActionNavigator> {
  /**
   * Nothing is kept between calls: each call yields a new navigator, and the providers decide
   * whether the dependencies themselves are new or shared.
   */
  public override fun `get`(): InstantTourActionNavigator = newInstance(rentalUrlUtil.get(),
      webHost.get(), buildInfo.get(), installationIdProvider.get(), activityProvider.get(),
      logger.get(), instantTourWebViewActivityLauncher.get())

  public companion object {
    // JvmStatic lets Java callers reach create as a static method on the factory class, without
    // going through the companion.
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      installationIdProvider: Provider<InstallationIdProvider>,
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>,
      instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
    ): InstantTourActionNavigator_Factory = InstantTourActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, installationIdProvider, activityProvider, logger,
        instantTourWebViewActivityLauncher)

    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      installationIdProvider: InstallationIdProvider,
      activityProvider: ActivityProvider,
      logger: Logger,
      instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
    ): InstantTourActionNavigator = InstantTourActionNavigator(rentalUrlUtil, webHost, buildInfo,
        installationIdProvider, activityProvider, logger, instantTourWebViewActivityLauncher)
  }
}
