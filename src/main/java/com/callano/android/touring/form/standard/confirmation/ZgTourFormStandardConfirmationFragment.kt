/*
 * Shows a tour confirmation screen. The address and home image come straight from the navigation
 * arguments, while the tour type and time arrive through view-model states. onViewCreated fills in
 * the fixed views, marks the activity result as OK and sends a page-view intent. onResume asks the
 * view model to prepare the page each time the screen resumes. onState switches between a loading
 * child and a content child, and onAction handles the one navigation action by moving to the
 * post-lead screen.
 */
package com.callano.android.touring.form.standard.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.gtacore.R
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.databinding.ZgTourFormStandardConfirmationFragmentBinding
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationAction.NavigateToMortgageQuestionnaireScreenAction
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationState.LoadingState
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationState.PreparedState
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.navigation.safeNavigate

internal class ZgTourFormStandardConfirmationFragment : ZgTourFormFragment<ZgTourFormStandardConfirmationState, ZgTourFormStandardConfirmationAction, ZgTourFormStandardConfirmationIntent, ZgTourFormStandardConfirmationFragmentBinding>(ZgTourFormStandardConfirmationFragmentBinding::inflate), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    private val args: ZgTourFormStandardConfirmationFragmentArgs by navArgs()

    private val displayedFormData: ZgTourDisplayedFormData by lazy {
        getDisplayedFormData(ZgTourFormToolbarState.STANDARD_CONFIRMATION)
    }

    /**
     * Read lazily because navigation arguments are only available once the fragment is attached.
     */
    private val isAbcFormShown: Boolean by lazy {
        args.isTourAbcFormShown
    }

    /**
     * The factory receives the confirmation data from the arguments and the host activity's
     * default analytics tracker. The lambda only runs when the view model is first created.
     */
    override val viewModel by viewModels<ZgTourFormStandardConfirmationViewModel> {
        ZgTourFormStandardConfirmationViewModel.Factory(args.confirmationData, activityTrackingContract.defaultAnalyticsTracker)
    }

    /**
     * Casts the host activity each time it is read. A host that does not implement
     * ZgTourActivityTrackingContract throws ClassCastException here.
     */
    private val activityTrackingContract: ZgTourActivityTrackingContract
        get() = requireActivity() as ZgTourActivityTrackingContract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityTrackingContract.setDisplayedFormData(displayedFormData)
        setAddress()
        setHomeImage()
        setupAbcModule()
        // Sets RESULT_OK as soon as the view exists, so the caller sees success even if the user
        // leaves without pressing anything.
        setActivityResult()
        setupFinishFlowOnBackPressed()
        submitPageViewIntent(ZgTourFormStandardConfirmationIntent.PageViewIntent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the page is prepared again after returning
        // to this screen. The error text is resolved here because the view model receives a plain
        // string rather than a resource id.
        viewModel.submitIntent(ZgTourFormStandardConfirmationIntent.PreparePageIntent(resources.getString(R.string.gta_core_error_generic_message)))
    }

    override fun onState(state: ZgTourFormStandardConfirmationState) {

        // Show the appropriate view for this state
        when (state) {
            is LoadingState -> {
                // Child 0 is the loading view and child 1 is the prepared content. These indices
                // must match the child order in the layout's flipper.
                viewBinding.zgTourTmpViewFlipper.displayedChild = 0
            }

            is PreparedState -> {
                viewBinding.zgTourTmpViewFlipper.displayedChild = 1

                // tourTypeStrId is a string resource id, so it is resolved here against the
                // fragment's resources.
                viewBinding.zgTourStandardConfirmationTourType.text = getString(state.tourTypeStrId)
                viewBinding.zgTourStandardConfirmationTime.text = state.tourTime
            }
        }

    }

    override fun onAction(action: ZgTourFormStandardConfirmationAction) {
        when (action) {
            is NavigateToMortgageQuestionnaireScreenAction -> navigateToPostLeadFragment(action.postLeadData)
        }
    }

    private fun setActivityResult() = requireActivity().setResult(Activity.RESULT_OK)

    private fun navigateToPostLeadFragment(postLeadData: ZgTourFormStandardPostLeadData) {
        val action = ZgTourFormStandardConfirmationFragmentDirections.zgTourFormConfirmationFragmentToPostLeadFragmentAction(postLeadData)
        findNavController().safeNavigate(action)
    }

    private fun setupAbcModule() {
        // When the extra form is not shown, the whole details group is hidden and the button gets
        // no listener, so ContinueIntent can never be sent.
        if (!isAbcFormShown) {
            viewBinding.zgTourStandardConfirmationMoreDetailsGroup.visibility = View.GONE
        } else {
            viewBinding.zgTourStandardConfirmationNextButton.setOnClickListener {
                viewModel.submitIntent(ZgTourFormStandardConfirmationIntent.ContinueIntent)
            }
        }
    }

    private fun setAddress() {
        viewBinding.zgTourStandardConfirmationAddressText.text = args.confirmationData.address
    }

    private fun setHomeImage() {
        // A null URL returns early and leaves the image visibility as the layout defines it. An
        // empty URL hides the image.
        val homeImageUrl = args.confirmationData.homeImageUrl ?: return
        with(viewBinding.zgTourStandardConfirmationHomeImage) {
            if (homeImageUrl.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                loadImage(homeImageUrl, this)
            }
        }
    }
}
