/*
 * Shows one tour-form step where the user chooses an in-person or video-chat tour and a preferred
 * time, then moves on to the contact page. onViewCreated registers this page's form data with the
 * activity, sets up the button group, Next button and time picker, and then sends a page-view
 * intent. The view model is built from the navigation args and pushes states to onState and
 * actions to onAction. A Next click reads both widgets into a NextPageIntent, and a
 * NavigateToNextPageAction carries the chosen values to the contact fragment.
 */
package com.callano.android.touring.form.standard.timeselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.R
import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupData
import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupOption
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.databinding.ZgTourFormStandardTimeSelectionFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.callano.android.touring.navigation.safeNavigate

/**
 * Button and field labels for this page, passed to getDisplayedFormData together with the
 * STANDARD_TIME_SELECTION toolbar state.
 */
private val FORM_BUTTONS = arrayOf("Next")
private val FORM_FIELDS =
    arrayOf(
        "Select a tour type",
        "Select a preferred time"
    )

/**
 * Image loading is delegated to a ZgTourImageLoaderImpl instance, which supplies the loadImage
 * used by setHomeImage.
 */
@StabilityInferred(parameters = 0)
internal class ZgTourFormStandardTimeSelectionFragment :
    ZgTourFormFragment<ZgTourFormStandardTimeSelectionState, ZgTourFormStandardTimeSelectionAction, ZgTourFormStandardTimeSelectionIntent, ZgTourFormStandardTimeSelectionFragmentBinding>(
        ZgTourFormStandardTimeSelectionFragmentBinding::inflate
    ), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    private val args: ZgTourFormStandardTimeSelectionFragmentArgs by navArgs()

    // Lazy, so it is built once on first use and the same instance goes to both the activity in
    // onViewCreated and the view model factory.
    private val displayedFormData by lazy {
        getDisplayedFormData(
            ZgTourFormToolbarState.STANDARD_TIME_SELECTION,
            FORM_BUTTONS,
            FORM_FIELDS
        )
    }

    // The factory runs only when viewModel is first accessed, taking contact form data from the
    // nav args plus the activity's analytics tracker and the form location.
    override val viewModel: ZgTourFormStandardTimeSelectionViewModel by viewModels {
        ZgTourFormStandardTimeSelectionViewModel.Factory(
            args.contactFormData,
            displayedFormData,
            getTourFormActivity().defaultAnalyticsTracker,
            tourFormData.contactFormLocation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTourFormActivity().setDisplayedFormData(displayedFormData)
        setupButtonGroup()
        setupNextButton()
        setupDateTimePicker()
        // Sent after all widgets are set up, so the view already has its listeners when the view
        // model starts.
        submitPageViewIntent(ZgTourFormStandardTimeSelectionIntent.PageViewIntent)
    }

    override fun onState(state: ZgTourFormStandardTimeSelectionState) {
        when (state) {
            is ZgTourFormStandardTimeSelectionState.PreparedState -> {
                // PreparedState fills the image, header and disclaimer, while LoadingState changes
                // nothing on screen.
                setHomeImage(state.homeImageUrl)
                setHeaderText(state.address)
                setupBuyerAgentDisclaimer(
                    state.hasNewYorkBuyersAgentDisclaimer,
                    state.hasCaliforniaBuyersAgentDisclaimer
                )
            }
            is ZgTourFormStandardTimeSelectionState.LoadingState -> {}
        }
    }

    override fun onAction(action: ZgTourFormStandardTimeSelectionAction) {
        when (action) {
            is ZgTourFormStandardTimeSelectionAction.NavigateToNextPageAction -> {
                // Passes the chosen tour type, time and the action's contact form data to the
                // contact page.
                val navAction =
                    ZgTourFormStandardTimeSelectionFragmentDirections.zgTourFormTimeSelectionFragmentToContactFragmentAction(
                        true,
                        action.isWantingVirtualTour,
                        action.tourTime,
                        action.contactFormData
                    )
                findNavController().safeNavigate(navAction)
            }
        }
    }

    private fun setupBuyerAgentDisclaimer(
        hasNewYorkBuyersAgentDisclaimer: Boolean,
        hasCaliforniaBuyersAgentDisclaimer: Boolean
    ) {
        val disclaimerTextView =
            viewBinding.zgTourStandardTimeSelectionBuyersAgentDisclaimerText.apply {
                // Shown when either flag is true and hidden when both are false.
                isVisible = hasNewYorkBuyersAgentDisclaimer || hasCaliforniaBuyersAgentDisclaimer
            }

        // New York text wins when both flags are true. When neither is true, the California text
        // is still set but the view stays hidden.
        if (hasNewYorkBuyersAgentDisclaimer) {
            disclaimerTextView.setBodyText(getString(R.string.zg_tour_form_time_selection_new_york_disclaimer_text))
        } else {
            disclaimerTextView.setBodyText(getString(R.string.zg_tour_form_time_selection_california_disclaimer_text))
        }
    }

    private fun setupButtonGroup() {
        // LEFT is preselected, so the default choice is in-person and the tour counts as virtual
        // only after the user picks the right option.
        viewBinding.zgTourStandardTimeSelectionButtonGroup.value = ZgTourButtonGroupData(
            ZgTourButtonGroupOption.LEFT,
            "in-person",
            "In-person",
            "video-chat",
            "Video chat"
        )
    }

    private fun setupNextButton() {
        viewBinding.zgTourStandardTimeSelectionNextButton.setOnClickListener {
            // RIGHT is the video-chat option. For example, selecting "Video chat" gives
            // isWantingVirtualTour = true.
            val isWantingVirtualTour = viewBinding.zgTourStandardTimeSelectionButtonGroup.value.let {
                    it.selectedOption == ZgTourButtonGroupOption.RIGHT
                }
            // Reads the picker's current selection at click time, not a cached value.
            val tourTime = viewBinding.zgTourStandardTimeSelectionDateTimePicker.value.value
            viewModel.submitIntent(
                ZgTourFormStandardTimeSelectionIntent.NextPageIntent(
                    isWantingVirtualTour,
                    tourTime
                )
            )
        }
    }

    private fun setHeaderText(address: String) {
        viewBinding.zgTourStandardTimeSelectionHeader.setBody(address)
    }

    private fun setupDateTimePicker() {
        with(viewBinding.zgTourStandardTimeSelectionDateTimePicker) {
            // Creates the adapter only if none is attached yet, so an existing one is not
            // replaced.
            if (adapter == null) {
                adapter = ZgTourFormTimeSelectionPickerAdapter(
                    args.contactFormData.propertyData!!.eligibilityData!!.availabilityList
                )
            }
        }
    }

    private fun setHomeImage(homeImageUrl: String) {
        with(viewBinding.zgTourStandardTimeSelectionHomeImage) {
            // An empty URL hides the image entirely (GONE, taking no space) rather than loading
            // nothing.
            if (homeImageUrl.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                loadImage(homeImageUrl, this)
            }
        }
    }

    companion object
}
