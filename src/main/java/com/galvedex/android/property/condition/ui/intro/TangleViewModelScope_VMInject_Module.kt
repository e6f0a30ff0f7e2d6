/*
 * Contributes a Dagger module to TangleViewModelScope whose companion provider builds an
 * IntroScreenViewModel from providers of its three dependencies.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenStateBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each call resolves every provider once with get and passes the results to the constructor. A
     * SavedStateHandle without "reportId" makes this call throw.
     */
    @Provides
    public fun provide_IntroScreenViewModel(
      repository: Provider<DashboardRepository>,
      introScreenStateBuilder: Provider<IntroScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): IntroScreenViewModel =
        IntroScreenViewModel(repository.get(),
          introScreenStateBuilder.get(),
          savedStateHandle.get())
  }
}
