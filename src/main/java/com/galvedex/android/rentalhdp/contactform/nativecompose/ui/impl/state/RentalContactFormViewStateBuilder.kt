/*
 * Contract for producing the next view state from the current state and a validation result.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult

interface RentalContactFormViewStateBuilder {
    fun update(
        currentState: RentalContactFormViewState,
        result: RentalContactFormValidationResult
    ): RentalContactFormViewState
}
