/*
 * Maps one input event to a one-item flow of validation results. An AcceptIncomeRestrictedInfo
 * event yields AcceptIncomeRestrictedResult, which the view state builder answers by clearing the
 * income-restricted state. Any other event yields Empty, which leaves the state unchanged. It
 * joins the AppScope set of RentalContactFormInputTypeValidator bindings.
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
class AcceptIncomeRestrictedInfoValidator @Inject constructor() : RentalContactFormInputTypeValidator {

    /**
     * The flow is cold: its one result is emitted each time it is collected, not when validate is
     * called.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            emit(
                when (event) {
                    is RentalContactFormInputEvent.AcceptIncomeRestrictedInfo -> RentalContactFormValidationResult.AcceptIncomeRestrictedResult
                    else -> RentalContactFormValidationResult.Empty
                },
            )
        }
    }
}
