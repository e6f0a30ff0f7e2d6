/*
 * Drives the time-selection step of the variant A form: the user picks a tour time, taps Next, and
 * moves on to the variant A contact form, or opens a learn-more page from the welcome view. The
 * fragment builds a ZgTourContactFormViewModel from its navigation args and forwards user input to
 * it only as intents. The view model answers with actions, which the fragment turns into
 * navigation or into the welcome view's image and header text. onViewCreated wires the listeners
 * and the picker first; onResume then asks for a render, so the welcome view is filled only once
 * the view exists.
 */
package com.callano.android.touring.form.abtest.varianta.timeselection

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import com.callano.android.touring.R
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.databinding.ZgTourVariantATimeSelectionFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormViewModel
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.callano.android.touring.navigation.safeNavigate

/**
 * Also implements ZgTourImageLoader by forwarding both loader calls to a ZgTourImageLoaderImpl.
 */
internal class ZgTourVariantATimeSelectionFragment :
    ZgTourFormFragment<
        ZgTourContactFormState,
        ZgTourContactFormAction,
        ZgTourContactFormIntent,
        ZgTourVariantATimeSelectionFragmentBinding>(ZgTourVariantATimeSelectionFragmentBinding::inflate),
    ZgTourImageLoader {

    private val imageLoaderDelegate = ZgTourImageLoaderImpl()

    private val args: ZgTourVariantATimeSelectionFragmentArgs by navArgs()

    /**
     * The factory lambda runs lazily on first access of viewModel, so that first access must come
     * after the fragment has its arguments, resources and hosting form activity, since the lambda
     * reads all three.
     */
    private val viewModelDelegate: ZgTourContactFormViewModel by viewModels {
        ZgTourContactFormViewModel.Factory(
            tourFormData = tourFormData,
            isTablet = resources.getBoolean(R.bool.is_tablet),
            prefs = dataStore,
            analyticsTracker = getTourFormActivity().defaultAnalyticsTracker,
            connectivityManager = connectivityManager,
            contactFormData = args.contactFormData,
            displayedFormData = getDisplayedFormData(ZgTourFormToolbarState.AB_TEST_TIME_MANAGEMENT_VARIANT_A, FORM_BUTTONS, FORM_FIELDS),
            hasInitialRenderAnalyticsCall = true,
            tourType = args.tourType
        )
    }

    override val viewModel: ZgTourContactFormViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNextButton()
        setupDateTimePicker()
        setupLearnMoreButton()

        // Submitted after the listeners and picker adapter are set up, so the views are ready by
        // the time any resulting work runs.
        submitPageViewIntent(ZgTourContactFormIntent.TimeSelectionPageViewIntent)
    }

    /**
     * Runs on every resume, including a return from the learn-more page, so the welcome view is
     * requested again each time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Render View when UI are ready
        viewModel.submitIntent(ZgTourContactFormIntent.RenderViewIntent)
    }

    /**
     * Every state, loading included, currently leaves the view unchanged; all rendering comes
     * through onAction.
     */
    override fun onState(state: ZgTourContactFormState) {
        when (state) {
            is ZgTourContactFormState.LoadingState -> {
                // Nothing is rendered for the loading state
            }
            else -> {}
        }
    }

    /**
     * Actions not matched here are ignored.
     */
    override fun onAction(action: ZgTourContactFormAction) {
        when (action) {
            is ZgTourContactFormAction.NavigateToContactFormAction -> navigateToNextPage(action)
            is ZgTourContactFormAction.NavigateToLearnMoreAction -> navigateToLearnMorePage()
            is ZgTourContactFormAction.RenderWelcomeViewAction -> {
                setHomeImage(action.homeImageUrl)
                setHeaderText(action.bodyStringRes, action.address)
            }
            else -> {}
        }
    }

    private fun setupNextButton() {
        viewBinding.zgTourVariantATimeSelectionNextButton.setOnClickListener {
            // The picker is read when Next is tapped, so the intent carries whatever item is
            // selected at that moment rather than a value cached earlier.
            viewModel.submitIntent(ZgTourContactFormIntent.TimeSelectionNextPageIntent(viewBinding.zgTourVariantATimeSelectionDateTimePicker.value.value))
        }
    }

    private fun navigateToNextPage(action: ZgTourContactFormAction.NavigateToContactFormAction) {
        // The single chosen time is wrapped in a one-element array for the next screen, and
        // tourType comes from this fragment's own args rather than from the action.
        val direction = ZgTourVariantATimeSelectionFragmentDirections.zgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction(
            tourTimes = arrayOf(action.tourTime),
            contactFormData = action.contactFormData,
            tourType = args.tourType
        )
        findNavController().safeNavigate(direction)
    }

    private fun navigateToLearnMorePage() {
        val direction = ZgTourVariantATimeSelectionFragmentDirections.zgTourVariantATimeSelectionFragmentToLearnMoreFragmentAction()
        findNavController().safeNavigate(direction)
    }

    private fun setupLearnMoreButton() {
        viewBinding.zgTourVariantATimeSelectionWelcomeView.setOnLearnMoreClickListener {
            viewModel.submitIntent(ZgTourContactFormIntent.LearnMoreIntent)
        }
    }

    /**
     * With a non-blank address the string resource is formatted with it; with an empty or
     * whitespace-only address it is loaded without format arguments, so the resource must suit
     * both cases.
     */
    private fun setHeaderText(bodyStringRes: Int, formattedAddress: String) {
        val header = if (formattedAddress.isNotBlank()) {
            resources.getString(bodyStringRes, formattedAddress)
        } else {
            resources.getString(bodyStringRes)
        }
        viewBinding.zgTourVariantATimeSelectionWelcomeView.setHeaderBodyText(header)
    }

    private fun setupDateTimePicker() {
        viewBinding.zgTourVariantATimeSelectionDateTimePicker.apply {
            // An adapter already on the picker is kept, so it is not replaced with a new one.
            if (adapter == null) {
                val timePickerAdapter = ZgTourFormTimeSelectionPickerAdapter(
                    availabilityList = args.contactFormData.propertyData!!.eligibilityData!!.availabilityList
                )
                adapter = timePickerAdapter
            }
        }
    }

    private fun setHomeImage(homeImageUrl: String) {
        viewBinding.zgTourVariantATimeSelectionWelcomeView.setHomeImage(homeImageUrl)
    }

    override fun loadImage(url: String, view: ImageView, placeholderDrawable: Drawable?, contentDescription: String) {
        imageLoaderDelegate.loadImage(url, view, placeholderDrawable, contentDescription)
    }

    override fun loadImageDrawable(view: ImageView, drawable: Drawable?, contentDescription: String) =
        imageLoaderDelegate.loadImageDrawable(view, drawable, contentDescription)
}

/**
 * Both arrays are passed, with the variant A toolbar state, to getDisplayedFormData when the view
 * model is built.
 */
private val FORM_FIELDS = arrayOf("Select a preferred time")
private val FORM_BUTTONS = arrayOf("Next")
