/*
 * Turns a LaunchEditUi event into EditUiResult and any other event into Empty. No event data is
 * read, and the one result is emitted each time the returned cold flow is collected.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
/**
 * Maps a launch edit UI event to the edit UI result
 */
class RentalContactFormLaunchEditValidator @Inject constructor() :
    RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent) = flow {
        val result = when (event) {
            is RentalContactFormInputEvent.LaunchEditUi -> RentalContactFormValidationResult.EditUiResult
            else -> {
                // Falling through to Empty keeps exactly one emission per collection.
                RentalContactFormValidationResult.Empty
            }
        }

        emit(result)
    }

}
