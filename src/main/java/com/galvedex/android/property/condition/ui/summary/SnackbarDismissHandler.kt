/*
 * Wraps SnackbarData.dismiss as a no-argument callback that can be passed as a snackbar's
 * onDismiss.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.material3.SnackbarData

@Suppress("JvmName")
internal class SnackbarDismissHandler(private val snackbarData: SnackbarData) :
    () -> Unit {

    override fun invoke() {
        snackbarData.dismiss()
    }
}
