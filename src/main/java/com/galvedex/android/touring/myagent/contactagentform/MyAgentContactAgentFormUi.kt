/*
 * Declares the Compose UI contract for the my-agent contact form, with one composable for the
 * no-agent confirmation and one that renders the inline form from form and property data. The
 * inline form reports its outcomes only through its callbacks, and the Int callbacks receive
 * message resource ids.
 */
package com.galvedex.android.touring.myagent.contactagentform

import androidx.compose.runtime.Composable

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

interface MyAgentContactAgentFormUi {
    @Composable
    fun NoAgentConfirmationContent()

    @Composable
    fun MyAgentInlineContactAgentFormContent(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        onRemoveAgent: () -> Unit,
        onRemoveAgentAndShowConfirmation: () -> Unit,
        onRemoveAgentAndShowError: (errorMessageId: Int) -> Unit,
        onShowInfoSnackbar: (infoMessageId: Int) -> Unit,
        onShowErrorSnackbar: (errorMessageId: Int) -> Unit
    )
}
