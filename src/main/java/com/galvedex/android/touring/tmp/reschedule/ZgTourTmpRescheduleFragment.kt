/*
 * Drives a tour reschedule screen by turning view-model states and one-off actions into view
 * changes, and by turning clicks into intents. When the view is created it wires the buttons and a
 * listener for back-stack results, then requests data. Each state moves a view flipper to one of
 * three children: shimmer, content or error. Time-slot buttons send intents that carry a slot
 * index from 1 to 3. The time picked on the time selection page returns through this entry's saved
 * state handle and is forwarded as an intent. Leaving with a success flag goes through the
 * previous entry's handle.
 */
package com.galvedex.android.touring.tmp.reschedule

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.tmp.R
import com.galvedex.android.touring.tmp.activity.TmpActivityContract
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpRescheduleFragmentBinding
import com.galvedex.android.touring.tmp.di.TmpModuleProviders
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleFragment
import com.galvedex.android.touring.tmp.module.provider.ZgTourTmpModuleListProvider
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleAction.CloseRescheduleAction
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleAction.NavigateToTimeSelectionPageAction
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleAction.NavigateToTmpAction
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleAction.ShowSnackbarAction
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleState.ErrorState
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleState.LoadingState
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleState.PreparedState
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleState.SubmittingState
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.components.loading.ZgTourTmpLoadingDrawable
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.navigation.safeNavigate

import javax.inject.Inject

import tangle.inject.TangleGraph

