/*
 * Wraps the ViewModel-scope module's container provider as a Dagger factory that holds the
 * Application provider. create only stores that provider; every get calls the module function
 * again, so each request builds a new ImxComponentContainer and fetches the component factory
 * anew, with a null result rejected by the precondition check.
 */
package com.galvedex.android.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory(
  private val application: Provider<Application>
) : Factory<ImxComponentContainer> {
  override fun `get`(): ImxComponentContainer = provide_ImxComponentContainer(application)

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory(application)

    public fun provide_ImxComponentContainer(application: Provider<Application>): ImxComponentContainer =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ImxComponentContainer(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
