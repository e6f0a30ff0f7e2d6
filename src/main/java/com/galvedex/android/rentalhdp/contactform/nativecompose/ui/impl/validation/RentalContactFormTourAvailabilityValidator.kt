/*
 * Turns a tour-availability input event into one validation result that carries the chosen index,
 * and answers any other event with Empty, meaning no change. Anvil contributes it to the AppScope
 * set of input type validators.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
class RentalContactFormTourAvailabilityValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    /**
     * The flow is cold, so the event check runs and a single result is emitted each time a
     * collector starts collecting.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        val result = when (event) {
            is RentalContactFormInputEvent.TourAvailabilityUpdated -> {
                // The index is forwarded unchanged; for example, index 2 yields
                // TourAvailabilityResult(2).
                RentalContactFormValidationResult.TourAvailabilityResult(event.index)
            }
            else -> RentalContactFormValidationResult.Empty
        }
        emit(result)
    }
}
