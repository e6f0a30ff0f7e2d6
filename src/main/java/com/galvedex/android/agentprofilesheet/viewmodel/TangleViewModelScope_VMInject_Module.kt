/*
 * Contributes a constructor function for AgentProfileSheetViewModel to Tangle's ViewModel scope.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import tangle.viewmodel.internal.TangleViewModelScope
import javax.inject.Provider

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        /**
         * Calls get on each Provider once per invocation, so every call builds a new ViewModel
         * from whatever instances those providers supply at that moment.
         */
        fun provide_AgentProfileSheetViewModel(
            agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
            ioCoroutineDispatcher: Provider<CoroutineDispatcher>
        ): AgentProfileSheetViewModel = AgentProfileSheetViewModel(
            agentProfileSheetRemoteDataSource = agentProfileSheetRemoteDataSource.get(),
            ioCoroutineDispatcher = ioCoroutineDispatcher.get()
        )
    }
}
