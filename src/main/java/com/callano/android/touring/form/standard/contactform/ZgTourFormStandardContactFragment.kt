/*
 * Shows the contact step of a standard tour request, prefills it, and sends what the user enters
 * to its view model as a lead request. Setup functions fill name, phone and email from viewer data
 * and cached values, show at most one of two financing checkboxes, and show the California or
 * default disclaimer. The request button bundles the field values and per-field validation data
 * into a RequestTourIntent. The view model replies through onState (loading, prepared, submitting,
 * error) and onAction (navigate, launch the questionnaire, show dialogs, go back). Injection
 * happens in onAttach before the lazy view model is built, and onStart sends RenderPageIntent
 * every time the fragment becomes visible.
 */
package com.callano.android.touring.form.standard.contactform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.isCalifornia
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.callano.android.touring.databinding.ZgTourFormStandardContactFragmentBinding
import com.callano.android.touring.findNotNullOrBlank
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import javax.inject.Inject
import tangle.inject.TangleGraph

/**
 * ZgTourFormStandardContactFragment displays a form to gather contact information for a standard tour lead
 */
internal class ZgTourFormStandardContactFragment :
    ZgTourFormFragment<
        ZgTourFormStandardContactState,
        ZgTourFormStandardContactAction,
        ZgTourFormStandardContactIntent,
        ZgTourFormStandardContactFragmentBinding
        >(ZgTourFormStandardContactFragmentBinding::inflate),
    GtaCoreConfirmDialogAcceptedListener {

    // Set by TangleGraph.inject in onAttach and passed into the view model factory, so it must be
    // injected before viewModel is first read.
    @Inject
    lateinit var hdpModuleRepo: InlineModuleRepo

    // Computed once from tourFormData and the navigation args. The same instance feeds the field
    // labels, the view model factory and the checkbox setup, and the button handler copies it with
    // the current checked state.
    private val financingCheckboxData by lazy {
        getFinancingCheckboxData(tourFormData, args.contactFormData)
    }

    // filterNotNull drops the checkbox label when getNormalizedText yields null, giving four
    // entries instead of five.
    private val displayedFormFields by lazy {
        arrayOf(
            "Name",
            "Phone",
            "Email",
            "Message",
            financingCheckboxData.getNormalizedText()
        ).filterNotNull().toTypedArray()
    }

    private val displayedFormButtons by lazy {
        arrayOf("Request tour")
    }

    // Built once and shared by the activity in onViewCreated and by the view model factory.
    private val displayedFormData by lazy {
        getDisplayedFormData(
            ZgTourFormToolbarState.STANDARD_CONTACT_FORM,
            displayedFormButtons,
            displayedFormFields,
        )
    }

    // Rebuilt on every access from the current viewBinding. Its keys must match the keys given to
    // toValidationData in setupRequestButton, because ErrorState.invalidKeys is matched against
    // them to decide which component shows an error.
    private val components: Map<String, ZgTourErrorStateComponent<*>>
        get() = mapOf(
            "name" to viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput,
            "phone" to viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput,
            "email" to viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput,
            "message" to viewBinding.zgTourStandardContactFormMessageTextInput,
            "checkbox" to viewBinding.zgTourStandardContactFormStandardFinanceInfoCheckbox,
            "zhl_checkbox" to viewBinding.zgTourStandardContactFormZhlFinanceInfoCheckbox
        )

    // The first read of viewModel evaluates financingCheckboxData and displayedFormData and reads
    // hdpModuleRepo, so injection must already be done by then.
    override val viewModel: ZgTourFormStandardContactViewModel by viewModels {
        ZgTourFormStandardContactViewModel.Factory(
            tourFormData,
            getTourFormActivity().defaultAnalyticsTracker,
            resources.getBoolean(R.bool.is_tablet),
            dataStore,
            connectivityManager,
            displayedFormData,
            financingCheckboxData,
            hdpModuleRepo
        )
    }

    // Supplies contactFormData, tourTime, isWantingVirtualTour and isLightboxIngress. propertyData
    // and tourTime are force-unwrapped later.
    private val args by navArgs<ZgTourFormStandardContactFragmentArgs>()

    @Inject
    lateinit var questionnaireIntentProvider: TourQuestionnaireIntentProvider

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures the lateinit repositories are set before any
        // base-class lifecycle code can reach the view model.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTourFormActivity().setDisplayedFormData(displayedFormData)

        // Fields receive a value only when their chosen source is non-null; otherwise they keep
        // what the layout or the user already put there.
        setupFormData(args.contactFormData.viewerData)

        // A null propertyData counts as not California, so the default disclaimer is shown.
        val isCalifornia = args.contactFormData.propertyData?.isCalifornia() == true
        setupFinanceCheckboxes()
        setupRequestButton()
        setupDisclaimer(isCalifornia)
        setupBackButtonIntent(ZgTourFormStandardContactIntent.BackIntent)

        // Sent once per view creation, after the UI is set up. The checkbox event carries the
        // financing data and the disclaimer event carries the California flag.
        submitPageViewIntent(ZgTourFormStandardContactIntent.PageViewIntent)
        submitPageViewIntent(ZgTourFormStandardContactIntent.CheckboxViewIntent(financingCheckboxData))
        submitPageViewIntent(ZgTourFormStandardContactIntent.DisclaimerViewIntent(isCalifornia))
    }

    private fun setupFormData(viewerData: ZgFormContactFormViewerData?) {
        // Candidates are passed in order: the viewer's name first, then the cached name.
        setupNameInputField(viewerData?.name.findNotNullOrBlank(dataStore.getCachedName()))
        // Phone has only one source, the cached value.
        setupPhoneInputField(dataStore.getCachedPhone())
        setupEmailInputField(
            viewerData?.email.findNotNullOrBlank(tourFormData.email, dataStore.getCachedEmail())
        )
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, so returning to this screen re-renders it. Throws if the args carry
        // no propertyData.
        viewModel.submitIntent(
            ZgTourFormStandardContactIntent.RenderPageIntent(
                args.tourTime,
                args.contactFormData.propertyData!!
            )
        )
    }

    override fun onState(state: ZgTourFormStandardContactState) {
        when (state) {
            is ZgTourFormStandardContactState.PreparedState -> {
                viewBinding.zgTourStandardContactFormPreferredTimeHeader.setBody(state.formattedTourTime)
                viewBinding.zgTourStandardContactFormMessageTextInput.apply {
                    // The default message is written only into a blank field, so text the user
                    // typed survives a re-render triggered by a later onStart.
                    if (value.value.isBlank()) setValue(getDefaultMessage(state.formattedTourAddress))
                }

                // Re-enables all inputs and the button, and hides the progress indicator.
                showContent()
            }

            is ZgTourFormStandardContactState.LoadingState -> showLoading()

            is ZgTourFormStandardContactState.SubmittingLeadState -> {
                // Clears all error marks and locks every input and the button while the lead is
                // being submitted. Only PreparedState or ErrorState (through showContent) unlock
                // them again.
                clearErrors()
                setPageEnabled(false)
            }

            is ZgTourFormStandardContactState.ErrorState -> {
                showContent()
                // For example, invalidKeys ["email"] marks the email input and clears the other
                // five components.
                updateErrors(state.invalidKeys)
            }

            else -> {}
        }
    }

    override fun onAction(action: ZgTourFormStandardContactAction) {
        when (action) {
            is ZgTourFormStandardContactAction.NavigateToConfirmationScreenAction -> {
                // Disables the button before leaving, so a second tap cannot submit again during
                // the transition.
                setRequestTourButtonEnabled(false)
                val navDirections =
                    ZgTourFormStandardContactFragmentDirections.zgTourFormContactFragmentToConfirmationFragmentAction(
                        action.confirmationData,
                        action.isTourAbcFormShown
                    )

                findNavController().safeNavigate(navDirections)
            }

            is ZgTourFormStandardContactAction.NavigateToQuestionnaireScreenAction -> {
                // Disables the button, launches the questionnaire with the lead data and selected
                // date, and then finishes this activity with an OK result.
                setRequestTourButtonEnabled(false)
                startActivity(
                    questionnaireIntentProvider.getLaunchIntent(
                        TourQuestionnaireInputData(
                            leadSubmissionData = action.leadSubmissionData,
                            featureFlags = tourFormData.featureFlags,
                            setPreSelectedDateInDcV2 = action.selectedDate,
                            sourceType = getTourFormActivity().tourType,
                            tourType = getTourFormActivity().tourType,
                        )
                    )
                )
                finishActivityOK()
            }

            is ZgTourFormStandardContactAction.ShowRequestErrorDialogAction -> {
                // Existing dialogs are dismissed first, so a new dialog never stacks on top of an
                // old one.
                dismissDialogs()
                showRequestErrorDialog(action.snackbarText)
            }

            is ZgTourFormStandardContactAction.ShowCancelLeadSubmitDialogAction -> {
                dismissDialogs()
                showCancelLeadSubmitDialog()
            }

            is ZgTourFormStandardContactAction.BackAction -> {
                navigateBack()
            }
        }
    }

    private fun clearErrors() {
        // Covers all six components, including whichever finance checkbox is hidden.
        components.forEach { (_, component) ->
            component.clearError()
        }
    }

    private fun updateErrors(invalidKeys: List<String>) {
        // Each component is either set or cleared, so errors left from an earlier validation pass
        // never linger.
        components.forEach { (key, component) ->
            if (key in invalidKeys) component.setError() else component.clearError()
        }
    }

    override fun onConfirmed(tag: String) {
        // The tag must match the one passed to showDialog in showCancelLeadSubmitDialog. Any other
        // tag is ignored.
        when (tag) {
            "CancelLeadSubmitDialog" -> navigateBack()
        }
    }

    private fun getDefaultMessage(formattedTourAddress: String): String {
        // A configured default message takes priority. Otherwise the string resource is formatted
        // with the tour address.
        return when (tourFormData.tourContactFormRenderData.defaultMessage) {
            null -> getString(R.string.zg_tour_standard_contact_form_default_user_message_prefix, formattedTourAddress)
            else -> tourFormData.tourContactFormRenderData.defaultMessage.toString()
        }
    }

    private fun setupFinanceCheckboxes() {
        // Only the checkbox matching the finance type is made visible and given its label. NONE or
        // null leaves both checkboxes as the layout defines them.
        when (financingCheckboxData.financeCheckboxType) {
            FinanceType.ZGMI -> viewBinding.zgTourStandardContactFormStandardFinanceInfoCheckbox.apply {
                visibility = View.VISIBLE
                setTitle(financingCheckboxData.checkboxLabelText)
            }
            FinanceType.ZHL -> viewBinding.zgTourStandardContactFormZhlFinanceInfoCheckbox.apply {
                visibility = View.VISIBLE
                setTitle(financingCheckboxData.checkboxLabelText)
            }
            FinanceType.NONE, null -> {/* Nothing to do */ }
        }
    }

    private fun setupRequestButton() {
        viewBinding.zgTourStandardContactFormRequestSubmitButton.apply {
            setOnClickListener {
                // The checked state is read only from the checkbox that matches the type. NONE or
                // null always submits unchecked.
                val checkboxData = when (financingCheckboxData.financeCheckboxType) {
                    FinanceType.ZGMI -> financingCheckboxData.copy(
                        isCheckboxChecked = viewBinding.zgTourStandardContactFormStandardFinanceInfoCheckbox.isChecked
                    )
                    FinanceType.ZHL -> financingCheckboxData.copy(
                        isCheckboxChecked = viewBinding.zgTourStandardContactFormZhlFinanceInfoCheckbox.isChecked
                    )
                    FinanceType.NONE, null -> financingCheckboxData.copy(isCheckboxChecked = false)
                }

                val input = ZgFormContactFormSubmissionData(
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.value.value,
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.value.value,
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.value.value,
                    checkboxData,
                    viewBinding.zgTourStandardContactFormMessageTextInput.value.value
                )

                // Validation data for all six components is sent, using the same keys as the
                // components map, so the view model's invalid keys can be mapped back to views.
                val validationData = listOf(
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.toValidationData(
                        "name"
                    ),
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.toValidationData(
                        "phone"
                    ),
                    viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.toValidationData(
                        "email"
                    ),
                    viewBinding.zgTourStandardContactFormMessageTextInput.toValidationData(
                        "message"
                    ),
                    viewBinding.zgTourStandardContactFormStandardFinanceInfoCheckbox.toValidationData(
                        "checkbox"
                    ),
                    viewBinding.zgTourStandardContactFormZhlFinanceInfoCheckbox.toValidationData(
                        "zhl_checkbox"
                    )
                )

                // Throws if propertyData or tourTime is missing from the args when the button is
                // tapped.
                viewModel.submitIntent(
                    ZgTourFormStandardContactIntent.RequestTourIntent(
                        validationData,
                        input,
                        args.contactFormData.propertyData!!,
                        args.tourTime!!,
                        args.isWantingVirtualTour
                    )
                )
            }

            // The button becomes visible only after its click listener is attached.
            visibility = View.VISIBLE
        }
    }

    private fun showCancelLeadSubmitDialog() {
        // The tag passed last is what routes the positive choice to onConfirmed.
        showDialog(
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            R.string.zg_tour_contact_form_positive_button_text,
            R.string.zg_tour_contact_form_negative_button_text,
            true,
            "CancelLeadSubmitDialog"
        )
    }

    private fun showContent() {
        setPageEnabled(true)
        viewBinding.zgTourStandardContactFormProgressIndicator.visibility = View.GONE
    }

    private fun showLoading() {
        // Shows progress and disables only the request button; the input fields stay enabled.
        viewBinding.zgTourStandardContactFormProgressIndicator.visibility = View.VISIBLE
        setRequestTourButtonEnabled(false)
    }

    private fun setupDisclaimer(isCalifornia: Boolean) {
        viewBinding.zgTourStandardContactFormDisclaimer.apply {
            when (isCalifornia) {
                true -> showCaliforniaDisclaimer()
                false -> showDefaultDisclaimer()
            }

            // The second handler passes 0 as the dialog title and the clicked body resource.
            setClickListeners(
                { ZgTour.termsOfServiceClickListener.invoke(requireActivity()) },
                { bodyRes: Int -> this@ZgTourFormStandardContactFragment.showDialog(0, bodyRes) }
            )
        }
    }

    private fun setupNameInputField(name: String?) {
        name?.run { viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.setValue(this) }
    }

    private fun setupEmailInputField(email: String?) {
        email?.run { viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.setValue(this) }
    }

    private fun setupPhoneInputField(phone: String?) {
        phone?.run { viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.setValue(this) }
    }

    private fun navigateBack() {
        // Sent on every back path, whether from BackAction or from confirming the cancel dialog.
        viewModel.submitIntent(ZgTourFormStandardContactIntent.TrackChangeDateTimeIntent)
        // Lightbox entry pops this fragment off the navigation stack; otherwise the whole activity
        // finishes with RESULT_CANCELED.
        if (args.isLightboxIngress) {
            findNavController().popBackStack()
        } else {
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    // Toggles all six input components and the request button together;
    // setRequestTourButtonEnabled can change the button alone.
    private fun setPageEnabled(isEnabled: Boolean) = viewBinding.run {
        zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.isEnabled = isEnabled
        zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.isEnabled = isEnabled
        zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.isEnabled = isEnabled
        zgTourStandardContactFormMessageTextInput.isEnabled = isEnabled
        zgTourStandardContactFormStandardFinanceInfoCheckbox.isEnabled = isEnabled
        zgTourStandardContactFormZhlFinanceInfoCheckbox.isEnabled = isEnabled
        setRequestTourButtonEnabled(isEnabled)
    }

    private fun setRequestTourButtonEnabled(isEnabled: Boolean) {
        viewBinding.zgTourStandardContactFormRequestSubmitButton.isEnabled = isEnabled
    }
}
