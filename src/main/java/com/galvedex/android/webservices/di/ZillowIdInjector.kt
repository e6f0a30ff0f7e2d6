package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.galvedex.android.webservices.AndroidIdProvider

/**
 * Anvil merges this interface into the AppScope component, exposing the device's id providers to
 * code outside constructor injection.
 */
@ContributesTo(AppScope::class)
public interface ZillowIdInjector {
  public fun androidIdProvider(): AndroidIdProvider

  public companion object {
    @JvmStatic
    public fun get(): ZillowIdInjector = Injector.injector(App.application, ZillowIdInjector::class.java)
  }
}
