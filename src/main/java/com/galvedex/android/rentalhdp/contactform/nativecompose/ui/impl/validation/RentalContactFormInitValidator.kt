/*
 * Turns an Init event into an InitResult that carries the event's state, and any other event into
 * Empty. The result is emitted once each time the returned cold flow is collected.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
/**
 * Maps an init event to a result carrying its initial state
 */
class RentalContactFormInitValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent) = flow {
        val result = when (event) {
            is RentalContactFormInputEvent.Init -> RentalContactFormValidationResult.InitResult(
                event.state
            )

            else -> {
                // Non-Init events still emit exactly one value, so collectors always receive a
                // result.
                RentalContactFormValidationResult.Empty
            }
        }

        emit(result)
    }

}
