/*
 * Adds the class object of PropertyConditionUserHostViewModel to a Dagger multibound map keyed by
 * that same class, and Anvil contributes the module to the TangleAppScope component.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoMap
    @ClassKey(PropertyConditionUserHostViewModel::class)
    fun provide_PropertyConditionUserHostViewModelKey():
        Class<out ViewModel> = PropertyConditionUserHostViewModel::class.java
}
