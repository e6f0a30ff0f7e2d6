package com.galvedex.android.hdp.framework.ui.state.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

/**
 * A snackbar the HDP screen shows once: its message, type and optional action. The action runs
 * before the snackbar is dismissed; [onSnackbarDismissed] runs only when it closes without the action.
 */
data class HdpSnackbarEventState(
    @StringRes val messageResId: Int,
    val snackbarType: SnackbarType = SnackbarType.SUCCESS,
    @StringRes val actionLabelResId: Int? = null,
    val onActionClick: (() -> Unit)? = null,
    @StringRes val undoActionLabelResId: Int? = null,
    val onUndoActionClick: (suspend () -> Unit)? = null,
    @StringRes val clickableSpanResId: Int? = null,
    @DrawableRes val actionIconResId: Int? = null,
    val onWrapperClick: (() -> Unit)? = null,
    val snackbarDuration: SnackbarDuration = SnackbarDuration.Short,
    val onSnackbarDismissed: (() -> Unit)? = null,
) : HdpViewModelEventState()
