/*
 * Pairs a message string resource with a snackbar type to describe one snackbar.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

data class RentalContactFormSnackbarState(
    val stringRes: Int,
    val snackbarType: SnackbarType
)
