/*
 * Dagger Factory wrapping the zuid Provider. get routes through the companion's
 * provide_EconsentViewModel, which calls the module and null-checks the result, so every get
 * builds a fresh EconsentViewModel. create is the static way to obtain the factory.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory(
    private val zuid: Provider<String>,
) : Factory<EconsentViewModel> {
    /**
     * Nothing is cached, so repeated calls return distinct view models.
     */
    public override fun `get`(): EconsentViewModel = provide_EconsentViewModel(zuid)

    public companion object {
        @JvmStatic
        public fun create(zuid: Provider<String>):
            TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory(zuid)

        public fun provide_EconsentViewModel(zuid: Provider<String>): EconsentViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_EconsentViewModel(zuid),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
