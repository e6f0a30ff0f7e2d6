/*
 * Renders the identity verification review as an editable form and recomputes its validity on
 * every recomposition. The caller owns every field value. The screen only displays those values
 * and sends each keystroke to onEdit as an OnFieldUpdate tagged with the field's type, so a change
 * appears only once the caller passes the new value back in. hasMiddleName and areAllFieldsValid
 * are shared MutableStates. The screen writes validity into areAllFieldsValid for the caller to
 * read. It writes hasMiddleName itself only when the no-middle-name box is unchecked.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The review screen's form, while a field is missing: each field as typed, with "I don't have a
 * middle name". Each change goes to [onEdit]; [areAllFieldsValid] follows the form.
 */
@Composable
fun ReviewEmptyStateScreen(
    firstName: String,
    middleName: String,
    lastName: String,
    phone: String,
    address1: String,
    city: String,
    state: String,
    zipCode: String,
    hasMiddleName: MutableState<Boolean>,
    areAllFieldsValid: MutableState<Boolean>,
    onEdit: (ReviewEmptyStateAction) -> Unit,
) {
    // These are the same rules as Content.isAllSet plus the middle name, where a blank middle name
    // passes while hasMiddleName is false. Lengths count raw characters: a 5-character ZIP passes,
    // a 9-character ZIP passes, and a 10-character ZIP with a hyphen fails.
    areAllFieldsValid.value = firstName.isNotBlank() && (middleName.isNotBlank() || !hasMiddleName.value) &&
        lastName.isNotBlank() && phone.length == 10 && address1.isNotBlank() && city.isNotBlank() &&
        state.isNotBlank() && (zipCode.length == 5 || zipCode.length == 9)
    Column(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)) {
        Field(R.string.legal_first_name, firstName, ReviewEmptyStateFieldType.FirstName, onEdit)
        // The middle name field is hidden while the renter has said there is none.
        if (hasMiddleName.value) {
            Field(R.string.legal_middle_name, middleName, ReviewEmptyStateFieldType.MiddleName, onEdit)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box is checked when there is no middle name. Checking it sends a NoMiddleName
            // update with an empty value but does not clear hasMiddleName here, so only the onEdit
            // side can hide the field. Unchecking sets hasMiddleName directly, so the field
            // reappears at once.
            Checkbox(
                checked = !hasMiddleName.value,
                onCheckedChange = { noMiddleName ->
                    if (noMiddleName) {
                        onEdit(ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.NoMiddleName, ""))
                    } else {
                        hasMiddleName.value = true
                    }
                },
            )
            Text(stringResource(R.string.no_middle_name))
        }
        Field(R.string.legal_last_name, lastName, ReviewEmptyStateFieldType.LastName, onEdit)
        Field(R.string.phone, phone, ReviewEmptyStateFieldType.PhoneNumber, onEdit)
        Field(R.string.street_address, address1, ReviewEmptyStateFieldType.Street, onEdit)
        Field(R.string.city, city, ReviewEmptyStateFieldType.City, onEdit)
        Field(R.string.state, state, ReviewEmptyStateFieldType.State, onEdit)
        Field(R.string.zip_code, zipCode, ReviewEmptyStateFieldType.ZipCode, onEdit)
    }
}

@Composable
private fun Field(label: Int, value: String, type: ReviewEmptyStateFieldType, onEdit: (ReviewEmptyStateAction) -> Unit) {
    // The field is controlled: the text shown is always the caller's value, so an onEdit that
    // ignores an update leaves the text unchanged.
    OutlinedTextField(
        value = value,
        onValueChange = { onEdit(ReviewEmptyStateAction.OnFieldUpdate(type, it)) },
        label = { Text(stringResource(label)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(top = ConstellationTheme.dimen.spacingSmall / 2),
    )
}
