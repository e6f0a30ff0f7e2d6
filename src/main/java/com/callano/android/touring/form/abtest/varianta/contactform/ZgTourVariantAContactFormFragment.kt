/*
 * Runs variant A of the tour contact form. It prefills name, email, phone and a financing
 * checkbox, then sends each edit and the submit click to the view model as intents. It renders the
 * view model's states by switching the page between disabled, loading, enabled and error display.
 * Its actions navigate to the confirmation, questionnaire or loading screen, or show dialogs whose
 * confirmations come back through onConfirmed by tag. The financing checkbox data is built once
 * and shared by the displayed-fields list, the checkbox setup and the submission.
 */
package com.callano.android.touring.form.abtest.varianta.contactform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.formfields.ZgTourFormFieldsKey
import com.callano.android.touring.databinding.ZgTourVariantAContactFormFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormViewModel
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.validation.ZgTourValidationData

/**
 * Implements the confirm-dialog listener so that dialogs shown here can route their positive
 * result back to onConfirmed.
 */
internal class ZgTourVariantAContactFormFragment :
    ZgTourFormFragment<ZgTourContactFormState, ZgTourContactFormAction, ZgTourContactFormIntent,
        ZgTourVariantAContactFormFragmentBinding>(ZgTourVariantAContactFormFragmentBinding::inflate),
    GtaCoreConfirmDialogAcceptedListener {
    /**
     * Built lazily on first access, so the factory reads navigation args, tourFormData and the
     * displayed fields only once the fragment is attached. It also marks the page for tracking
     * with the variant A toolbar state.
     */
    override val viewModel: ZgTourContactFormViewModel by viewModels {
        ZgTourContactFormViewModel.Factory(
            tourFormData,
            resources.getBoolean(R.bool.is_tablet),
            dataStore,
            getTourFormActivity().defaultAnalyticsTracker,
            connectivityManager,
            args.contactFormData,
            getDisplayedFormData(
                ZgTourFormToolbarState.AB_TEST_CONTACT_FORM_VARIANT_A,
                FORM_BUTTONS,
                displayedFormFields
            ),
            false,
            args.tourType,
        )
    }

    /**
     * Holds the contact form data, tour type and tour times that the view model, prefill,
     * submission and questionnaire navigation all read.
     */
    private val args: ZgTourVariantAContactFormFragmentArgs by navArgs()

    /**
     * Computed once, so the checkbox shown, its text in displayedFormFields and the copy sent on
     * submit all come from the same object.
     */
    private val preapprovalCheckboxData: CheckboxData.FinancingCheckboxData  by lazy {
        getFinancingCheckboxData(tourFormData, args.contactFormData)
    }

    private val displayedFormFields: Array<String> by lazy {
        // A null checkbox text is dropped by filterNotNull, so the array holds three entries
        // when the checkbox has no normalized text and four otherwise.
        arrayOf("Name", "Email", "Phone", preapprovalCheckboxData.getNormalizedText()).filterNotNull().toTypedArray()
    }

    /**
     * Field setup must run before the EnableSubmissionIntent, which reads validation data from
     * those fields. This way the first enablement check already sees the prefilled values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFormFields()
        setupDisclaimer()
        setupSubmitButton()
        setupBackButtonIntent(ZgTourContactFormIntent.BackIntent)
        submitPageViewIntent(ZgTourContactFormIntent.ContactFormPageViewIntent)
        viewModel.submitIntent(ZgTourContactFormIntent.EnableSubmissionIntent(viewBinding.zgTourVariantAContactFormFields.validationData))
    }

    override fun onState(state: ZgTourContactFormState) {
        // ErrorState always re-enables the submit button so the user can retry after fixing the
        // flagged fields. SubmittingLeadState clears old errors before locking the page.
        when (state) {
            is ZgTourContactFormState.LoadingState -> setPageDisabled()
            is ZgTourContactFormState.PreparedState -> setPageEnabled(state.isSubmitButtonEnabled, state.isEmailEditable)
            is ZgTourContactFormState.SubmittingLeadState -> {
                clearErrors()
                setPageLoading()
            }
            is ZgTourContactFormState.ErrorState -> {
                setPageEnabled(isSubmitButtonEnabled = true, isEmailEditable = state.isEmailEditable)
                updateErrors(state.invalidKeys)
            }
        }
    }

    /**
     * Any action type not listed here is ignored by the empty else branch.
     */
    override fun onAction(action: ZgTourContactFormAction) {
        when (action) {
            is ZgTourContactFormAction.NavigateToConfirmationPage -> {
                findNavController().safeNavigate(
                    ZgTourVariantAContactFormFragmentDirections.zgTourVariantAContactFormToConfirmationFragmentAction(
                        action.confirmationData
                    )
                )
            }
            is ZgTourContactFormAction.NavigateToPostSubmitQuestionnairePage -> {
                findNavController().safeNavigate(
                    ZgTourVariantAContactFormFragmentDirections.zgTourVariantAContactFormToQuestionnaireFragmentAction(
                        action.leadSubmissionData,
                        args.tourType
                    )
                )
            }
            is ZgTourContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment -> {
                // The tour-expired dialog only shows; navigation to the loading screen waits for
                // onConfirmed with its tag.
                dismissDialogs()
                showTourExpiredDialog()
            }
            is ZgTourContactFormAction.BackAction -> navigateBackToTimeSelection()
            is ZgTourContactFormAction.ShowRequestErrorDialogAction -> {
                dismissDialogs()
                showRequestErrorDialog(action.message)
            }
            is ZgTourContactFormAction.ShowCancelLeadSubmitDialogAction -> showCancelLeadSubmitDialog()
            else -> {}
        }
    }

    private fun showTourExpiredDialog() {
        showDialog(
            R.string.zg_tour_instant_book_tour_expired_dialog_title,
            R.string.zg_tour_instant_book_tour_expired_dialog_body,
            dialogTag = "TourExpiredDialog"
        )
    }

    /**
     * Its tag is "CancelPostSubmitDialog", and onConfirmed matches on that exact string. Renaming
     * either side would stop the confirm button from navigating back.
     */
    private fun showCancelLeadSubmitDialog() {
        showDialog(
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            R.string.zg_tour_contact_form_positive_button_text,
            R.string.zg_tour_contact_form_negative_button_text,
            isCancelable = true,
            dialogTag = "CancelPostSubmitDialog"
        )
    }

    /**
     * Routes by dialog tag. "TourExpiredDialog" goes to the loading screen and
     * "CancelPostSubmitDialog" goes back to time selection. Any other tag, such as the disclaimer
     * tooltip's, does nothing.
     */
    override fun onConfirmed(tag: String) {
        if (tag == "TourExpiredDialog") {
            findNavController().safeNavigate(
                ZgTourVariantAContactFormFragmentDirections.zgTourVariantAContactFormToLoadingFragmentAction()
            )
        } else if (tag == "CancelPostSubmitDialog") {
            navigateBackToTimeSelection()
        }
    }

    private fun setupDisclaimer() {
        // The tooltip listener passes its text to showDialog, so the tooltip content opens in a
        // dialog on this fragment.
        viewBinding.zgTourVariantAContactFormDisclaimer.setClickListeners(
            termsOfServiceClickListener = { ZgTour.termsOfServiceClickListener.invoke(requireActivity()) },
            tooltipClickListener = { showDialog(0, it) }
        )
    }

    private fun setupSubmitButton() {
        viewBinding.apply {
            // Field values are read at click time, not cached, so the submission carries whatever
            // the user last typed.
            zgTourVariantAContactFormSubmitButton.setOnClickListener {
                viewModel.submitIntent(
                    ZgTourContactFormIntent.SubmitTourRequestIntent(
                        contactFormSubmissionData = ZgFormContactFormSubmissionData(
                            zgTourVariantAContactFormFields.name,
                            zgTourVariantAContactFormFields.phone,
                            zgTourVariantAContactFormFields.email,
                            preapprovalCheckboxData.copy(isCheckboxChecked = when (preapprovalCheckboxData.financeCheckboxType) {
                                FinanceType.ZHL -> zgTourVariantAContactFormFields.isZhlCheckboxChecked
                                FinanceType.ZGMI -> zgTourVariantAContactFormFields.isStandardCheckboxChecked
                                else -> false
                            }),
                            null
                        ),
                        propertyData = args.contactFormData.propertyData!!,
                        tourTimes = args.tourTimes.toList()
                    )
                )
            }
        }
    }

    private fun updateErrors(invalidKeys: List<ZgTourFormFieldsKey>) {
        viewBinding.zgTourVariantAContactFormFields.updateErrors(invalidKeys)
    }

    private fun clearErrors() {
        viewBinding.zgTourVariantAContactFormFields.clearErrors()
    }

    /**
     * Hides the loading indicator that setPageLoading may have shown, then applies the state's
     * button enablement. The email field stays locked when isEmailEditable is false.
     */
    private fun setPageEnabled(isSubmitButtonEnabled: Boolean, isEmailEditable: Boolean) {
        viewBinding.apply {
            zgTourVariantAContactFormFields.setFieldsEnabled(isEmailEnabled = isEmailEditable)
            zgTourVariantAContactFormSubmitButton.apply {
                hideLoadingIndicator()
                this.isEnabled = isSubmitButtonEnabled
            }
        }
    }

    private fun setPageDisabled() {
        viewBinding.apply {
            zgTourVariantAContactFormFields.setFieldsDisabled()
            zgTourVariantAContactFormSubmitButton.isEnabled = false
        }
    }

    /**
     * Reuses setPageDisabled so input is blocked while the spinner shows; setPageEnabled later
     * removes the spinner.
     */
    private fun setPageLoading() {
        setPageDisabled()
        viewBinding.zgTourVariantAContactFormSubmitButton.showLoadingIndicator()
    }

    /**
     * The change-date-time intent is submitted before popping, and both the back action and the
     * cancel dialog confirmation pass through here.
     */
    private fun navigateBackToTimeSelection() {
        viewModel.submitIntent(ZgTourContactFormIntent.TrackChangeDateTimeIntent)
        findNavController().popBackStack()
    }

    /**
     * Each field's text listener resubmits validation on every edit, so submit enablement tracks
     * the current input.
     */
    private fun setupFormFields() {
        viewBinding.zgTourVariantAContactFormFields.apply {
            setupNameInputField(
                name = args.contactFormData.viewerData?.name.either(dataStore.cachedName).orEmpty(),
                textChangedListener = ::submitValidationIntent
            )
            setupEmailInputField(
                email = (tourFormData.email ?: args.contactFormData.viewerData?.email).either(dataStore.cachedEmail).orEmpty(),
                textChangedListener = ::submitValidationIntent
            )
            setupPhoneInputField(
                phone = dataStore.cachedPhone.orEmpty(),
                textChangedListener = ::submitValidationIntent
            )
            setupFinanceCheckboxes(preapprovalCheckboxData)
        }
    }

    /**
     * Hands the field's validation list to the view model, which decides whether submit is
     * enabled.
     */
    private fun submitValidationIntent(validationData: List<ZgTourValidationData<*>>) {
        viewModel.submitIntent(ZgTourContactFormIntent.EnableSubmissionIntent(validationData))
    }

    // Falls back when the text is null or blank
    private fun String?.either(default: String?) = takeIf { !this.isNullOrBlank() } ?: default
}
