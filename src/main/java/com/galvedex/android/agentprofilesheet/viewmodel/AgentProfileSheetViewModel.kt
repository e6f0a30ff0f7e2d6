/*
 * Exposes the agent profile sheet state as a read-only StateFlow that starts at Loading and is
 * filled from the remote data source. Each fetch call cancels the collection already running, then
 * collects the source's state flow on the injected dispatcher and copies each new value into the
 * backing flow that observers read.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AgentProfileSheetViewModel(
    private val agentProfileSheetRemoteDataSource: AgentProfileSheetRemoteDataSource,
    private val ioCoroutineDispatcher: CoroutineDispatcher
): ViewModel() {

    /**
     * Only this class writes the state, and it stays Loading until a fetch has emitted.
     */
    private val _agentProfileSheetState =
        MutableStateFlow<AgentProfileSheetState>(AgentProfileSheetState.Loading)
    val agentProfileSheetState: StateFlow<AgentProfileSheetState> = _agentProfileSheetState.asStateFlow()

    /**
     * Null until the first fetch, and kept so that the next fetch can cancel it.
     */
    private var fetchJob: Job? = null

    fun fetchAgentProfileSheetData(zpid: Int?) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(ioCoroutineDispatcher) {
            val dataSourceResponseFlow: Flow<AgentProfileSheetState> =
                agentProfileSheetRemoteDataSource.fetchAgentProfileSheetData(zpid = zpid)
            // Consecutive equal states are dropped before they reach the state flow.
            dataSourceResponseFlow
                .distinctUntilChanged()
                .collectLatest {
                    // Each fetch cancels the previous collection, so only the latest fetch
                    // writes to this state.
                    _agentProfileSheetState.value = it
                }
        }
    }
}
