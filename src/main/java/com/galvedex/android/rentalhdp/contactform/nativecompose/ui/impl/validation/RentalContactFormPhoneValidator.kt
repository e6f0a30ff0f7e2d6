package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * RentalContactFormInputTypeValidator implementation to validate the emitted
 * PhoneUpdated events from the user's interactions with the contact form.
 *
 * If the string does not match the regex defined for valid US phone numbers, this
 * validator will notify the UI to display an error message.
 *
 * ContributesMultibinding annotation ensures the validator is added to a
 * set of RentalContactFormInputTypeValidator entries.
 *
 */
@ContributesMultibinding(scope = AppScope::class)
public class RentalContactFormPhoneValidator @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalContactFormInputTypeValidator {
    /**
     * Emits one result per event. Events other than PhoneUpdated map to Empty. A PhoneResult
     * carries the error string when the number is blank or fails the pattern, and null otherwise.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            val newPhone = (event as? RentalContactFormInputEvent.PhoneUpdated)?.newPhone
            val validationResult = newPhone?.let {
                RentalContactFormValidationResult.PhoneResult(newPhone,
                    if (newPhone.isBlank() || !PHONE_VALIDATION_REGEX.toRegex().matches(newPhone))
                        stringProvider.getString(R.string.ncf_phone_error_message)
                    else null)
            } ?: RentalContactFormValidationResult.Empty
            emit(validationResult)
        }
    }

    private companion object {
        /**
         * The area code starts with 2-9 and its second digit is 0-8. The next three digits start
         * with 2-9, followed by four digits. Parentheses, '-', '.' or ' ' separators are optional,
         * and " x" plus 1-4 digits is an optional extension. For example, "(206) 555-0100 x12" and
         * "2065550100" match, while "1065550100" does not.
         */
        private const val PHONE_VALIDATION_REGEX =
            "^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?$"
    }
}
