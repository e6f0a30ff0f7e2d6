/*
 * Anvil adds this Dagger module to TangleViewModelScope, where it builds SummaryScreenViewModel
 * from the dependencies of that scope. The SavedStateHandle comes from that scope, so the reportId
 * check in the constructor runs during this provision.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenStateBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each Provider is read once per call, and the values are passed by position, so their order
     * must match the constructor parameters.
     */
    @Provides
    public fun provide_SummaryScreenViewModel(
      componentRepository: Provider<ComponentRepository>,
      dashboardRepository: Provider<DashboardRepository>,
      signingRepository: Provider<SigningRepository>,
      summaryScreenStateBuilder: Provider<SummaryScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): SummaryScreenViewModel = SummaryScreenViewModel(componentRepository.get(), dashboardRepository.get(),
        signingRepository.get(), summaryScreenStateBuilder.get(), savedStateHandle.get())
  }
}
