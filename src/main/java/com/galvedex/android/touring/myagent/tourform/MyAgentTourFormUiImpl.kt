/*
 * Renders the inline tour form by pairing an injected info card UI with a view model built for the
 * current activity. On each composition, the form and eligibility data go to the view model
 * injector. The resulting view model, the callbacks and the modifier are then handed to the inline
 * form view, so this class holds no state of its own beyond the info card UI.
 */
package com.galvedex.android.touring.myagent.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.tourform.inline.view.MyAgentInlineTourFormViewImpl
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.injectMyAgentInlineTourFormViewModel
import com.callano.android.touring.compose.mvi.getActivity
import javax.inject.Inject

/**
 * Anvil binds this class as the MyAgentTourFormUi implementation in AppScope, so callers depend
 * only on the interface.
 */
@ContributesBinding(AppScope::class)
class MyAgentTourFormUiImpl @Inject constructor(
    private val infoCardUi: MyAgentInfoCardUi
) : MyAgentTourFormUi {

    @Composable
    override fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        data: ZgFormEligibilityData?,
        modifier: Modifier,
        onCancelMyAgentRelationship: () -> Unit,
        onShowInfoSnackbar: (Int) -> Unit,
        onShowErrorSnackbar: (Int) -> Unit
    ) {
        // Nothing is rendered when no hosting activity is available
        val activity = getActivity() ?: return
        // The view model comes from the injector for this activity. The arguments are positional,
        // so their order must match the view's parameter list, with the modifier last.
        MyAgentInlineTourFormViewImpl(
            infoCardUi,
            injectMyAgentInlineTourFormViewModel(activity, formData, data),
            onCancelMyAgentRelationship,
            onShowInfoSnackbar,
            onShowErrorSnackbar,
            modifier
        )
    }
}
