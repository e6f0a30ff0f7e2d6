package com.callano.android.illuminate.ui.compose.common.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateDialogType
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps dialog flow & dialog implementation together.
 * @param dialogTypeFlow: the type of dialog in flow.
 * @param dialog: how to build the dialog based on the given type.
 */
@Composable
fun <Type: ZgIlluminateDialogType<*>> ZgIlluminateDialogHandler(
    dialogTypeFlow: StateFlow<Type?>,
    dialog: @Composable (Type) -> Unit
) {
    // collectAsState recomposes whenever the flow emits, so the shown dialog always tracks the
    // current value.
    val dialogType = dialogTypeFlow.collectAsState().value
    // A null type renders nothing, which is how the dialog is hidden.
    dialogType?.let { dialog(it) }
}
