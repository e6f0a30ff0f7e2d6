/*
 * Runs block once per key on the latest event from eventFlow, then consumes that event; a null
 * event does nothing.
 */
package com.callano.android.illuminate.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.callano.android.illuminate.model.data.ZgIlluminateEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> ZgIlluminateEventHandler(
    eventFlow: StateFlow<ZgIlluminateEventState<T>?>,
    key: Any? = eventFlow.value?.result,
    block: suspend CoroutineScope.(T) -> Unit
) {
    val state = eventFlow.collectAsState()

    val value = state.value
    if (value == null) {
        return
    }

    LaunchedEffect(key) {
        block.invoke(this, value.result as T)
        // The event is consumed only after block finishes, so if the effect is cancelled first,
        // the event stays unconsumed.
        value.consume()
    }
}
