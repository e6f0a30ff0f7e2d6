/*
 * Exposes RemoteConfigManager from the AppScope graph to code that cannot receive it by injection.
 */
package com.galvedex.android.experimentation.legacy.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.App

@ContributesTo(AppScope::class)
public interface RemoteConfigInjector {
  public val remoteConfigManager: RemoteConfigManager

  public companion object {
    @JvmStatic
    @JvmOverloads
    public fun get(context: Context = App.application): RemoteConfigManager =
        Injector.injector(context, RemoteConfigInjector::class.java).remoteConfigManager}
}
