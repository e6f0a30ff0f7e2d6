/*
 * Anvil contributes this Dagger module to TangleAppScope. It puts EconsentViewModel's class into a
 * class-keyed multibound map of ViewModel classes.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(
    scope = TangleAppScope::class
)
@dagger.Module
@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module {
    /**
     * The map key and the value are the same class.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(value = EconsentViewModel::class)
    public fun provide_EconsentViewModelKey(): Class<out ViewModel> = EconsentViewModel::class.java
}
