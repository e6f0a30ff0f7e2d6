/*
 * Dagger factory that builds IntroScreenViewModel instances from three stored dependency
 * providers. Both get and the companion methods route through the module's companion provider, so
 * the dependencies are resolved only when a view model is requested.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenStateBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_IntroScreenViewModelFactory(
  private val repository: Provider<DashboardRepository>,
  private val introScreenStateBuilder: Provider<IntroScreenStateBuilder>,
  private val savedStateHandle: Provider<SavedStateHandle>,
) : Factory<IntroScreenViewModel> {
  /**
   * Each get builds a fresh view model. The stored providers are passed along unresolved, and the
   * module's provider calls their get.
   */
  override fun `get`(): IntroScreenViewModel =
      provide_IntroScreenViewModel(repository, introScreenStateBuilder, savedStateHandle)

  public companion object {
    // Wraps the providers without calling them, so no dependency is resolved until the factory's
    // get runs.
    @JvmStatic
    public fun create(
      repository: Provider<DashboardRepository>,
      introScreenStateBuilder: Provider<IntroScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_IntroScreenViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_IntroScreenViewModelFactory(
        repository,
        introScreenStateBuilder,
        savedStateHandle)

    // Delegates to the module's companion provider. A null result throws NullPointerException with
    // this message, so callers always receive a non-null view model or an exception.
    public fun provide_IntroScreenViewModel(
      repository: Provider<DashboardRepository>,
      introScreenStateBuilder: Provider<IntroScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): IntroScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_IntroScreenViewModel(repository,
        introScreenStateBuilder, savedStateHandle), "Cannot return null from a non-@Nullable @Provides method")
  }
}
