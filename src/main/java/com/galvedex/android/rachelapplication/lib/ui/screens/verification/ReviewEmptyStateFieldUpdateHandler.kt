/*
 * Applies field edits from the empty-state review form to the MutableState holders passed in. Each
 * handled field type writes one holder, and NoMiddleName writes two.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType

/**
 * Phone number is the last holder here but fourth in NextClick and SaveExitClick. All the text
 * holders are MutableState<String>, so a misordered constructor call is not caught by type
 * checking.
 */
@Suppress("LongParameterList")
internal class ReviewEmptyStateFieldUpdateHandler(
    private val hasMiddleName: MutableState<Boolean>,
    private val firstNameDelegate: MutableState<String>,
    private val middleNameDelegate: MutableState<String>,
    private val lastNameDelegate: MutableState<String>,
    private val streetDelegate: MutableState<String>,
    private val cityDelegate: MutableState<String>,
    private val usStateDelegate: MutableState<String>,
    private val zipCodeDelegate: MutableState<String>,
    private val phoneNumberDelegate: MutableState<String>,
) : (ReviewEmptyStateAction) -> Unit {
    override fun invoke(action: ReviewEmptyStateAction) {
        // Any action other than OnFieldUpdate is ignored.
        if (action is ReviewEmptyStateAction.OnFieldUpdate) {
            // Field types without a branch below fall to the empty else and change nothing.
            when (action.type) {
                ReviewEmptyStateFieldType.FirstName -> firstNameDelegate.value = action.value
                ReviewEmptyStateFieldType.MiddleName -> middleNameDelegate.value = action.value
                // NoMiddleName ignores action.value and clears the middle name text. No branch
                // here sets hasMiddleName back to true, and a MiddleName update only writes the
                // text.
                ReviewEmptyStateFieldType.NoMiddleName -> {
                    middleNameDelegate.value = ""
                    hasMiddleName.value = false
                }

                ReviewEmptyStateFieldType.LastName -> lastNameDelegate.value = action.value
                ReviewEmptyStateFieldType.Street -> streetDelegate.value = action.value
                ReviewEmptyStateFieldType.City -> cityDelegate.value = action.value
                ReviewEmptyStateFieldType.State -> usStateDelegate.value = action.value
                ReviewEmptyStateFieldType.ZipCode -> zipCodeDelegate.value = action.value
                ReviewEmptyStateFieldType.PhoneNumber -> phoneNumberDelegate.value = action.value
                else -> {}
            }
        }
    }
}
