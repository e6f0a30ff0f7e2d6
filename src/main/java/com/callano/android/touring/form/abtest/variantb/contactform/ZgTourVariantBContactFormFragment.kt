/*
 * Drives the variant B contact form page, where the viewer picks a tour time, enters name, email
 * and phone, and sends a tour request. User input becomes intents sent to
 * ZgTourContactFormViewModel. The view model answers on two paths: states that switch the page
 * between disabled, enabled, loading and error, and one-off actions that navigate, fill the
 * welcome header or open dialogs. Navigation arguments, a lazily built financing checkbox
 * description and values cached in dataStore feed both the field setup and the submitted request.
 * Dialog confirmations come back through onConfirmed by tag.
 */
package com.callano.android.touring.form.abtest.variantb.contactform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.databinding.ZgTourVariantBContactFormFragmentBinding
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.callano.android.touring.form.ZgTourFormFragment
import com.galvedex.android.touring.models.FinanceType
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormViewModel
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.callano.android.touring.components.formfields.ZgTourFormFieldsKey
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.validation.ZgTourValidationData

internal class ZgTourVariantBContactFormFragment :
    ZgTourFormFragment<ZgTourContactFormState, ZgTourContactFormAction, ZgTourContactFormIntent, ZgTourVariantBContactFormFragmentBinding>(
        ZgTourVariantBContactFormFragmentBinding::inflate
    ), GtaCoreConfirmDialogAcceptedListener {

    /**
     * Read from the fragment's arguments on first use. Reading them throws if propertyData,
     * viewerData or tourType is missing, or if propertyData or tourType is null.
     */
    private val args by navArgs<ZgTourVariantBContactFormFragmentArgs>()

    /**
     * Built once and reused by three steps: the displayed field labels, the checkbox setup and the
     * submitted form data. All three therefore see the same checkbox type and text.
     */
    private val preapprovalCheckboxData by lazy { getFinancingCheckboxData(tourFormData, ZgFormContactFormData(args.viewerData, args.propertyData, null)) }

    // Labels of the fields shown on this page, reported with the displayed form data
    private val displayedFormFields by lazy {
        // Order follows the page from top to bottom. A null checkbox text is dropped by
        // filterNotNull, so the array holds four entries then and five otherwise.
        arrayOf(
            "Select a preferred time",
            "Name",
            "Email",
            "Phone",
            preapprovalCheckboxData.getNormalizedText()
        ).filterNotNull().toTypedArray()
    }

    /**
     * The factory runs only on the first access to viewModel. displayedFormData and
     * displayedFormFields are computed then, so args and tourFormData must already be readable at
     * that point.
     */
    override val viewModel by viewModels<ZgTourContactFormViewModel> {
        ZgTourContactFormViewModel.Factory(
            tourFormData = tourFormData,
            isTablet = resources.getBoolean(R.bool.is_tablet),
            prefs = dataStore,
            analyticsTracker = getTourFormActivity().defaultAnalyticsTracker,
            connectivityManager = connectivityManager,
            contactFormData = ZgFormContactFormData(
                viewerData = args.viewerData,
                propertyData = args.propertyData,
                leadSubmitFormData = null,
            ),
            displayedFormData = getDisplayedFormData(
                ZgTourFormToolbarState.AB_TEST_CONTACT_FORM_VARIANT_B,
                FORM_BUTTONS,
                displayedFields = displayedFormFields
            ),
            hasInitialRenderAnalyticsCall = true,
            tourType = args.tourType,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled before the EnableSubmissionIntent below. That way the validation
        // data read from the fields view already covers the prefilled name, email and phone.
        setupFormFields()
        setupDateTimePicker()
        setupDisclaimer()
        setupSubmitButton()
        setupBackButtonIntent(ZgTourContactFormIntent.BackIntent)
        submitPageViewIntent(ZgTourContactFormIntent.TimeSelectionPageViewIntent)
        // Sends the first validation check without waiting for a keystroke, so the submit button
        // state can reflect prefilled values.
        viewModel.submitIntent(
            ZgTourContactFormIntent.EnableSubmissionIntent(
                viewBinding.zgTourVariantBContactFormFormFieldsView.validationData
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first one, so the view model can push the welcome
        // header and state again when the page returns to the foreground.
        viewModel.submitIntent(ZgTourContactFormIntent.RenderViewIntent)
    }

    override fun onState(state: ZgTourContactFormState) {
        when (state) {
            is ZgTourContactFormState.LoadingState -> {
                setPageDisabled()
            }
            is ZgTourContactFormState.PreparedState -> {
                setPageEnabled(state.isSubmitButtonEnabled, state.isEmailEditable)
            }
            is ZgTourContactFormState.SubmittingLeadState -> {
                clearErrors()
                setPageLoading()
            }
            is ZgTourContactFormState.ErrorState -> {
                // The submit button is forced on here so the user can fix the flagged fields and
                // try again. The flagged keys are then marked on the fields.
                setPageEnabled(isSubmitButtonEnabled = true, isEmailEditable = state.isEmailEditable)
                updateErrors(state.invalidKeys)
            }
        }
    }

    override fun onAction(action: ZgTourContactFormAction) {
        when (action) {
            is ZgTourContactFormAction.NavigateToPostSubmitQuestionnairePage -> navigateToQuestionnairePage(
                action
            )
            is ZgTourContactFormAction.NavigateToConfirmationPage -> navigateToConfirmationPage(
                action
            )
            is ZgTourContactFormAction.NavigateToLearnMoreAction -> navigateToLearnMorePage()
            is ZgTourContactFormAction.RenderWelcomeViewAction -> setupWelcomeView(
                action.homeImageUrl,
                action.address,
                action.bodyStringRes
            )
            is ZgTourContactFormAction.ShowRequestErrorDialogAction -> {
                // Open dialogs are closed first so the new dialog does not stack on top of an
                // older one.
                dismissDialogs()
                showRequestErrorDialog(action.message)
            }
            is ZgTourContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment -> {
                dismissDialogs()
                showTourExpiredDialog()
            }
            is ZgTourContactFormAction.NavigateToContactFormAction -> {}
            is ZgTourContactFormAction.ShowCancelLeadSubmitDialogAction -> showCancelLeadSubmitDialog()
            is ZgTourContactFormAction.BackAction -> navigateBack()
        }
    }

    private fun showTourExpiredDialog() {
        showDialog(
            titleRes = R.string.zg_tour_instant_book_tour_expired_dialog_title,
            messageRes = R.string.zg_tour_instant_book_tour_expired_dialog_body,
            dialogTag = "TourExpiredDialog"
        )
    }

    private fun showCancelLeadSubmitDialog() {
        showDialog(
            titleRes = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            messageRes = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            positiveButtonTextResId = R.string.zg_tour_contact_form_positive_button_text,
            negativeButtonTextResId = R.string.zg_tour_contact_form_negative_button_text,
            true,
            dialogTag = "CancelPostSubmitDialog",
        )
    }

    /**
     * Both dialogs send the user to the loading screen when confirmed. The tags must match the
     * dialogTag strings above; any other tag is ignored.
     */
    override fun onConfirmed(tag: String) {
        when (tag) {
            "TourExpiredDialog", "CancelPostSubmitDialog" -> {
                findNavController().safeNavigate(
                    ZgTourVariantBContactFormFragmentDirections.zgTourVariantBContactFormToLoadingFragmentAction()
                )
            }
        }
    }

    private fun setupWelcomeView(homeImageUrl: String?, formattedAddress: String, bodyStringRes: Int) {
        val binding = viewBinding.zgTourVariantBContactFormWelcomeView
        binding.setHomeImage(homeImageUrl)
        // With a blank address, the string is loaded without a format argument. For example, an
        // address of "  " calls getString(bodyStringRes) alone, while "12 Main St" is passed as
        // the first format argument.
        val bodyText = if (formattedAddress.isNotBlank()) {
            binding.resources.getString(bodyStringRes, formattedAddress)
        } else {
            binding.resources.getString(bodyStringRes)
        }

        binding.setHeaderBodyText(bodyText)
        binding.setOnLearnMoreClickListener {
            viewModel.submitIntent(ZgTourContactFormIntent.LearnMoreIntent)
        }
    }

    private fun setupDateTimePicker() {
        // The adapter is created only when the picker has none, so an existing adapter and its
        // selection are kept.
        if (viewBinding.zgTourVariantBContactFormDateTimePickerView.adapter == null) {
            // propertyData must carry eligibilityData; if it is null, the non-null assertion
            // throws when the view is created.
            val eligibilityData = args.propertyData.eligibilityData!!
            viewBinding.zgTourVariantBContactFormDateTimePickerView.adapter =
                ZgTourFormTimeSelectionPickerAdapter(eligibilityData.availabilityList)
        }
    }

    private fun setupFormFields() {
        // A null or blank name from the arguments falls back to the cached name, and a missing
        // cached name falls back to "". For example, a name of "  " with no cached name gives "".
        // Email follows the same rule.
        val viewerName = args.viewerData?.name
            ?.takeUnless { it.isBlank() } ?: dataStore.cachedName.orEmpty()
        val email = args.viewerData?.email?.takeUnless { it.isBlank() }
            ?: dataStore.cachedEmail.orEmpty()

        viewBinding.zgTourVariantBContactFormFormFieldsView.apply {
            // Every field reports its validation data through submitValidationIntent, so each edit
            // re-runs the submit check in the view model.
            setupNameInputField(viewerName, ::submitValidationIntent)
            setupEmailInputField(email, ::submitValidationIntent)
            setupPhoneInputField(dataStore.cachedPhone.orEmpty(), ::submitValidationIntent)
            setupFinanceCheckboxes(preapprovalCheckboxData)
        }
    }

    private fun submitValidationIntent(validationData: List<ZgTourValidationData<*>>) {
        viewModel.submitIntent(ZgTourContactFormIntent.EnableSubmissionIntent(validationData))
    }

    private fun setupDisclaimer() {
        viewBinding.zgTourVariantBContactFormDisclaimer.apply {
            setClickListeners(
                termsOfServiceClickListener = { ZgTour.termsOfServiceClickListener.invoke(requireActivity()) },
                tooltipClickListener = { showDialog(titleRes = 0, messageRes = it) }
            )
        }
    }

    private fun setupSubmitButton() {
        with(viewBinding.zgTourVariantBContactFormSubmitButton) {
            setOnClickListener {
                val formData =
                    ZgFormContactFormSubmissionData(
                        name = viewBinding.zgTourVariantBContactFormFormFieldsView.name,
                        phone = viewBinding.zgTourVariantBContactFormFormFieldsView.phone,
                        email = viewBinding.zgTourVariantBContactFormFormFieldsView.email,
                        financingCheckboxData = preapprovalCheckboxData.copy(isCheckboxChecked = when (preapprovalCheckboxData.financeCheckboxType) {
                            FinanceType.ZHL -> viewBinding.zgTourVariantBContactFormFormFieldsView.isZhlCheckboxChecked
                            FinanceType.ZGMI -> viewBinding.zgTourVariantBContactFormFormFieldsView.isStandardCheckboxChecked
                            else -> false
                        }),
                        message = null,
                    )
                // Exactly one time is sent: the picker's current value, wrapped in a one-element
                // list.
                val times = arrayListOf(viewBinding.zgTourVariantBContactFormDateTimePickerView.value.value)
                viewModel.submitIntent(
                    ZgTourContactFormIntent.SubmitTourRequestIntent(
                        formData,
                        args.propertyData,
                        times
                    )
                )
            }
        }
    }

    private fun updateErrors(invalidKeys: List<ZgTourFormFieldsKey>) {
        viewBinding.zgTourVariantBContactFormFormFieldsView.updateErrors(invalidKeys)
    }

    private fun clearErrors() {
        viewBinding.zgTourVariantBContactFormFormFieldsView.clearErrors()
    }

    /**
     * This is the only place that hides the loading indicator. Every exit from the loading state
     * into a usable page goes through here.
     */
    private fun setPageEnabled(isSubmitButtonEnabled: Boolean, isEmailEditable: Boolean) {
        with(viewBinding) {
            zgTourVariantBContactFormDateTimePickerView.setEnabled(true)
            zgTourVariantBContactFormFormFieldsView.setFieldsEnabled(
                isEmailEnabled = isEmailEditable
            )
            zgTourVariantBContactFormDateTimePickerView.setEnabled(true)
            with(zgTourVariantBContactFormSubmitButton) {
                hideLoadingIndicator()
                setEnabled(isSubmitButtonEnabled)
            }
        }
    }

    private fun setPageDisabled() {
        with(viewBinding) {
            zgTourVariantBContactFormDateTimePickerView.setEnabled(false)
            // Unlike setPageEnabled, this disables every field, email included, regardless of
            // isEmailEditable.
            zgTourVariantBContactFormFormFieldsView.setFieldsDisabled()
            with(zgTourVariantBContactFormSubmitButton) {
                setEnabled(false)
            }
            zgTourVariantBContactFormDateTimePickerView.setEnabled(false)
        }
    }

    private fun setPageLoading() {
        // Everything is disabled first, so no field or button can be used while the request is
        // running.
        setPageDisabled()
        viewBinding.zgTourVariantBContactFormSubmitButton.showLoadingIndicator()
    }

    private fun navigateBack() {
        // Back closes the whole hosting activity rather than returning to an earlier screen in the
        // navigation graph.
        requireActivity().finish()
    }

    private fun navigateToConfirmationPage(action: ZgTourContactFormAction.NavigateToConfirmationPage) {
        findNavController().safeNavigate(
            ZgTourVariantBContactFormFragmentDirections.zgTourVariantBContactFormToConfirmationFragmentAction(
                action.confirmationData
            )
        )
    }

    private fun navigateToQuestionnairePage(action: ZgTourContactFormAction.NavigateToPostSubmitQuestionnairePage) {
        // The tour type from this page's arguments is passed on unchanged to the questionnaire.
        findNavController().safeNavigate(
            ZgTourVariantBContactFormFragmentDirections.zgTourVariantBContactFormToQuestionnaireFragmentAction(
                action.leadSubmissionData,
                args.tourType
            )
        )
    }

    private fun navigateToLearnMorePage() {
        findNavController().safeNavigate(ZgTourVariantBContactFormFragmentDirections.zgTourVariantBContactFormToLearnMoreFragmentAction())
    }
}

/**
 * This label is reported as the page's buttons in displayedFormData.
 */
private val FORM_BUTTONS = arrayOf("Request tour")
