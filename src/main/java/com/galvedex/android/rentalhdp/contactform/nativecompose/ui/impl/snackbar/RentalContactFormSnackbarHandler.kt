/*
 * Contract for showing a contact form snackbar from a state value.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar

interface RentalContactFormSnackbarHandler {
    fun handleSnackbar(snackbarState: RentalContactFormSnackbarState)
}
