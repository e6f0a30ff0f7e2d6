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
 *
 * RentalContactFormInputTypeValidator implementation to validate the emitted
 * NameUpdated events from the user's interactions with the contact form.
 *
 * If the string is blank or not a valid name, this validator will notify the UI to display
 * an error message.
 *
 * ContributesMultibinding annotation ensures the validator is added to a
 * set of RentalContactFormInputTypeValidator entries.
 *
 */
@ContributesMultibinding(scope = AppScope::class)
public class RentalContactFormNameValidator @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalContactFormInputTypeValidator {
    /**
     * Emits one result per event. Events other than NameUpdated map to Empty. A NameResult carries
     * the error string only when the name is invalid, and null otherwise.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            val newName = (event as? RentalContactFormInputEvent.NameUpdated)?.newName
            val validationResult = newName?.let {
                RentalContactFormValidationResult.NameResult(newName, if (isInvalidName(it)) {
                    stringProvider.getString(R.string.ncf_invalid_name_message)
                } else null)
            } ?: RentalContactFormValidationResult.Empty
            emit(validationResult)
        }
    }

    // A valid name has at least two space-separated parts and no digits.
    private fun isInvalidName(name: String): Boolean {
        // Blank input is rejected here, before splitting. Otherwise trim() would produce a single
        // empty token.
        if (name.isBlank()) return true
        // Splits on single spaces only, so "Ann  Lee" gives three tokens, one of them empty, and
        // still counts as two or more parts.
        val nameTokens = name.trim().split(' ')

        // The digit check runs over the whole untrimmed name. For example, "Ann Lee" is valid,
        // "Ann" fails with one token, and "R2 D2" fails on its digits.
        return nameTokens.size < 2 || name.any { it.isDigit() }
    }
}
