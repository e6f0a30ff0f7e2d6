/*
 * Contributes to the ViewModel scope a provider that builds ImxComponentContainer, reading the
 * Application from its Provider each time the container is provided.
 */
package com.galvedex.android.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Module provides built-in VMInject dependencies for a `TangleViewModelScope` component.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  companion object {
    @Provides
    fun provide_ImxComponentContainer(application: Provider<Application>): ImxComponentContainer =
        ImxComponentContainer(application.get())
  }
}
