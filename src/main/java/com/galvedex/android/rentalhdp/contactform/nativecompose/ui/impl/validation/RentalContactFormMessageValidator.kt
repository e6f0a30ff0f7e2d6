package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 *
 * RentalContactFormInputTypeValidator implementation to validate the emitted
 * MessageUpdated events from the user's interactions with the contact form
 *
 * If the message is null, an Empty validation result will be emitted
 *
 * ContributesMultibinding annotation ensures the validator is added to a
 * set of RentalContactFormInputTypeValidator entries.
 *
 */
@ContributesMultibinding(scope = AppScope::class)
public class RentalContactFormMessageValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    /**
     * Emits exactly one result per event. Any event that is not MessageUpdated yields Empty, so
     * every validator in the set can receive every event.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            val message = (event as? RentalContactFormInputEvent.MessageUpdated)?.newMessage
            // Any non-null message is accepted as it stands, including a blank one; unlike the
            // name and phone results, no error text is attached.
            val validationResult = message?.let {
                RentalContactFormValidationResult.MessageResult(message)
            } ?: RentalContactFormValidationResult.Empty
            emit(validationResult)
        }
    }
}
