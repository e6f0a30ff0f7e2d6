/*
 * Contributes to TangleViewModelScope a provider method that builds
 * ConditionDetailsScreenViewModel. Its repository and SavedStateHandle come in as Providers and
 * are resolved only when the method runs.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each call calls get() once on both providers and returns a new view model. Whether the
         * same dependency instances come back depends on the providers' scoping.
         */
        fun provide_ConditionDetailsScreenViewModel(
            repository: Provider<ComponentRepository>,
            savedStateHandle: Provider<SavedStateHandle>
        ): ConditionDetailsScreenViewModel {
            return ConditionDetailsScreenViewModel(
                repository = repository.get(),
                savedStateHandle = savedStateHandle.get(),
            )
        }
    }
}
