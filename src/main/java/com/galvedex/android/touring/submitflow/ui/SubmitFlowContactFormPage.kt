/*
 * Renders the submit flow's contact form step and sends it through the contact form view model.
 * Field values live in a state map seeded from the view model's initial values. Validity is
 * recomputed from that map on every recomposition, but errors show only after the first button
 * press. While a send runs, fields and button are disabled; onSent then gets the flow's next
 * pages, or null.
 */
package com.galvedex.android.touring.submitflow.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.callano.android.touring.validation.ZgTourValidationData
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The contact form step: the server's error for the form, if any, the picked tour times, the lead
 * form's fields (see [ContactFormScreenViewModel.initialValues]), the form's link and its button.
 * The button checks every field first (required, and the email and phone formats); a failing field
 * shows its error under it and nothing is sent.
 */
@Composable
internal fun ContactFormPage(module: ContactFormModuleData, onSent: (SubmitFlowNextModulesResult?) -> Unit) {
    val viewModel = tangleViewModel<ContactFormScreenViewModel>()
    val context = LocalContext.current
    val form = module.leadSubmitFormData
    // Keyed on module, so a new module resets the values and the pressed state. Recomposing with
    // the same module keeps the user's edits.
    val values = remember(module) { mutableStateMapOf<String, String>().apply { putAll(viewModel.initialValues(form)) } }
    // Stays false until the button is first pressed, so an untouched form shows no errors.
    var checked by remember(module) { mutableStateOf(false) }
    val isSending by viewModel.isSending.collectAsState()
    // Runs once per module; the view model decides, through its one-time event tracker, whether
    // the page view is tracked.
    LaunchedEffect(module) { viewModel.onPageView() }
    // Names of the fields whose current value fails the validation for their required flag and
    // input format. An empty list means the form can be sent.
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
            // The error text prefers the server's validation message over the client-side one.
            OutlinedTextField(
                value = values[field.inputName].orEmpty(),
                onValueChange = { values[field.inputName] = it },
                label = { Text(field.label) },
                enabled = !field.isUserInputDisabled && !isSending,
                isError = showError,
                supportingText = if (showError) {
                    { Text(field.serverSideValidationErrorMessage ?: field.clientSideValidationErrorMessage.orEmpty()) }
                } else null,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        form.disclosureText?.let { Text(it, style = Constellation.textStyle.body) }
        // The link shows only when the CTA has a URL. Its text falls back from content to text to
        // the URL itself.
        form.ctaButton?.let { cta ->
            cta.url?.let { url -> TextButton(onClick = { context.startActivity(viewModel.getLinkIntent(url)) }) { Text(cta.content ?: cta.text ?: url) } }
        }
        // The press first marks the form checked, so errors appear. It submits only when no field
        // is invalid, and toMap copies the values so later edits don't change what is sent.
        Button(
            onClick = {
                checked = true
                if (invalid.isEmpty()) viewModel.submit(form, values.toMap(), module.selectedTourTimes.orEmpty(), onSent)
            },
            enabled = !isSending,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(form.submitButtonText) }
    }
}
