/*
 * Builds AskAQuestionActionNavigator instances for Dagger, holding one Provider for each of the
 * navigator's four constructor dependencies and resolving them only when get is called. create
 * wraps the providers into a factory, while newInstance takes already resolved values and calls
 * the constructor directly, so get simply chains provider lookups into newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class AskAQuestionActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<AskAQuestionActionNavigator> {
  /**
   * Each call asks every provider again and constructs a new navigator, so no instance is kept
   * here.
   */
  public override fun `get`(): AskAQuestionActionNavigator = newInstance(rentalUrlUtil.get(),
      webHost.get(), buildInfo.get(), webViewLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
    ): AskAQuestionActionNavigator_Factory = AskAQuestionActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, webViewLauncher)

    // Argument order must match the navigator's constructor: url util, host, build info, then
    // launcher.
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      webViewLauncher: RenterHubWebViewLauncher,
    ): AskAQuestionActionNavigator = AskAQuestionActionNavigator(rentalUrlUtil, webHost, buildInfo,
        webViewLauncher)
  }
}
