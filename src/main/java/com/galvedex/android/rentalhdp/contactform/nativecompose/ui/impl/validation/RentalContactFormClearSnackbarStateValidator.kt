/*
 * Turns a ClearSnackbarState event into a one-item flow carrying ClearSnackbarStateResult, which
 * the view state builder uses to set the snackbar state to null. Any other event gives Empty, so
 * the state does not change. It is one of the AppScope RentalContactFormInputTypeValidator set
 * bindings.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 1)
@ContributesMultibinding(AppScope::class)
class RentalContactFormClearSnackbarStateValidator @Inject constructor() : RentalContactFormInputTypeValidator {

    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            if (event is RentalContactFormInputEvent.ClearSnackbarState) {
                emit(RentalContactFormValidationResult.ClearSnackbarStateResult)
            } else {
                emit(RentalContactFormValidationResult.Empty)
            }
        }
    }
}
