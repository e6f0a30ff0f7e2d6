/*
 * Publishes a confirmation title as view state, starting from a fixed default and replacing the
 * state whenever the repository's title flow emits a non-null value, for as long as the view
 * model's scope runs.
 */
package com.callano.android.touring.form.contactagent.confirmation

import androidx.lifecycle.viewModelScope
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.di.InlineModuleRepo
import kotlinx.coroutines.launch

class InlineContactFormConfirmationViewModel(private val repo: InlineModuleRepo): GtaCoreMviViewModel<InlineContactFormConfirmationState, GtaCoreMviAction, GtaCoreMviIntent>(
    InlineContactFormConfirmationState("Contact agent")
) {
    init {
        viewModelScope.launch {
            repo.contactAgentConfirmationTitle.collect { title ->
                title?.let {
                    internalStateData.emit(InlineContactFormConfirmationState(it))
                }
            }
        }
    }

    /**
     * The screen takes no input, so every intent is ignored.
     */
    override fun submitIntent(intent: GtaCoreMviIntent) { /* no-op */ }
}
