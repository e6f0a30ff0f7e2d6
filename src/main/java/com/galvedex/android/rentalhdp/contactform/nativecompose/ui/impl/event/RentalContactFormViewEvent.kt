/*
 * Sealed root type for the form's view events, which RentalContactFormInputEvent extends.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

sealed interface RentalContactFormViewEvent
