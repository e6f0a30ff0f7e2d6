package com.galvedex.android.illuminate.eventhandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Runs [onOneTimeAction] once for each event that [actionEvent] emits, then consumes it. */
@Composable
fun <T> ZgIlluminateEventHandler(
    actionEvent: StateFlow<ZgIlluminateEventState<T>?>,
    onOneTimeAction: (T) -> Unit,
) {
    val event = actionEvent.collectAsState().value ?: return
    LaunchedEffect(event) {
        event.consume()
        onOneTimeAction(event.result)
    }
}
