package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import kotlinx.coroutines.flow.Flow

/**
 * Maps the [RentalContactFormInputEvent] to its appropriate validator.
 */
interface RentalContactFormInputValidator {
    /**
     * Validates the received [RentalContactFormInputEvent]
     * @return a flow that will emit a success result if the input is valid or an error result if not.
     */
    fun validate(input: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult>
}
