/*
 * Hosts the instant-book page where the user picks up to three preferred tour times, and passes
 * every tap to the view model as an intent. The view model answers with states and with actions.
 * States set the Next button, the three time slots and a buyer's agent disclaimer. Actions become
 * navigation or an error snackbar. A time is picked on a separate time selection page. Its result
 * comes back through the current back stack entry's saved state handle and is fed back in as a
 * TimeSelectedIntent.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.R
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.databinding.ZgTourFormTimeManagementFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionFragmentArgs
import com.callano.android.touring.navigation.safeNavigate

internal class ZgTourFormInstantBookTimeManagementFragment :
    ZgTourFormFragment<
        ZgTourFormInstantBookTimeManagementState,
        ZgTourFormInstantBookTimeManagementAction,
        ZgTourFormInstantBookTimeManagementIntent,
        ZgTourFormTimeManagementFragmentBinding>(
    ZgTourFormTimeManagementFragmentBinding::inflate
), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    private val args by navArgs<ZgTourFormStandardTimeSelectionFragmentArgs>()

    /**
     * Built lazily on first use in onViewCreated, so the same instance is shared by the activity,
     * the page view intent and every NextPageIntent.
     */
    private val displayedFormData by lazy {
        getDisplayedFormData(
            ZgTourFormToolbarState.INSTANT_BOOK_TIME_MANAGEMENT,
            FORM_BUTTONS,
            FORM_FIELDS,
        )
    }

    /**
     * Holds the saved state handle's LiveData under the key that the time selection page writes
     * its result to.
     */
    private var savedStateHandleLiveData: MutableLiveData<ZgTourTimeManagementSelectionData>? = null

    /**
     * The factory gets the contact form data from the navigation arguments, plus the activity's
     * analytics tracker and the form's contact location.
     */
    override val viewModel: ZgTourFormInstantBookTimeManagementViewModel by viewModels {
        ZgTourFormInstantBookTimeManagementViewModel.Factory(
            args.contactFormData,
            getTourFormActivity().defaultAnalyticsTracker,
            tourFormData.contactFormLocation,
        )
    }

    /**
     * The result observer and all click listeners are wired before the page view intent is
     * submitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTourFormActivity().setDisplayedFormData(displayedFormData)
        setupTimeSelectionFragmentSavedStateHandle()
        setupHomeImageView(args.contactFormData.propertyData?.highResImageUrl ?: "")
        setupHeader(args.contactFormData.propertyData?.streetAddress ?: "")
        setupLearnMoreButton()
        setupTimeManagerView()
        setupNextButton()
        submitPageViewIntent(
            ZgTourFormInstantBookTimeManagementIntent.PageViewIntent(displayedFormData)
        )
    }

    override fun onDestroyView() {
        viewBinding.zgTourTimeManagementTimeManagerView.cancelAnimations()
        super.onDestroyView()
    }

    /**
     * Only PreparedState updates the UI, and any other state is ignored.
     */
    override fun onState(state: ZgTourFormInstantBookTimeManagementState) {
        if (state is ZgTourFormInstantBookTimeManagementState.PreparedState) {
            setNextButtonState(state)
            setTimeManagementSelections(state)
            setupBuyersAgentDisclaimer(
                state.hasNewYorkBuyersAgentDisclaimer,
                state.hasCaliforniaBuyersAgentDisclaimer
            )
        }
    }

    override fun onAction(action: ZgTourFormInstantBookTimeManagementAction) {
        when (action) {
            is ZgTourFormInstantBookTimeManagementAction.NavigateToLearnMoreAction ->
                navigateToLearnMorePage()
            is ZgTourFormInstantBookTimeManagementAction.NavigateToTimeSelectionPageAction -> {
                navigateToTimeSelectionPage(
                    action.availabilityList,
                    action.selectionIndex,
                    action.selectedDateTime,
                    action.excludedDateTimes
                )
            }
            is ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction ->
                navigateToContactFormPage(action)
            is ZgTourFormInstantBookTimeManagementAction.TimeSelectionErrorAction ->
                showSnackbar(R.string.gta_core_error_generic_message,
                    GtaCoreMessagePresentationStyle.ERROR)
        }
    }

    // Receives the selection made on the time selection page and clears it once consumed.
    private fun setupTimeSelectionFragmentSavedStateHandle() {
        val backStackEntry = findNavController().currentBackStackEntry
        savedStateHandleLiveData = backStackEntry?.savedStateHandle
            ?.getLiveData("TIME_SELECTION_FRAGMENT_BACK_STACK_KEY")
        // This requires a current back stack entry, because the !! throws if none was found.
        savedStateHandleLiveData!!.observe(viewLifecycleOwner) { tourTimeSelectionData ->
            if (tourTimeSelectionData != null) {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.TimeSelectedIntent(
                        tourTimeSelectionData
                    )
                )
                // LiveData hands its last value to each new observer. Clearing the value keeps a
                // recreated view from submitting the same selection a second time.
                savedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setupHomeImageView(imageUrl: String) {
        viewBinding.zgTourTimeManagementHomeImage.apply {
            // A missing propertyData reaches here as "", which hides the image instead of loading
            // an empty URL.
            if (imageUrl.isBlank()) {
                isVisible = false
            } else {
                isVisible = true
                loadImage(imageUrl, this)
            }
        }
    }

    private fun setupBuyersAgentDisclaimer(
        hasNewYorkBuyersAgentDisclaimer: Boolean,
        hasCaliforniaBuyersAgentDisclaimer: Boolean
    ) {
        viewBinding.zgTourTimeManagementBuyersAgentDisclaimerText.apply {
            // The view is hidden only when both flags are false. When both are true, the New York
            // text wins.
            if (!hasNewYorkBuyersAgentDisclaimer && !hasCaliforniaBuyersAgentDisclaimer) {
                isVisible = false
            } else {
                isVisible = true
                if (hasNewYorkBuyersAgentDisclaimer) {
                    setBodyText(getString(com.callano.android.touring.R.string.zg_tour_form_time_selection_new_york_disclaimer_text))
                } else {
                    setBodyText(getString(com.callano.android.touring.R.string.zg_tour_form_time_selection_california_disclaimer_text))
                }
            }
        }
    }

    private fun setupHeader(formattedAddress: String) {
        // With a blank address the header keeps whatever body it already had.
        if (formattedAddress.isNotBlank()) {
            val headerText = resources.getString(
                com.callano.android.touring.R.string.zg_tour_contact_form_welcome_header_address_body,
                formattedAddress,
            )
            viewBinding.zgTourTimeManagementHeader.setBody(headerText)
        }
    }

    private fun setupLearnMoreButton() {
        viewBinding.zgTourLearnMoreButton.setOnClickListener {
            viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.LearnMoreIntent)
        }
    }

    /**
     * This throws if propertyData or eligibilityData is null. The list is read once here and
     * reused by every add button. Slots are numbered 1 to 3, so the second add button sends
     * SelectTimeIntent(availabilityList, 2) and the second clear button sends ClearTimeIntent(2).
     */
    private fun setupTimeManagerView() {
        val availabilityList =
            args.contactFormData.propertyData!!.eligibilityData!!.availabilityList
        viewBinding.zgTourTimeManagementTimeManagerView.apply {
            setAddButtonOneClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(
                        availabilityList,
                        1
                    )
                )
            }
            setAddButtonTwoClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(
                        availabilityList,
                        2
                    )
                )
            }
            setAddButtonThreeClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(
                        availabilityList,
                        3,
                    )
                )
            }
            setClearButtonOneClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(
                        1
                    )
                )
            }
            setClearButtonTwoClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(
                        2
                    )
                )
            }
            setClearButtonThreeClickListener {
                viewModel.submitIntent(
                    ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(
                        3
                    )
                )
            }
        }
    }

    private fun setupNextButton() {
        viewBinding.zgTourTimeManagementNextButton.setOnClickListener {
            viewModel.submitIntent(
                ZgTourFormInstantBookTimeManagementIntent.NextPageIntent(displayedFormData)
            )
        }
    }

    /**
     * Next stays disabled until the view model reports isValidInput as true; the default in
     * PreparedState is false.
     */
    private fun setNextButtonState(state: ZgTourFormInstantBookTimeManagementState.PreparedState) {
        viewBinding.zgTourTimeManagementNextButton.isEnabled = state.isValidInput
    }

    private fun setTimeManagementSelections(state: ZgTourFormInstantBookTimeManagementState.PreparedState) {
        viewBinding.zgTourTimeManagementTimeManagerView.apply {
            // The animation flag is set before the selections, so the update is drawn with the
            // current setting.
            setEnableAnimations(state.timeManagerData.isAnimated)
            setTimeSelections(state.timeManagerData.selectionData)
        }
    }

    private fun navigateToLearnMorePage() {
        val directions = ZgTourFormInstantBookTimeManagementFragmentDirections
            .zgTourInstantBookTimeManagementToLearnMoreFragmentAction()
        findNavController().safeNavigate(directions)
    }

    private fun navigateToTimeSelectionPage(
        availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        selectionIndex: Int,
        selectedDateTime: String?,
        excludedDateTimes: List<String>,
    ) {
        // The generated directions take arrays, so both lists are converted. A null
        // selectedDateTime is passed through unchanged.
        val action = ZgTourFormInstantBookTimeManagementFragmentDirections.zgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
            availabilityList.toTypedArray(),
            selectionIndex,
            selectedDateTime,
            excludedDateTimes.toTypedArray(),
        )
        findNavController().safeNavigate(action)
    }

    private fun navigateToContactFormPage(
        action: ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction,
    ) {
        // The chosen date-time strings go forward together with the contact form data this page
        // was opened with.
        val directions = ZgTourFormInstantBookTimeManagementFragmentDirections
            .zgTourInstantBookTimeManagementToContactFormFragmentAction(
                action.timeDateSelections.toTypedArray(),
                args.contactFormData,
            )
        findNavController().safeNavigate(directions)
    }
}

/**
 * Field labels passed to getDisplayedFormData when the displayed form data is built.
 */
internal val FORM_FIELDS = listOf(
    "Select up to 3 preferred times"
).toTypedArray()

/**
 * Button labels passed along with FORM_FIELDS to build the displayed form data.
 */
internal val FORM_BUTTONS = listOf(
    "Next"
).toTypedArray()
