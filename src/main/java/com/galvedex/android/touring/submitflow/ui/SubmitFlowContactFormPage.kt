package com.galvedex.android.touring.submitflow.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.callano.android.touring.validation.ZgTourValidationData
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData

/**
 * The contact form step: the server's error for the form, if any, the picked tour times, the lead form's fields (filled with what the server
 * gives) and its button. The button checks every field first (required, and the email and phone
 * formats); a failing field shows its error under it and nothing is sent.
 */
@Composable
internal fun ContactFormPage(module: ContactFormModuleData, onSubmit: (Map<String, String>) -> Unit) {
    val form = module.leadSubmitFormData
    val values = remember(module) {
        mutableStateMapOf<String, String>().apply { form.inputFields.forEach { put(it.inputName, it.value.orEmpty()) } }
    }
    var checked by remember(module) { mutableStateOf(false) }
    val invalid = form.inputFields.filterNot {
        ZgTourValidationData.ZgTourInputValidationData(it.inputName, values[it.inputName].orEmpty(), it.isRequired, it.inputFormat).isValid()
    }.map { it.inputName }
    PageColumn {
        Text(form.heading ?: form.title, style = Constellation.textStyle.headingSmall)
        form.subheading?.let { Text(it, style = Constellation.textStyle.body) }
        module.errorMessage?.let { Text(it, style = Constellation.textStyle.bodyBold) }
        module.selectedTourTimes.orEmpty().forEach { Text(it.formatted, style = Constellation.textStyle.bodyBold) }
        form.inputFields.forEach { field ->
            val showError = checked && field.inputName in invalid
            OutlinedTextField(
                value = values[field.inputName].orEmpty(),
                onValueChange = { values[field.inputName] = it },
                label = { Text(field.label) },
                enabled = !field.isUserInputDisabled,
                isError = showError,
                supportingText = if (showError) {
                    { Text(field.serverSideValidationErrorMessage ?: field.clientSideValidationErrorMessage.orEmpty()) }
                } else null,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        form.disclosureText?.let { Text(it, style = Constellation.textStyle.body) }
        Button(
            onClick = {
                checked = true
                if (invalid.isEmpty()) onSubmit(values.toMap())
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(form.submitButtonText) }
    }
}
