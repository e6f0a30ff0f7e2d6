/*
 * Contributes to TangleAppScope a provider that returns the Class object of
 * ConditionDetailsScreenViewModel.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@StabilityInferred(parameters = 1)
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    /**
     * Returns the class reference itself and never builds an instance.
     */
    fun provide_ConditionDetailsScreenViewModelKey(): Class<out ViewModel> =
        ConditionDetailsScreenViewModel::class.java
}
