/*
 * Dagger factory for HdpWebViewUriUseCase. create stores the two providers, and each get call
 * pulls an Application and a WebHost from them and builds a new use case through newInstance, so
 * this class caches no instance.
 */
package com.galvedex.android.showcase.module.repository.impl.usecase

import android.app.Application
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class HdpWebViewUriUseCase_Factory(
  private val application: Provider<Application>,
  private val webHost: Provider<WebHost>,
) : Factory<HdpWebViewUriUseCase> {
  override fun `get`(): HdpWebViewUriUseCase = newInstance(application.get(), webHost.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, webHost: Provider<WebHost>):
        HdpWebViewUriUseCase_Factory = HdpWebViewUriUseCase_Factory(application, webHost)

    public fun newInstance(application: Application, webHost: WebHost): HdpWebViewUriUseCase =
        HdpWebViewUriUseCase(application, webHost)
  }
}
