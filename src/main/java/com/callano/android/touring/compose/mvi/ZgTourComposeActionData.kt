/*
 * Collects a view model's action flow from Compose, tied to the screen's lifecycle. The function
 * form takes the view model as a parameter, and the extension form forwards to it.
 */
package com.callano.android.touring.compose.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

/**
 * Hands each action [actionFlow] emits to [onAction] while the screen is started. The collector is
 * started once for the view model, however often the screen recomposes.
 */
@Composable
fun <S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent> OnActionData(
    actionFlow: GtaCoreMviViewModel<S, A, I>,
    onAction: (A) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the running collector call the latest onAction without restarting
    // when the lambda changes between recompositions.
    val currentOnAction = rememberUpdatedState(onAction)
    // The effect is keyed on the view model and the lifecycle owner, so the collector restarts
    // only when one of them changes.
    LaunchedEffect(actionFlow, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again each
        // time it returns to STARTED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            actionFlow.actionData.collect { currentOnAction.value(it) }
        }
    }
}

@JvmName("onActionDataOf")
@Composable
fun <S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent> GtaCoreMviViewModel<S, A, I>.OnActionData(
    onAction: (A) -> Unit
) = OnActionData(actionFlow = this, onAction = onAction)
