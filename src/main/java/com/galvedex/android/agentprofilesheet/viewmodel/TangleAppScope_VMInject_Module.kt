/*
 * Contributes to the Tangle app scope a function that returns AgentProfileSheetViewModel's class
 * as a ViewModel key.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    fun provide_AgentProfileSheetViewModelKey(): Class<out ViewModel> = AgentProfileSheetViewModel::class.java
}
