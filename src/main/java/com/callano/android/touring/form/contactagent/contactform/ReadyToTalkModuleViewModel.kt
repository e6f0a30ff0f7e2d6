/*
 * Turns the repository's ready-to-talk visibility flow into view state. The state starts as
 * visible until the flow emits. Collection runs in viewModelScope, so it stops when the view model
 * is cleared. Each emitted value replaces the whole state, and submitted intents are ignored.
 */
package com.callano.android.touring.form.contactagent.contactform

import androidx.lifecycle.viewModelScope
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.di.InlineModuleRepo
import kotlinx.coroutines.launch

class ReadyToTalkModuleViewModel(
    private val repo: InlineModuleRepo,
) : GtaCoreMviViewModel<ReadyToTalkModuleState, GtaCoreMviAction, GtaCoreMviIntent>(ReadyToTalkModuleState(true)) {

    init {
        viewModelScope.launch {
            repo.isReadyToTalkVisible.collect {
                internalStateData.emit(ReadyToTalkModuleState(it))
            }
        }
    }

    override fun submitIntent(intent: GtaCoreMviIntent) {
        // no op
    }
}
