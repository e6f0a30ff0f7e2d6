package com.galvedex.android.touring.tmp.detail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Snackbar visuals for a plain text message shown for a short duration.
 */
class TmpSnackbarVisuals(override val message: String) : SnackbarVisuals {
    /**
     * No action label and no dismiss button, so the snackbar leaves only on timeout or an explicit
     * dismiss.
     */
    override val actionLabel: String? = null
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val withDismissAction: Boolean = false
}
