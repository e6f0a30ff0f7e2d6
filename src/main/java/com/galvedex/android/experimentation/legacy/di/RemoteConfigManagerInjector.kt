/*
 * Lets code that holds only a Context get Telemetry from the AppScope graph through
 * Injector.injector.
 */
package com.galvedex.android.experimentation.legacy.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

@ContributesTo(AppScope::class)
public interface RemoteConfigManagerInjector {
  public fun telemetry(): Telemetry

  public companion object {
    /**
     * The deprecation message says not to call this at all; get() only looks up this interface for
     * the given context.
     */
    @Deprecated("Do not use this at all.")
    @JvmStatic
    public fun get(context: Context): RemoteConfigManagerInjector =
        Injector.injector(context, RemoteConfigManagerInjector::class.java)}
}
