package com.galvedex.android.touring.contactform.impl.ui.loading

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.impl.ui.toContactAgentFormData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentLoadingScreen
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * Loads the home's form with the contact-agent form's loading page. A standard tour request
 * opened without a chosen time goes on to the time pages ([onFormLoadedWithUpGradeAssistForm]),
 * any other form to the form page ([onContactFormLoaded]); a failed load to [onError].
 */
@Composable
fun ContactFormLoadingScreen(
    contactFormLoadingViewModel: ContactFormLoadingViewModel,
    onContactFormLoaded: (ZgFormContactFormData) -> Unit,
    onFormLoadedWithUpGradeAssistForm: (ZgFormContactFormData) -> Unit,
    onError: () -> Unit,
) {
    val repo = contactFormLoadingViewModel.contactFormRepo
    ZgFormContactAgentLoadingScreen(
        viewModel = contactFormLoadingViewModel.loadingViewModel,
        navigateToForm = {
            val loaded = repo.contactAgentRepo!!.contactFormData
            val startData = repo.contactFormStartData
            if (startData.type == ContactFormType.STANDARD && startData.standardTourTimeSelectionData == null) {
                onFormLoadedWithUpGradeAssistForm(loaded)
            } else {
                onContactFormLoaded(loaded)
            }
        },
        navigateToError = onError,
    )
}

/** The loading page's view model and the repo the loaded form goes to. */
class ContactFormLoadingViewModel(
    val loadingViewModel: ZgFormContactAgentLoadingViewModel,
    val contactFormRepo: ContactFormRepo,
)

/**
 * The loading page's view model, from the contact-agent form component of [activity], whose repo
 * is given [contactFormRepo]'s start data and receives the loaded form.
 */
@Composable
fun injectContactFormLoadingViewModel(activity: Activity?, contactFormRepo: ContactFormRepo): ContactFormLoadingViewModel {
    val owner = activity as ComponentActivity
    val component = tangleViewModel<ContactAgentFormComponentContainer>(owner).component
    contactFormRepo.contactAgentRepo = component.contactAgentRepo
    component.contactAgentRepo.setContactAgentFormData(contactFormRepo.contactFormStartData.toContactAgentFormData())
    val loadingViewModel: ZgFormContactAgentLoadingViewModel =
        viewModel(factory = component.contactAgentFormViewModelFactoryFactory.create(owner, owner.intent?.extras))
    return ContactFormLoadingViewModel(loadingViewModel, contactFormRepo)
}
