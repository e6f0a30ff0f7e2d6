/*
 * Dagger factory that builds RentalContactFormNavigationHandlerImpl from four providers, one per
 * constructor dependency. Each get() resolves all four providers again and constructs a new
 * handler, so any reuse depends on how the providers are scoped.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than values, so dependencies are looked up lazily when get() runs.
 */
public class RentalContactFormNavigationHandlerImpl_Factory(
    private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
    private val activityProvider: Provider<ActivityProvider>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val webHost: Provider<WebHost>
) : Factory<RentalContactFormNavigationHandlerImpl> {
  /**
   * Delegates to newInstance so both paths build the handler the same way.
   */
  public override fun `get`(): RentalContactFormNavigationHandlerImpl = newInstance(
      hdpEventSharedDataFlows.get(), activityProvider.get(), loginManagerInterface.get(), webHost.get()
      )

  public companion object {
    // Lets Java callers use create as a static method on the factory class.
    @JvmStatic
    public fun create(
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      activityProvider: Provider<ActivityProvider>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      webHost: Provider<WebHost>
    ): RentalContactFormNavigationHandlerImpl_Factory =
        RentalContactFormNavigationHandlerImpl_Factory(hdpEventSharedDataFlows, activityProvider,
        loginManagerInterface, webHost)

    // For callers that already hold resolved dependencies; bypasses the providers entirely.
    public fun newInstance(
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      activityProvider: ActivityProvider,
      loginManagerInterface: LoginManagerInterface,
      webHost: WebHost
    ): RentalContactFormNavigationHandlerImpl =
        RentalContactFormNavigationHandlerImpl(hdpEventSharedDataFlows, activityProvider,
        loginManagerInterface, webHost)
  }
}
