/*
 * Declares an entry point that Anvil contributes to the AppScope component, exposing
 * UserAgentProvider. The companion get() looks it up through App.application for callers outside
 * constructor injection.
 */
package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.galvedex.android.webservices.UserAgentProvider

@ContributesTo(AppScope::class)
public interface ZillowDeviceInjector {
  public fun userAgentProvider(): UserAgentProvider

  public companion object {
    @Deprecated("")
    @JvmStatic
    public fun get(): ZillowDeviceInjector {
        return Injector.injector(App.application, ZillowDeviceInjector::class.java)
    }
  }
}
