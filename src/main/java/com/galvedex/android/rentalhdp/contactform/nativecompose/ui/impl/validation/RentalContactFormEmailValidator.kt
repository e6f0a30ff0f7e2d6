/*
 * Turns email update events into one validation result. validate returns a cold flow: the check
 * runs, and the error text comes from stringProvider, only when the flow is collected, and each
 * collection emits exactly one result.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
/**
 * Validates the provided email and returns a descriptive error if invalid
 */
class RentalContactFormEmailValidator @Inject constructor(
    private val stringProvider: StringProvider
) : RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent) = flow {
        // Any other event type gives null here, so the elvis below emits Empty instead of an
        // EmailResult.
        val email: String? = (event as? RentalContactFormInputEvent.EmailUpdated)?.newEmail
        val result = email?.run {
            val error = when {
                // Blank is tested first, so a whitespace-only email gets the empty message rather
                // than the invalid one.
                this.isBlank() -> stringProvider.getString(R.string.ncf_empty_email_message)
                !EMAIL_PATTERN.toRegex().matches(this) -> stringProvider.getString(R.string.ncf_invalid_email_message)
                else -> null
            }

            RentalContactFormValidationResult.EmailResult(email, error)
        } ?: RentalContactFormValidationResult.Empty

        emit(result)
    }

    private companion object {
        /**
         * Dotted domain labels are optional, so "a@b" matches; each label must start with a letter
         * or digit, so "a@-b" fails.
         */
        const val EMAIL_PATTERN =
            """^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$"""
    }
}
