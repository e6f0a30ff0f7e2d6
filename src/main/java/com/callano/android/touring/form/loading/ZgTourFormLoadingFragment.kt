/*
 * Shows a shimmer while its view model fetches tour form data, then sends the user to the next
 * form screen or back to the calling activity. Each resume and each retry tap submits a
 * FetchDataIntent with the host activity's standard time-selection data. The view model answers
 * with states that onState renders, and with one-off actions that onAction turns into navigation.
 * Every action stops the shimmer first. The contact-form and instant-book routes also configure
 * the activity through setupViewModel, while the time-selection route only stores the tour type on
 * the activity.
 */
package com.callano.android.touring.form.loading

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.loading.ZgTourDefaultLoadingDrawable
import com.callano.android.touring.databinding.ZgTourFormLoadingFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.loading.ZgTourFormLoadingAction.NavigateToFallbackAction
import com.callano.android.touring.form.loading.ZgTourFormLoadingAction.NavigateToInstantBookTourFormAction
import com.callano.android.touring.form.loading.ZgTourFormLoadingAction.NavigateToStandardTourContactFormAction
import com.callano.android.touring.form.loading.ZgTourFormLoadingAction.NavigateToStandardTourTimeSelectionAction
import com.callano.android.touring.form.loading.ZgTourFormLoadingIntent.FetchDataIntent
import com.callano.android.touring.form.loading.ZgTourFormLoadingState.ErrorState
import com.callano.android.touring.form.loading.ZgTourFormLoadingState.LoadingState
import com.callano.android.touring.navigation.safeNavigate
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.FeatureUtil.StandardTourFormSliceBFollowupVariant