class ZgTourTmpRescheduleFragment :
    ZgTourBaseModuleFragment<ZgTourTmpRescheduleState, ZgTourTmpRescheduleAction, ZgTourTmpRescheduleIntent, ZgTourTmpRescheduleFragmentBinding, ZgTourTmpModuleData>(
        ZgTourTmpRescheduleFragmentBinding::inflate
    ) {
    /**
     * Navigation args supply the header data and the request data that the view model factory
     * needs.
     */
    private val args: ZgTourTmpRescheduleFragmentArgs by navArgs()

    /**
     * Kept as a field so the observer can reset the value to null after it has consumed a
     * selection.
     */
    private var timeSelectionSavedStateHandleLiveData: MutableLiveData<ZgTourTimeManagementSelectionData>? = null

    @Inject
    lateinit var tmpModuleProviders: TmpModuleProviders

    @Inject
    lateinit var zgGraphRepo: TmpZgGraphRepo

    private val chromeTabs: GtaCoreChromeTabs by lazy {
        // Lazy because requireContext throws until the fragment is attached; this fragment's
        // showSnackbar is passed in as the callback.
        GtaCoreChromeTabs(requireContext(), this::showSnackbar)
    }

    private val tmpActivity: TmpActivityContract by lazy {
        requireActivity() as TmpActivityContract
    }

    private val tmpAnalyticsTracker: ZgTourTmpAnalyticsTracker by lazy {
        // The activity must implement TmpActivityContract and return a non-null tracker, or the
        // first access throws.
        tmpActivity.getAnalyticsTracker()!!
    }

    private val tmpRequestData by lazy {
        // The cast throws if navigation passed any other ZgTourTmpRequestData subtype, so this
        // screen only accepts standalone request data.
        args.tmpRequestData as ZgTourTmpRequestData.ZgTourStandaloneTmpData
    }

    /**
     * The factory runs on first access of viewModel and reads args and the lazy tracker, so it
     * needs an attached fragment.
     */
    override val viewModel: ZgTourTmpRescheduleViewModel by viewModels {
        ZgTourTmpRescheduleViewModel.Factory(
            args.tmpHeaderData,
            tmpRequestData,
            connectivityManager,
            tmpAnalyticsTracker,
            zgGraphRepo,
        )
    }

    override val moduleListProvider: ZgTourTmpModuleListProvider by lazy {
        ZgTourTmpModuleListProvider(chromeTabs, tmpAnalyticsTracker, tmpModuleProviders)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit repo and providers are set before
        // any later lifecycle code reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result observer is registered before the fetch, so a selection that is already
        // stored is delivered in this view's lifetime.
        setupTimeSelectionFragmentSavedStateHandle()

        setupShimmer()

        setupRetryButton()

        setupSubmitButton()

        // Runs on every view creation, so coming back to this screen also re-requests the data.
        viewModel.submitIntent(ZgTourTmpRescheduleIntent.FetchDataIntent)
    }

    /**
     * Loading shows child 0, Prepared shows child 1 and Error shows child 2; Submitting leaves the
     * flipper on the content and only locks the input.
     */
    override fun onState(state: ZgTourTmpRescheduleState) {
        when (state) {
            LoadingState -> showShimmer()

            is PreparedState -> {
                stopAnimations()
                hideLoading()
                showContent(state)
            }

            ErrorState -> {
                stopAnimations()
                showError()
            }

            SubmittingState -> showLoading()
        }
    }

    override fun onAction(action: ZgTourTmpRescheduleAction) {
        when (action) {
            CloseRescheduleAction -> {
                // Pops without writing any result, unlike navigateBackToTmpDetailPage.
                val fragmentNavController = findNavController()
                fragmentNavController.popBackStack()
            }

            is NavigateToTimeSelectionPageAction -> {
                navigateToTimeSelectionPage(
                    action.availabilityList,
                    action.selectionIndex,
                    action.selectedDateTime,
                    action.excludedDateTimes
                )
            }

            is ShowSnackbarAction -> {
                showSnackbar(action.message, action.presentationStyle)
            }

            is NavigateToTmpAction -> {
                navigateBackToTmpDetailPage()
            }
        }
    }

    private fun setupTimeSelectionFragmentSavedStateHandle() {
        val fragmentNavController = findNavController()
        val handle = fragmentNavController.currentBackStackEntry?.savedStateHandle
        // The key must match the one the time selection page writes to. If there is no current
        // entry, the LiveData is null and the next line throws.
        timeSelectionSavedStateHandleLiveData = handle?.getLiveData("TIME_SELECTION_FRAGMENT_BACK_STACK_KEY")
        // The observer is bound to the view lifecycle, so it goes away with the view and is added
        // again on the next onViewCreated.
        timeSelectionSavedStateHandleLiveData!!.observe(viewLifecycleOwner) { selectedTimeData ->
            if (selectedTimeData != null) {
                // The value is reset to null after forwarding, so re-observing after the view is
                // recreated does not deliver the same selection twice. The null check skips that
                // cleared emission.
                viewModel.submitIntent(ZgTourTmpRescheduleIntent.SelectedTimeIntent(selectedTimeData))
                // clear back stack entry
                timeSelectionSavedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setupSubmitButton() {
        viewBinding.zgTourRescheduleRequestButton.setOnClickListener {
            // Messages are resolved at click time so the view model gets localized text without
            // holding a Context.
            viewModel.submitIntent(
                ZgTourTmpRescheduleIntent.SubmitRescheduleIntent(
                    defaultErrorMessage = requireContext().getString(R.string.zg_tour_tmp_generic_error),
                    defaultSuccessMessage = requireContext().getString(R.string.zg_tour_reschedule_submit_success),
                    expiredSelectionErrorMessage = requireContext().getString(
                        R.string.zg_tour_reschedule_submit_expired_selection_error
                    )
                )
            )
        }
    }

    private fun setupShimmer() {
        // A new drawable is set on each view creation because the binding is new each time.
        viewBinding.zgTourTmpLoadingShimmerView.setDrawable(ZgTourTmpLoadingDrawable(requireContext()))
    }

    private fun setupRetryButton() {
        viewBinding.zgTourTmpErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(ZgTourTmpRescheduleIntent.FetchDataIntent)
        }
    }

    /**
     * Runs on every PreparedState, so each listener captures that state's availability list. The
     * slot indices start at 1, so the second add button sends SelectTimeIntent(list, 2).
     */
    private fun setupTimeManagerView(availabilityList: List<ZgFormPropertyTourAvailabilityData>) {
        viewBinding.zgTourTmpTimeManagerView.run {
            setAddButtonOneClickListener {
                viewModel.submitIntent(
                    ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList,
                        1
                    )
                )
            }
            setAddButtonTwoClickListener {
                viewModel.submitIntent(
                    ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList,
                        2
                    )
                )
            }
            setAddButtonThreeClickListener {
                viewModel.submitIntent(
                    ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList,
                        3
                    )
                )
            }

            setClearButtonOneClickListener {
                viewModel.submitIntent(ZgTourTmpRescheduleIntent.ClearTimeIntent(1))
            }
            setClearButtonTwoClickListener {
                viewModel.submitIntent(ZgTourTmpRescheduleIntent.ClearTimeIntent(2))
            }
            setClearButtonThreeClickListener {
                viewModel.submitIntent(ZgTourTmpRescheduleIntent.ClearTimeIntent(3))
            }
        }
    }

    private fun setTimeManagementSelections(timeManagerData: ZgTourTimeManagerData) {
        viewBinding.zgTourTmpTimeManagerView.run {
            // isAnimated decides whether the selection update animates.
            setEnableAnimations(timeManagerData.isAnimated)
            setTimeSelections(timeManagerData.selectionData)
        }
    }

    private fun setupModules(moduleListData: List<ZgTourTmpModuleData>) {
        val moduleContainer = viewBinding.zgTourTmpModuleContainer
        // attachModules returns the modules actually attached. An empty result would leave a blank
        // content page, so the error child is shown instead.
        val attachedModules = attachModules(moduleListData, moduleContainer)
        if (attachedModules.isEmpty()) {
            showError()
        }
    }

    private fun navigateToTimeSelectionPage(
        availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        selectionIndex: Int,
        selectedDateTime: String?,
        excludedDateTimes: List<String>
    ) {
        val fragmentNavController = findNavController()
        // Lists become arrays because Safe Args directions take array arguments.
        val action =
            ZgTourTmpRescheduleFragmentDirections.zgTourTmpRescheduleToTmpTimeSelectionAction(
                availabilityList.toTypedArray(),
                selectionIndex,
                selectedDateTime,
                excludedDateTimes.toTypedArray()
            )
        fragmentNavController.safeNavigate(action)
    }

    private fun stopAnimations() {
        viewBinding.zgTourTmpLoadingShimmerView.stopAnimation()
    }

    private fun showShimmer() {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 0
        viewBinding.zgTourTmpLoadingShimmerView.startAnimation()
    }

    private fun showLoading() {
        // Stops the shimmer and disables both the time manager and the button, so a second submit
        // can't start while one is in flight.
        stopAnimations()
        viewBinding.zgTourTmpTimeManagerView.isEnabled = false
        viewBinding.zgTourRescheduleRequestButton.isEnabled = false
        viewBinding.zgTourRescheduleRequestButton.showLoadingIndicator()
    }

    private fun hideLoading() {
        // Enables the button whatever the input is. In onState, showContent runs right after and
        // resets it from isValidInput, so an invalid input ends disabled.
        viewBinding.zgTourTmpTimeManagerView.isEnabled = true
        viewBinding.zgTourRescheduleRequestButton.isEnabled = true
        viewBinding.zgTourRescheduleRequestButton.hideLoadingIndicator()
    }

    private fun showContent(preparedState: PreparedState) {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 1
        // Safe cast: the toolbar title is set only when the host is a ZgTourBaseActivity, and
        // otherwise skipped.
        val centeredToolbar = activity as? ZgTourBaseActivity<*>
        centeredToolbar?.setToolbarTitle(preparedState.tmpRescheduleData.toolbarTitleText)
        stopAnimations()
        setupTimeManagerView(preparedState.tmpRescheduleData.availabilityList)
        setTimeManagementSelections(preparedState.timeManagerData)
        setupModules(preparedState.tmpRescheduleData.modules)
        // This runs last, so the button's final state follows isValidInput rather than
        // hideLoading.
        viewBinding.zgTourRescheduleRequestButton.isEnabled = preparedState.isValidInput
    }

    private fun showError() {
        // Also reached from setupModules after showContent has chosen child 1, which replaces the
        // content with the error view.
        viewBinding.zgTourTmpViewFlipper.displayedChild = 2
        stopAnimations()
    }

    private fun navigateBackToTmpDetailPage() {
        val navController = findNavController()
        // The detail page reads this key from its own handle. If there is no previous entry
        // nothing is written, but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "RESCHEDULE_FRAGMENT_BACK_STACK_KEY",
            ZgTourTmpRescheduleSuccessData(true)
        )
        navController.popBackStack()
    }
}
