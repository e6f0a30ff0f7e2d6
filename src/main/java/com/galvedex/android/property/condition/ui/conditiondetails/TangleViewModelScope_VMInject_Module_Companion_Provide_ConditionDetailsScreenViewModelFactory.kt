package com.galvedex.android.property.condition.ui.conditiondetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A Dagger Factory that holds the two dependency Providers and produces a
 * ConditionDetailsScreenViewModel on each get(). The companion's provide method calls the module's
 * companion method and null-checks the result. create() builds the factory from the same
 * Providers.
 */
@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_ConditionDetailsScreenViewModelFactory(
    private val repository: Provider<ComponentRepository>,
    private val savedStateHandle: Provider<SavedStateHandle>,
) : Factory<ConditionDetailsScreenViewModel> {
    /**
     * Passes the stored Providers unresolved, so they are read only while the view model is being
     * constructed.
     */
    public override fun `get`(): ConditionDetailsScreenViewModel =
        provide_ConditionDetailsScreenViewModel(repository, savedStateHandle)

    public companion object {
        // Static entry point that only wraps the two Providers in a new factory. Nothing is
        // resolved or built until get() is called.
        @JvmStatic
        public fun create(repository: Provider<ComponentRepository>,
                          savedStateHandle: Provider<SavedStateHandle>):
            TangleViewModelScope_VMInject_Module_Companion_Provide_ConditionDetailsScreenViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_ConditionDetailsScreenViewModelFactory(repository,
                savedStateHandle)

        // Returns a fresh view model on every call. It throws NullPointerException with the given
        // message if the module method returns null.
        public fun provide_ConditionDetailsScreenViewModel(repository: Provider<ComponentRepository>,
                                                           savedStateHandle: Provider<SavedStateHandle>):
            ConditionDetailsScreenViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_ConditionDetailsScreenViewModel(repository,
                    savedStateHandle),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
