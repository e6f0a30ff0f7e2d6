/*
 * Dagger factory for SignReportViewModel. It keeps three Providers and, on each get, passes them
 * to the ViewModel-scope module's provider method, which builds a new ViewModel. create is the
 * static way to obtain one, and the companion's provide method adds a null check around the module
 * call.
 */
package com.galvedex.android.property.condition.ui.sign

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_SignReportViewModelFactory(
  private val app: Provider<Application>,
  private val signingRepository: Provider<SigningRepository>,
  private val savedStateHandle: Provider<SavedStateHandle>,
) : Factory<SignReportViewModel> {
  /**
   * Providers are resolved inside the module call, not here, so dependencies are looked up only
   * when a ViewModel is requested.
   */
  override fun get(): SignReportViewModel = provide_SignReportViewModel(app, signingRepository,
      savedStateHandle)

  public companion object {
    @JvmStatic
    public fun create(
      app: Provider<Application>,
      signingRepository: Provider<SigningRepository>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SignReportViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SignReportViewModelFactory(app,
        signingRepository, savedStateHandle)

    // Wraps the module call in checkNotNull, failing with the message if it returns null.
    public fun provide_SignReportViewModel(
      app: Provider<Application>,
      signingRepository: Provider<SigningRepository>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): SignReportViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module
        .provide_SignReportViewModel(app, signingRepository, savedStateHandle),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
