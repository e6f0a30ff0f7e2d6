/*
 * Builds RentalHdpWebViewContactFormStateBuilderImpl for Dagger from Providers of the web host,
 * build info, sticky-parameters use case and login manager. create stores the Providers. get()
 * resolves each one and passes the results to newInstance, which calls the constructor. The
 * builder keeps the resolved objects, so values drawn from them, such as the host URI and the
 * logged-in check, are read when build runs, not when the builder is constructed.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Holds Providers rather than instances, so no dependency is resolved until get() is called.
 */
public class RentalHdpWebViewContactFormStateBuilderImpl_Factory(
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<RentalHdpWebViewContactFormStateBuilderImpl> {
  /**
   * All four Providers are resolved on every call, and each call yields a new builder.
   */
  public override fun `get`(): RentalHdpWebViewContactFormStateBuilderImpl = newInstance(
      webHost.get(),
      buildInfo.get(),
      hdpStickyParametersBuilderUseCase.get(),
      loginManagerInterface.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      loginManagerInterface: Provider<LoginManagerInterface>,
    ): RentalHdpWebViewContactFormStateBuilderImpl_Factory =
        RentalHdpWebViewContactFormStateBuilderImpl_Factory(webHost, buildInfo,
        hdpStickyParametersBuilderUseCase, loginManagerInterface)

    // Arguments must stay in constructor order: web host, build info, sticky-parameters use case,
    // then login manager.
    public fun newInstance(
      webHost: WebHost,
      buildInfo: BuildInfo,
      hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      loginManagerInterface: LoginManagerInterface,
    ): RentalHdpWebViewContactFormStateBuilderImpl = RentalHdpWebViewContactFormStateBuilderImpl(webHost,
        buildInfo, hdpStickyParametersBuilderUseCase, loginManagerInterface)
  }
}