internal class ZgTourFormLoadingFragment :
    ZgTourFormFragment<ZgTourFormLoadingState, ZgTourFormLoadingAction, ZgTourFormLoadingIntent, ZgTourFormLoadingFragmentBinding>(
        ZgTourFormLoadingFragmentBinding::inflate
    ) {
    /**
     * Scoped to this fragment; the factory receives the base fragment's form data, analytics
     * tracker and connectivity manager, plus a converter taken from ZgTour.
     */
    override val viewModel: ZgTourFormLoadingViewModel by viewModels {
        ZgTourFormLoadingViewModel.Factory(
            tourFormData, defaultAnalyticsTracker,
            connectivityManager, ZgTour.financeCheckboxClickstreamDataConverter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupShimmer()
        setupRetryButton()
    }

    /**
     * The fetch runs on every resume, not only after view creation, so coming back to this screen
     * fetches again; the activity's time-selection data may be null.
     */
    override fun onResume() {
        super.onResume()
        viewModel.submitIntent(FetchDataIntent(getTourFormActivity().standardTimeSelectionData))
    }

    override fun onState(state: ZgTourFormLoadingState) {
        // Exhaustive over the sealed state, so adding a state fails compilation until it is
        // handled here.
        when (state) {
            is LoadingState -> showLoading()
            is ErrorState -> showError(state.isReloadAllowed)
        }
    }

    override fun onAction(action: ZgTourFormLoadingAction) {
        when (action) {
            is NavigateToStandardTourTimeSelectionAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // Unlike the other routes, this one does not call setupViewModel; it only records
                // the tour type on the activity.
                getTourFormActivity().tourType = action.tourType
                handleNavigateToStandardTourTimeSelection(action)
            }
            is NavigateToStandardTourContactFormAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                setupViewModel(
                    action.tourType,
                    when (tourFormData.contactFormLocation) {
                        ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_TOUR_FORM
                        else -> TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
                    }
                )
                handleNavigateToStandardTourContactForm(action)
            }
            is NavigateToInstantBookTourFormAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // The tour type is fixed to INSTANT_BOOK here rather than read from the action.
                setupViewModel(
                    ZgTourType.INSTANT_BOOK,
                    when (tourFormData.contactFormLocation) {
                        ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_TOUR_FORM
                        else -> TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
                    }
                )
                handleNavigateToIbTourForm(action)
            }
            is NavigateToFallbackAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // Hand the backup web view data back to the caller so it can fall back to the web form
                val resultIntent = Intent()
                resultIntent.putExtra("backup_webview_data", tourFormData.backupWebViewData)
                // The result must be set before finish so the caller receives the data along with
                // this result code.
                requireActivity().setResult(88, resultIntent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Delegates to the host activity, so the tour type and trigger live there rather than in this
     * fragment's view model.
     */
    private fun setupViewModel(tourType: ZgTourType, triggerObject: TourClickstreamTriggerObject) {
        getTourFormActivity().setupViewModel(tourType, triggerObject)
    }

    private fun handleNavigateToStandardTourTimeSelection(action: NavigateToStandardTourTimeSelectionAction) {
        // The standard form's A/B trial (slice B follow-up) may open one of its variants instead
        val propertyData = action.contactFormData.propertyData
        // VARIANT_A always navigates and returns. VARIANT_B navigates and returns only when
        // propertyData is non-null. A null propertyData under VARIANT_B, and CONTROL, both fall
        // through to the standard time selection below. Variant routes use plain navigate with
        // hand-built bundles, not safeNavigate.
        when (FeatureUtil.getStandardTourFormSliceBFollowupVariant()) {
            StandardTourFormSliceBFollowupVariant.VARIANT_A -> return findNavController().navigate(
                R.id.zg_tour_form_loading_fragment_to_variant_a_time_selection_fragment_action,
                bundleOf("contactFormData" to action.contactFormData, "tourType" to action.tourType)
            )
            StandardTourFormSliceBFollowupVariant.VARIANT_B -> if (propertyData != null) return findNavController().navigate(
                R.id.zg_tour_form_loading_fragment_to_variant_b_contact_form_fragment_action,
                bundleOf("propertyData" to propertyData, "viewerData" to action.contactFormData.viewerData, "tourType" to action.tourType)
            )
            StandardTourFormSliceBFollowupVariant.CONTROL -> Unit
        }
        // Reached only for CONTROL, or for VARIANT_B without property data.
        val navDirection =
            ZgTourFormLoadingFragmentDirections.zgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
                action.contactFormData
            )
        findNavController().safeNavigate(navDirection)
    }

    private fun handleNavigateToStandardTourContactForm(action: NavigateToStandardTourContactFormAction) {
        // The visit kind, chosen date-time and contact data all come from the action's
        // time-selection data.
        val navDirection =
            ZgTourFormLoadingFragmentDirections.zgTourFormLoadingFragmentToStandardContactFormFragmentAction(
                false,
                action.timeSelectionData.isWantingVirtualTour,
                action.timeSelectionData.selectedDateTime,
                action.timeSelectionData.contactFormData
            )
        findNavController().safeNavigate(navDirection)
    }

    private fun handleNavigateToIbTourForm(action: NavigateToInstantBookTourFormAction) {
        val navDirection =
            ZgTourFormLoadingFragmentDirections
                .zgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(action.contactFormData)
        findNavController().safeNavigate(navDirection)
    }

    private fun setupShimmer() {
        viewBinding.zgTourFormLoadingShimmerView.setDrawable(ZgTourDefaultLoadingDrawable(requireContext()))
    }

    private fun setupRetryButton() {
        // Retry submits the same intent as onResume, so a reload behaves exactly like a fresh
        // fetch.
        viewBinding.zgTourFormLoadingErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(FetchDataIntent(getTourFormActivity().standardTimeSelectionData))
        }
    }

    private fun showLoading() {
        // Hides any earlier error panel so that only the shimmer is visible during a reload.
        viewBinding.zgTourFormLoadingShimmerView.startAnimation()
        viewBinding.zgTourFormLoadingShimmerView.visibility = View.VISIBLE
        viewBinding.zgTourFormLoadingErrorContainer.zgTourErrorLinearLayout.visibility = View.GONE
    }

    private fun showError(isReloadAllowed: Boolean) {
        viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
        viewBinding.zgTourFormLoadingShimmerView.visibility = View.GONE
        viewBinding.zgTourFormLoadingErrorContainer.zgTourErrorLinearLayout.visibility = View.VISIBLE
        // When reload is not allowed, the error panel stays visible with no way to retry from this
        // screen.
        viewBinding.zgTourFormLoadingErrorContainer.zgTourErrorReloadButton.visibility =
            if (isReloadAllowed) View.VISIBLE else View.GONE
    }
}
