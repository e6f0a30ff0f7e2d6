/*
 * Implements the my-agent contact form UI and holds only the injected info card UI, passing
 * everything else straight through. The no-agent case shows a confirmation view. The inline form
 * hands the info card UI, the data and all callbacks to a navigation graph composable, which owns
 * the form's screens.
 */
package com.galvedex.android.touring.myagent.contactagentform

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.MyAgentInlineContactAgentFormNavGraph
import com.galvedex.android.touring.myagent.contactagentform.inline.view.MyAgentConfirmationView
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi

import javax.inject.Inject

/**
 * Anvil binds MyAgentContactAgentFormUi to this class in AppScope, so callers depend on the
 * interface and the constructor dependency comes from the graph.
 */
@ContributesBinding(AppScope::class)
class MyAgentContactAgentFormUiImpl @Inject constructor(private val infoCardUi: MyAgentInfoCardUi) :
    MyAgentContactAgentFormUi {

    @Composable
    override fun NoAgentConfirmationContent() {
        // First parameter keeps its default; only the second one is passed
        MyAgentConfirmationView(hasNoAgent = true)
    }

    @Composable
    override fun MyAgentInlineContactAgentFormContent(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        onRemoveAgent: () -> Unit,
        onRemoveAgentAndShowConfirmation: () -> Unit,
        onRemoveAgentAndShowError: (Int) -> Unit,
        onShowInfoSnackbar: (Int) -> Unit,
        onShowErrorSnackbar: (Int) -> Unit
    ) {
        // Arguments are positional, so their order must match the graph composable's parameter
        // list; the info card UI goes first, ahead of the caller's values.
        MyAgentInlineContactAgentFormNavGraph(
            infoCardUi,
            formData,
            propertyData,
            onRemoveAgent,
            onRemoveAgentAndShowConfirmation,
            onRemoveAgentAndShowError,
            onShowInfoSnackbar,
            onShowErrorSnackbar
        )
    }
}
