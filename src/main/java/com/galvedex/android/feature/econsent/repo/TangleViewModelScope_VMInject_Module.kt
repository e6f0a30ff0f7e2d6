/*
 * Dagger module contributed to TangleViewModelScope that builds an EconsentViewModel. It reads the
 * zuid Provider once, at construction.
 */
package com.galvedex.android.feature.econsent.repo

import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(
    scope = TangleViewModelScope::class
)
@dagger.Module
public interface TangleViewModelScope_VMInject_Module {
    public companion object {
        /**
         * Each invocation calls zuid.get() and creates a new instance.
         */
        @dagger.Provides
        public fun provide_EconsentViewModel(zuid: Provider<String>): EconsentViewModel =
            EconsentViewModel(zuid.get())
    }
}
