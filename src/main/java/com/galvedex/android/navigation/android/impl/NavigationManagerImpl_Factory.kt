/*
 * A Dagger factory for NavigationManagerImpl. get() takes a fresh ActivityProvider from its
 * Provider and builds a new manager on each call, so scoping is left to the component. create and
 * newInstance are the static entry points.
 */
package com.galvedex.android.navigation.android.impl

import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

public class NavigationManagerImpl_Factory(
  private val activityProvider: Provider<ActivityProvider>,
) : Factory<NavigationManagerImpl> {
  public override fun `get`(): NavigationManagerImpl = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>): NavigationManagerImpl_Factory =
        NavigationManagerImpl_Factory(activityProvider)

    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider): NavigationManagerImpl =
        NavigationManagerImpl(activityProvider)
  }
}
