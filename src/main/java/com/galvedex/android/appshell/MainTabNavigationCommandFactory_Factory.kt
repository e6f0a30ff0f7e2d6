/*
 * Dagger factory that builds a MainTabNavigationCommandFactory from a MainTabNavigationGraph taken
 * from a Provider, for injection or for direct construction.
 */
package com.galvedex.android.appshell

import dagger.internal.Factory
import javax.inject.Provider

class MainTabNavigationCommandFactory_Factory(
  private val mainTabNavigationGraph: Provider<MainTabNavigationGraph>
) : Factory<MainTabNavigationCommandFactory> {

  /**
   * Resolves the graph provider and constructs a new command factory on every call, so no instance
   * is cached here.
   */
  override fun get(): MainTabNavigationCommandFactory = newInstance(mainTabNavigationGraph.get())

  companion object {
    @JvmStatic
    fun create(
      mainTabNavigationGraph: Provider<MainTabNavigationGraph>
    ): MainTabNavigationCommandFactory_Factory =
      MainTabNavigationCommandFactory_Factory(mainTabNavigationGraph)

    // Lets callers that already hold a graph build the factory without going through a Provider.
    fun newInstance(
      mainTabNavigationGraph: MainTabNavigationGraph
    ): MainTabNavigationCommandFactory = MainTabNavigationCommandFactory(mainTabNavigationGraph)
  }
}
