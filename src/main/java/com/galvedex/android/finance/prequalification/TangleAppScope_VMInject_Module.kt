/*
 * Registers the class of PreQualificationDashboardViewModel in TangleAppScope through Anvil, so
 * Tangle can look up and create this ViewModel by its class.
 */
package com.galvedex.android.finance.prequalification

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    fun provide_PreQualificationDashboardViewModelKey(): Class<out ViewModel> = PreQualificationDashboardViewModel::class.java
}
