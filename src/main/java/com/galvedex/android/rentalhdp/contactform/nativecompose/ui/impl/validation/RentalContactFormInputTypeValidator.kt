/*
 * The contract each per-event validator implements: given one input event, return a flow of
 * validation results for it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import kotlinx.coroutines.flow.Flow

interface RentalContactFormInputTypeValidator {
    fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult>
}
