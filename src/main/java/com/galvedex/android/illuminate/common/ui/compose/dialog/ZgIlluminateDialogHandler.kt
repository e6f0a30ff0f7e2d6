package com.galvedex.android.illuminate.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import kotlinx.coroutines.flow.StateFlow

/** Shows the dialog of the type the flow holds, built by [dialog]; nothing while it holds null. */
@Composable
fun <Type : ZgIlluminateDialogType<*>> ZgIlluminateDialogHandler(
    dialogTypeFlow: StateFlow<Type?>,
    dialog: @Composable (Type) -> Unit,
) {
    dialogTypeFlow.collectAsState().value?.let { dialog(it) }
}
