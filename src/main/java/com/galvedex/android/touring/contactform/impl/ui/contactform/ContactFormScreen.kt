package com.galvedex.android.touring.contactform.impl.ui.contactform

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.impl.ui.toContactAgentFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentFormScreen
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import tangle.viewmodel.compose.tangleViewModel

/**
 * The contact form page: the contact-agent form for the home, sending its lead through the
 * contact-agent form's view model. A sent lead goes to [onConfirmedInlineFormSubmit] with its id,
 * or, when a tour can follow, to [onTourUpgradeClick]; a questionnaire or other page the form
 * opens goes to [navigateToAdapter].
 */
@Composable
fun ContactFormScreen(
    contactFormViewModel: ZgFormContactAgentFormViewModel,
    navigateToAdapter: (Intent) -> Unit,
    onTourUpgradeClick: () -> Unit,
    onConfirmedInlineFormSubmit: (String) -> Unit,
    onStandardConfirmation: (
        leadSubmissionData: ZgFormLeadSubmissionData,
        isRisingLead: Boolean,
        isTraditionalLead: Boolean,
        tourType: ZgTourType?,
        leadIds: List<String>?,
    ) -> Unit,
) {
    ZgFormContactAgentFormScreen(
        viewModel = contactFormViewModel,
        onNavigateToConfirmation = onConfirmedInlineFormSubmit,
        onNavigateToTourUpgrades = { onTourUpgradeClick() },
        onNavigateToQuestionnaire = navigateToAdapter,
    )
}

/**
 * The form page's view model, from the contact-agent form component of [activity], over
 * [contactAgentRepo] filled with [contactFormRepo]'s start data and loaded form.
 */
@Composable
fun injectContactFormViewModel(
    activity: Activity?,
    contactFormRepo: ContactFormRepo,
    contactAgentRepo: ZgFormContactAgentRepo,
): ZgFormContactAgentFormViewModel {
    val owner = activity as ComponentActivity
    contactFormRepo.contactAgentRepo = contactAgentRepo
    contactAgentRepo.setContactAgentFormData(contactFormRepo.contactFormStartData.toContactAgentFormData())
    contactFormRepo.contactFormData?.let { contactAgentRepo.setContactFormData(it) }
    val factory = tangleViewModel<ContactAgentFormComponentContainer>(owner).component.contactAgentFormViewModelFactoryFactory
    return viewModel(factory = factory.create(owner, owner.intent?.extras))
}
