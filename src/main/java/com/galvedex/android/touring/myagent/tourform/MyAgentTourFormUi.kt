/*
 * Declares the composable entry point that hosts an inline tour form, given form data, eligibility
 * data, a modifier and host callbacks.
 */
package com.galvedex.android.touring.myagent.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

interface MyAgentTourFormUi {
    /**
     * The implementation forwards every callback, as is, to the inline form view.
     */
    @Composable
    fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        data: ZgFormEligibilityData?,
        modifier: Modifier,
        onCancelMyAgentRelationship: () -> Unit,
        onShowInfoSnackbar: (Int) -> Unit,
        onShowErrorSnackbar: (Int) -> Unit
    )
}
