/*
 * Supplies the agent profile bottom sheet as the app-scoped binding for AgentProfileSheetProvider.
 * On composition it obtains the sheet's view model and starts a fetch keyed by zpid. It then
 * observes the view model's state and passes that state, the configured shape and the caller's
 * callbacks to AgentProfileSheet.
 */
package com.galvedex.android.agentprofilesheet.ui

import android.content.res.Configuration
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.viewmodel.AgentProfileSheetViewModel
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Implements AgentProfileSheetProvider interface.
 */
@ContributesBinding(AppScope::class)
class AgentProfileSheetProviderImpl(
    private val sheetShape: @Composable () -> Shape
) : AgentProfileSheetProvider {

    // Defaults to the Material 3 expanded bottom sheet shape
    @Inject
    constructor() : this({ BottomSheetDefaults.ExpandedShape })

    @Composable
    override fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        eventHandler: (AgentProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Because this is a ViewModel, the same instance is kept across recompositions and
        // configuration changes while its owner lives.
        val agentProfileSheetViewModel = tangleViewModel<AgentProfileSheetViewModel>()
        // Collection pauses while the lifecycle is below STARTED. Reading .value below makes this
        // composable recompose on each new state.
        val agentProfileSheetState = agentProfileSheetViewModel.agentProfileSheetState.collectAsStateWithLifecycle()
        // Runs on first composition and again only when zpid changes, cancelling the earlier fetch
        // coroutine. A null zpid is passed through unchanged.
        LaunchedEffect(zpid) {
            agentProfileSheetViewModel.fetchAgentProfileSheetData(zpid)
        }

        val configuration = LocalConfiguration.current
        // Portrait and every other orientation pass identical arguments. sheetShape is a
        // composable lambda, so it is invoked here during composition.
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                AgentProfileSheet(
                    modifier = modifier,
                    agentProfileSheetState = agentProfileSheetState.value,
                    shape = sheetShape(),
                    eventHandler = eventHandler,
                    onDismiss = onDismiss
                )
            }

            else -> {
                AgentProfileSheet(
                    modifier = modifier,
                    agentProfileSheetState = agentProfileSheetState.value,
                    shape = sheetShape(),
                    eventHandler = eventHandler,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
