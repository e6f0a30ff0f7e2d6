/*
 * Routes each input event to the validator registered for its class in the injected map and
 * returns that validator's flow. When no validator is registered, it falls back to a flow that
 * emits Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
internal class RentalContactFormInputValidatorImpl @Inject constructor(
    private val validators: Map<Class<out RentalContactFormInputEvent>, @JvmSuppressWildcards RentalContactFormInputTypeValidator>
) : RentalContactFormInputValidator {
    override fun validate(input: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        // The lookup uses the exact runtime class, so a subclass of a keyed event type finds no
        // validator.
        return validators[input.javaClass]?.validate(input) ?: flow {
            emit(RentalContactFormValidationResult.Empty)
        }
    }
}
