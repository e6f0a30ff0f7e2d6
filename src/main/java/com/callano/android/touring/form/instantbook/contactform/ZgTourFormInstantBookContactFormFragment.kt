/*
 * Shows the instant-book tour contact form (name, email, phone and an optional financing checkbox)
 * and runs it in an MVI loop with ZgTourFormInstantBookContactFormViewModel. Fields are injected
 * in onAttach, before the view model factory reads them. onViewCreated fills the inputs from nav
 * args, tour form data and cached values, wires listeners that send intents and reports page
 * views. The view model answers through onState, which enables, disables or flags the inputs, and
 * through onAction, which shows dialogs or navigates. Dialog confirmations come back through
 * onConfirmed and are matched by tag.
 */
package com.callano.android.touring.form.instantbook.contactform

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.isCalifornia
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.input.ZgTourInputView
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.callano.android.touring.databinding.ZgTourFormInstantBookContactFormFragmentBinding
import com.callano.android.touring.di.ZgTourScope
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * The base class receives an inflater lambda for the view binding. The confirm-dialog listener
 * interface routes accepted dialogs to onConfirmed.
 */
@MemberInject(ZgTourScope::class)
class ZgTourFormInstantBookContactFormFragment :
    ZgTourFormFragment<ZgTourFormInstantBookContactFormState, ZgTourFormInstantBookContactFormAction, ZgTourFormInstantBookContactFormIntent, ZgTourFormInstantBookContactFormFragmentBinding>(
        { inflater ->
            ZgTourFormInstantBookContactFormFragmentBinding.inflate(inflater)
        }), GtaCoreConfirmDialogAcceptedListener {

    // These lateinit fields are filled by the injection call in onAttach; reading any of them
    // before that throws UninitializedPropertyAccessException.
    @Inject
    lateinit var submitFlowIntentProvider: SubmitFlowIntentProvider

    @Inject
    lateinit var submitFlowInputConverter: SubmitFlowInputConverter

    @Inject
    lateinit var questionnaireIntentProvider: TourQuestionnaireIntentProvider

    @Inject
    lateinit var featureFlags: TourFeatureFlags

    private val args: ZgTourFormInstantBookContactFormFragmentArgs by navArgs()

    // Built once, on first read, from tourFormData and the contact form args. displayedFormData,
    // the view model factory, onViewCreated and the submit click all share this single instance.
    private val financingCheckboxData by lazy {
        val tourFormData = tourFormData
        val contactFormData = args.contactFormData
        getFinancingCheckboxData(tourFormData, contactFormData)
    }
    // filterNotNull drops the financing label when getNormalizedText returns null. In that case
    // the fields are just Name, Email and Phone.
    private val displayedFormData by lazy {
        getDisplayedFormData(
            ZgTourFormToolbarState.INSTANT_BOOK_CONTACT_FORM,
            FORM_BUTTONS,
            displayedFields = listOf("Name", "Email", "Phone", financingCheckboxData.getNormalizedText()).filterNotNull().toTypedArray()
        )
    }

    // A getter, not a stored value, so every access reads the button from the current view
    // binding.
    private val submitButton get() = viewBinding.zgTourInstantBookContactFormSubmitButton

    // The factory lambda runs only when the view model is first created. It reads resources and
    // the injected converter and flags, so the view model must not be accessed before onAttach has
    // run.
    override val viewModel by viewModels<ZgTourFormInstantBookContactFormViewModel> {
        ZgTourFormInstantBookContactFormViewModel.Factory(
            tourFormData,
            resources.getBoolean(R.bool.is_tablet),
            dataStore,
            getTourFormActivity().defaultAnalyticsTracker,
            connectivityManager,
            displayedFormData,
            financingCheckboxData,
            submitFlowInputConverter,
            featureFlags
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before the rest of the attach
        // step and every later lifecycle call.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTourFormActivity().setDisplayedFormData(displayedFormData)

        // Setup text inputs
        val viewerData = args.contactFormData.viewerData
        val propertyData = args.contactFormData.propertyData
        // false whenever propertyData is missing. The same flag picks the disclaimer and is
        // reported with the disclaimer view event.
        val isCaliforniaProperty = (propertyData != null && propertyData.isCalifornia())

        // Each field uses its supplied value unless it is null or blank, and otherwise falls back
        // to the cached value. Email checks tourFormData before viewerData. Phone has no supplied
        // value, so it shows the cached phone, or an empty string if that is blank.
        setupNameInputField(viewerData?.name, dataStore.cachedName)
        setupEmailInputField(tourFormData.email ?: viewerData?.email, dataStore.cachedEmail)
        setupPhoneInputField(dataStore.cachedPhone)

        // Setup finance information checkbox and disclaimer
        setupFinanceCheckboxes()
        setupDisclaimer(isCaliforniaProperty)

        // Setup submit button
        setupSubmitButton()

        // Setup back button
        setupBackButtonIntent(ZgTourFormInstantBookContactFormIntent.BackIntent)

        // Analytics
        submitPageViewIntent(ZgTourFormInstantBookContactFormIntent.PageViewIntent)
        submitPageViewIntent(ZgTourFormInstantBookContactFormIntent.CheckboxViewIntent(financingCheckboxData))
        submitPageViewIntent(
            ZgTourFormInstantBookContactFormIntent.DisclaimerViewIntent(
                isCaliforniaProperty
            )
        )

        // Sends the first validation snapshot of every component, so the view model can judge the
        // prefilled values before any text changes.
        viewModel.submitIntent(
            ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent(
                getFormComponents().map { (key, component) -> component.toValidationData(key) }
            )
        )
    }

    // Built fresh on each call from the current binding. The keys must match those the view model
    // puts into ErrorState.invalidKeys, or updateErrors will not flag the right component.
    private fun getFormComponents(): Map<String, ZgTourErrorStateComponent<*>> = mapOf(
        "name" to viewBinding.zgTourInstantBookContactFormNameTextInput,
        "email" to viewBinding.zgTourInstantBookContactFormEmailTextInput,
        "phone" to viewBinding.zgTourInstantBookContactFormPhoneTextInput,
        "checkbox" to viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox,
        "zhl_checkbox" to viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox
    )

    // Each state sets the whole page. Loading disables every input. Prepared applies the view
    // model's flags. Submitting clears old errors and shows the spinner. Error re-enables the page
    // with submit on, then flags the invalid fields.
    override fun onState(state: ZgTourFormInstantBookContactFormState) {
        when (state) {
            is ZgTourFormInstantBookContactFormState.LoadingState -> setPageDisabled()
            is ZgTourFormInstantBookContactFormState.PreparedState -> setPageEnabled(state.isSubmitButtonEnabled, state.isEmailEditable)
            is ZgTourFormInstantBookContactFormState.SubmittingLeadState -> {
                clearErrors()
                setPageLoading()
            }
            is ZgTourFormInstantBookContactFormState.ErrorState -> {
                setPageEnabled(true, state.isEmailEditable)
                updateErrors(state.invalidKeys)
            }
        }
    }

    override fun onAction(action: ZgTourFormInstantBookContactFormAction) {
        // The request error and tour expiry actions close any open dialogs before showing their
        // own. The cancel dialog is shown without closing others.
        when (action) {
            is ZgTourFormInstantBookContactFormAction.NavigateToNextPage -> navigateToNextPage(action)
            is ZgTourFormInstantBookContactFormAction.ShowRequestErrorDialogAction -> {
                dismissDialogs()
                showRequestErrorDialog(action.message)
            }
            is ZgTourFormInstantBookContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment -> {
                dismissDialogs()
                showTourExpiredDialog()
            }
            is ZgTourFormInstantBookContactFormAction.ShowCancelLeadSubmitDialogAction -> showCancelLeadSubmitDialog()
            is ZgTourFormInstantBookContactFormAction.BackAction -> navigateBackToTimeSelection()
        }
    }

    private fun clearErrors() {
        getFormComponents().forEach { (_, component) -> component.clearError() }
    }

    // Flags every component whose key is in invalidKeys and clears the rest, so errors from an
    // earlier attempt are removed. For example, invalidKeys of ["email"] flags email and clears
    // name, phone and both checkboxes.
    private fun updateErrors(invalidKeys: List<String>) {
        getFormComponents().forEach { (key, component) ->
            if (invalidKeys.contains(key)) {
                component.setError()
            } else {
                component.clearError()
            }
        }
    }

    // The tag lets onConfirmed send this confirmation to the loading screen, separately from the
    // cancel dialog.
    private fun showTourExpiredDialog() {
        showDialog(
            R.string.zg_tour_instant_book_tour_expired_dialog_title,
            R.string.zg_tour_instant_book_tour_expired_dialog_body,
            dialogTag = TOUR_EXPIRED_DIALOG_TAG
        )
    }

    private fun showCancelLeadSubmitDialog() {
        showDialog(
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            positiveButtonTextResId = R.string.zg_tour_contact_form_positive_button_text,
            negativeButtonTextResId = R.string.zg_tour_contact_form_negative_button_text,
            isCancelable = true,
            dialogTag = CANCEL_POST_SUBMIT_DIALOG_TAG
        )
    }

    // Any tag that matches neither constant is ignored.
    override fun onConfirmed(tag: String) {
        if (tag == TOUR_EXPIRED_DIALOG_TAG) {
            findNavController().safeNavigate(
                ZgTourFormInstantBookContactFormFragmentDirections.zgTourInstantBookContactFormToLoadingFragmentAction()
            )
        } else if (tag == CANCEL_POST_SUBMIT_DIALOG_TAG) {
            navigateBackToTimeSelection()
        }
    }

    // A value of "  " with fallback "Ann" shows "Ann". Every text change resends the validation
    // snapshot of all components, not just the one that changed.
    private fun setupTextInputField(inputView: ZgTourInputView, value: String?, fallback: String = "") {
        inputView.setValue(value.takeIf { !it.isNullOrBlank() } ?: fallback)
        inputView.setOnTextChangedListener {
            viewModel.submitIntent(
                ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent(
                    getFormComponents().map { (key, component) -> component.toValidationData(key) }
                )
            )
        }
    }

    // Only the checkbox for the current finance type is made visible and titled. NONE or null
    // leaves both as the layout defines them.
    private fun setupFinanceCheckboxes() {
        when (financingCheckboxData.financeCheckboxType) {
            FinanceType.ZGMI -> {
                viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox.apply {
                    visibility = View.VISIBLE
                    setTitle(financingCheckboxData.checkboxLabelText)
                }
            }
            FinanceType.ZHL -> {
                viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox.apply {
                    visibility = View.VISIBLE
                    setTitle(financingCheckboxData.checkboxLabelText)
                }
            }
            FinanceType.NONE, null -> { /* Do nothing */
            }
        }

    }

    private fun setupNameInputField(name: String?, cachedName: String) =
        setupTextInputField(viewBinding.zgTourInstantBookContactFormNameTextInput, name, cachedName)

    private fun setupEmailInputField(email: String?, cachedEmail: String) =
        setupTextInputField(viewBinding.zgTourInstantBookContactFormEmailTextInput, email, cachedEmail)

    private fun setupPhoneInputField(phone: String?) =
        setupTextInputField(viewBinding.zgTourInstantBookContactFormPhoneTextInput, phone)

    // The first click callback opens the terms of service for the host activity. The second shows
    // a dialog built from the callback's argument, with 0 as the first argument.
    private fun setupDisclaimer(isCalifornia: Boolean) {
        viewBinding.zgTourInstantBookContactFormDisclaimer.apply {
            if (isCalifornia) {
                showCaliforniaDisclaimer()
            } else {
                showDefaultDisclaimer()
            }
            setClickListeners(
                {
                    ZgTour.termsOfServiceClickListener.invoke(requireActivity())
                },
                {
                    showDialog(0, it)
                }
            )
        }
    }

    private fun setupSubmitButton() = with(viewBinding) {
        submitButton.setOnClickListener {
            // Only the checkbox that matches the finance type counts, and NONE or null means
            // false. The !! on propertyData makes the submit click throw if the args carry no
            // property data.
            val isFinancingInformationProvided = when (financingCheckboxData.financeCheckboxType) {
                FinanceType.ZGMI -> viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox.isChecked
                FinanceType.ZHL -> viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox.isChecked
                FinanceType.NONE, null -> false
            }

            val contactFormSubmissionData =
                ZgFormContactFormSubmissionData(
                    name = zgTourInstantBookContactFormNameTextInput.value.value,
                    phone = zgTourInstantBookContactFormPhoneTextInput.value.value,
                    email = zgTourInstantBookContactFormEmailTextInput.value.value,
                    financingCheckboxData = financingCheckboxData.copy(isCheckboxChecked = isFinancingInformationProvided),
                    message = null
                )
            viewModel.submitIntent(
                ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent(
                    contactFormSubmissionData,
                    args.contactFormData.propertyData!!,
                    args.tourTimes.toList()
                )
            )
        }
    }

    // Name, phone and both checkboxes are always enabled here. Email follows isEmailEditable, and
    // the button follows isSubmitButtonEnabled after its loading indicator is hidden.
    private fun setPageEnabled(isSubmitButtonEnabled: Boolean, isEmailEditable: Boolean) = with(viewBinding) {
        zgTourInstantBookContactFormNameTextInput.setEnabled(true)
        zgTourInstantBookContactFormEmailTextInput.setEnabled(isEmailEditable)
        zgTourInstantBookContactFormPhoneTextInput.setEnabled(true)
        zgTourInstantBookContactFormStandardFinanceInfoCheckbox.setEnabled(true)
        zgTourInstantBookContactFormZhlFinanceInfoCheckbox.setEnabled(true)

        submitButton.hideLoadingIndicator()
        submitButton.setEnabled(isSubmitButtonEnabled)
    }

    private fun setPageDisabled() {
        with(viewBinding) {
            zgTourInstantBookContactFormNameTextInput.setEnabled(false)
            zgTourInstantBookContactFormEmailTextInput.setEnabled(false)
            zgTourInstantBookContactFormPhoneTextInput.setEnabled(false)
            zgTourInstantBookContactFormZhlFinanceInfoCheckbox.setEnabled(false)
            zgTourInstantBookContactFormStandardFinanceInfoCheckbox.setEnabled(false)
        }
        // submitButton is outside the binding scope because it is a property that reads the same
        // view from the binding.
        submitButton.setEnabled(false)
    }

    private fun setPageLoading() {
        setPageDisabled()
        submitButton.showLoadingIndicator()
    }

    // Shared by BackAction and by confirming the cancel dialog. It records the change-date-time
    // event before popping the back stack.
    private fun navigateBackToTimeSelection() {
        viewModel.submitIntent(ZgTourFormInstantBookContactFormIntent.TrackChangeDateTimeIntent)
        findNavController().popBackStack()
    }

    // Uses the questionnaire intent by default. It switches to the submit-flow activity intent
    // only when submitFlowInputData is present and the provider returns a non-null intent. A null
    // input and a null provider result both fall back to the questionnaire. finishActivityOK runs
    // after the next activity is started.
    private fun navigateToNextPage(action: ZgTourFormInstantBookContactFormAction.NavigateToNextPage) {
        val submissionData = action.leadSubmissionData
        val questionnaireInputData =
            TourQuestionnaireInputData(
                submissionData,
                tourFormData.featureFlags,
                null,
                sourceType = ZgTourType.INSTANT_BOOK,
                tourType = ZgTourType.INSTANT_BOOK
            )
        val nextPageIntent = questionnaireIntentProvider.getLaunchIntent(questionnaireInputData)
            .let { intent ->
                action.submitFlowInputData?.let { submitFlowInputData ->
                    submitFlowIntentProvider.getActivityIntent(submitFlowInputData) ?: intent
                } ?: intent
            }
        startActivity(nextPageIntent)
        finishActivityOK()
    }

    companion object {
        /**
         * onConfirmed compares against these tags, so the two values must stay different.
         */
        private const val TOUR_EXPIRED_DIALOG_TAG = "TourExpiredDialog"
        private const val CANCEL_POST_SUBMIT_DIALOG_TAG = "CancelPostSubmitDialog"
    }
}

/**
 * Button labels passed into displayedFormData; private to this file.
 */
private val FORM_BUTTONS: Array<String> = arrayOf("Request tour")
