/*
 * Drives a tour detail page from a view model in an intent, state and action loop. Clicks and
 * screen results become intents; each state flips a view flipper between its loading, content,
 * error and sign-in children; one-off actions navigate, finish the host activity or show
 * snackbars. Dependencies are injected in onAttach, and the lazy view model factory and module
 * provider read them, so neither may be touched before attach. Toast texts from prepared data are
 * cached by type and looked up when a toast action arrives. Results from the cancel-reason
 * activity and the reschedule screen come back as further intents.
 */
package com.galvedex.android.touring.tmp.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.touring.tmp.R
import com.galvedex.android.touring.tmp.activity.TmpActivityContract
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpDetailFragmentBinding
import com.galvedex.android.touring.tmp.di.TmpModuleProviders
import com.galvedex.android.touring.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.touring.tmp.models.ZgTourTmpData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleFragment
import com.galvedex.android.touring.tmp.module.provider.ZgTourTmpModuleListProvider
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleSuccessData
import com.galvedex.android.touring.tourcancel.pub.TourCancelActivityIntentProvider
import com.galvedex.android.touring.webview.TourWebViewData
import com.callano.android.gtacore.R as GtaCoreR
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.components.loading.ZgTourTmpLoadingDrawable
import com.callano.android.touring.navigation.safeNavigate
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph
import javax.inject.Inject

/**
 * Shows the details of a tour as a list of modules, together with the loading, error and
 * sign-in states of the page.
 */
class ZgTourTmpDetailFragment : ZgTourBaseModuleFragment<ZgTourTmpDetailState, ZgTourTmpDetailAction, ZgTourTmpDetailIntent, ZgTourTmpDetailFragmentBinding, ZgTourTmpModuleData>(
    ZgTourTmpDetailFragmentBinding::inflate
), GtaCoreConfirmDialogAcceptedListener {

    /**
     * Header and request data seed the view model factory; the request data also decides whether
     * rescheduling can navigate at all.
     */
    private val args: ZgTourTmpDetailFragmentArgs by navArgs()
    /**
     * Lazy because requireContext throws before attach; errors from opening a tab are reported
     * through this fragment's showSnackbar.
     */
    private val chromeTabs by lazy { GtaCoreChromeTabs(requireContext(), ::showSnackbar) }
    /**
     * The cast throws a ClassCastException if the host activity does not implement
     * TmpActivityContract.
     */
    private val tmpActivity by lazy { requireActivity() as TmpActivityContract }
    /**
     * The !! throws if the activity returns no tracker; being lazy, this happens on first use,
     * when the view model or module provider is first built.
     */
    private val tmpAnalyticsTracker: ZgTourTmpAnalyticsTracker by lazy { tmpActivity.getAnalyticsTracker()!! }
    /**
     * The factory reads the injected lateinit fields, so the view model must first be accessed
     * after onAttach has run injection, or an UninitializedPropertyAccessException follows.
     */
    override val viewModel: ZgTourTmpDetailViewModel by viewModels {
        ZgTourTmpDetailViewModel.Factory(
            args.tmpHeaderData, args.tmpRequestData, tmpAnalyticsTracker,
            connectivityManager, zgGraphRepo, telemetryContract
        )
    }
    /**
     * Built once per fragment from the shared tab helper, tracker and injected module providers.
     */
    override val moduleListProvider: ZgTourTmpModuleListProvider by lazy { ZgTourTmpModuleListProvider(chromeTabs, tmpAnalyticsTracker, tmpModuleProviders) }
    /**
     * Each prepared state overwrites entries by type but never clears the map, so a type missing
     * from newer data keeps its older text.
     */
    private val toasts = hashMapOf<ZgTourTmpToastType, ZgTourTmpToastData>()

    /**
     * Assigned in onViewCreated from the current back stack entry's saved state handle.
     */
    private var rescheduleSavedStateHandleLiveData: MutableLiveData<ZgTourTmpRescheduleSuccessData>? = null

    @Inject
    lateinit var zgGraphRepo: TmpZgGraphRepo

    @Inject
    lateinit var tmpModuleProviders: TmpModuleProviders

    @Inject
    lateinit var tourCancelActivityIntentProvider: TourCancelActivityIntentProvider

    @Inject
    lateinit var telemetryContract: ZgIlluminateTelemetryContract

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * One host per fragment, so repeated Compose snackbars queue on the same state.
     */
    val snackbarHostState = SnackbarHostState()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step or lazy property reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    /**
     * Registered during construction as a property initializer, as the Activity Result API
     * requires it to happen before the fragment is created.
     */
    private val activityResultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A canceled result is ignored; missing extras become null here and requestCancelTour
            // turns them into "OTHER" and "".
            val formQuestionId = activityResult.data?.getStringExtra("TOUR_CANCEL_ANSWER_ID")
            val formQuestionInput = activityResult.data?.getStringExtra("TOUR_CANCEL_ANSWER_FORM_INPUT")
            requestCancelTour(TourCancelType.FORM, formQuestionId, formQuestionInput)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed before the first intent is sent, so a reschedule result waiting in the saved
        // state handle is handled on this view.
        setupTimeSelectionFragmentSavedStateHandle()

        setupShimmer()
        setupRetryButton()
        setupSwipeRefreshLayout()
        setupSignInButton()

        // The generic error message is resolved from resources here and carried in the intent.
        viewModel.submitIntent(ZgTourTmpDetailIntent.PreparePageIntent(resources.getString(GtaCoreR.string.gta_core_error_generic_message)))
    }

    /**
     * Flipper children are 0 loading, 1 content, 2 error and 3 sign-in; RefreshingState leaves the
     * current child and the swipe spinner as they are.
     */
    override fun onState(state: ZgTourTmpDetailState) {
        when (state) {
            is ZgTourTmpDetailState.LoadingState -> {
                showLoading()
            }
            is ZgTourTmpDetailState.PreparedState -> {
                stopAnimations()
                // A disabled page keeps its content but shows the progress wheel over it.
                setPageEnabled(state.pageEnabled)
                showContent(state.tmpData)
                setModuleState(state)
            }
            is ZgTourTmpDetailState.ErrorState -> {
                stopAnimations()
                showError()
            }
            is ZgTourTmpDetailState.AuthErrorState -> {
                stopAnimations()
                showAuthError(state.loginBanner)
            }
            is ZgTourTmpDetailState.RefreshingState -> Unit
        }
    }

    override fun onAction(action: ZgTourTmpDetailAction) {
        when (action) {
            is ZgTourTmpDetailAction.NavigateToSignInAction -> {
                requireActivity().apply {
                    // Ends the whole host activity with result code 77 instead of navigating
                    // inside it.
                    setResult(77)
                    finish()
                }
            }
            is ZgTourTmpDetailAction.ShowToast -> {
                // Nothing is shown if no prepared state has supplied a toast of this type yet.
                toasts[action.type]?.let {
                    showSnackbar(it.text, it.appearance)
                }
            }
            ZgTourTmpDetailAction.NavigateToRescheduleAction -> {
                navigateToReschedule()
            }
            is ZgTourTmpDetailAction.NavigateToCancelReasonFormAction -> {
                // The outcome returns through activityResultHandler, which turns an OK result into
                // a cancel request.
                activityResultHandler.launch(tourCancelActivityIntentProvider.tourCancelIntent(requireActivity()))
            }
            is ZgTourTmpDetailAction.NavigateToPreQualificationUrlAction -> {
                navigateToWebView(action.url)
            }
        }
    }

    /**
     * Does nothing when the fragment has no context or the provider returns no intent.
     */
    fun navigateToMessaging(conversationId: String?) {
        context?.let { context ->
            tmpModuleProviders.messagingNavigation
                .getMessagingIntent(context, conversationId, MessagingEntryPoint.TOUR_DETAILS)?.apply { startActivity(this) }
        }
    }

    private fun setupTimeSelectionFragmentSavedStateHandle() {
        // getLiveData returns the same LiveData for this key each time, so a value the reschedule
        // screen sets on this entry's handle reaches the observer below.
        rescheduleSavedStateHandleLiveData =
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<ZgTourTmpRescheduleSuccessData>("RESCHEDULE_FRAGMENT_BACK_STACK_KEY")

        // The !! throws if there is no current back stack entry; the observer lives only as long
        // as the view.
        rescheduleSavedStateHandleLiveData!!.observe(viewLifecycleOwner) { rescheduleSuccessData ->
            if (rescheduleSuccessData != null) {
                if (rescheduleSuccessData.isRescheduleSuccess) {
                    viewModel.submitIntent(ZgTourTmpDetailIntent.RefreshDataIntent)
                }
                // Clearing the value stops the same result from refreshing again when the view is
                // recreated; the null this emits is skipped by the check above. Example: a success
                // value triggers one refresh, then becomes null.
                rescheduleSavedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setPageEnabled(state: Boolean) {
        // false shows the wheel; true hides it with GONE.
        viewBinding.zgTourTmpLoadingProgressWheel.visibility = if (!state) View.VISIBLE else View.GONE
    }

    private fun setupShimmer() {
        viewBinding.zgTourTmpLoadingShimmerView.setDrawable(ZgTourTmpLoadingDrawable(requireContext()))
    }

    private fun setupRetryButton() {
        viewBinding.zgTourTmpErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.FetchDataIntent)
        }
    }

    private fun setupSwipeRefreshLayout() {
        viewBinding.zgTourTmpSwipeRefreshLayout.setOnRefreshListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.RefreshDataIntent)
        }
    }

    private fun setupSignInButton() {
        viewBinding.zgTourTmpAuthErrorContainer.zgTourAuthErrorSignInButton.setOnClickListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.SignInClickIntent)
        }
    }

    private fun setupModules(moduleListData: List<ZgTourTmpModuleData>) {
        // If no module fragments were attached, for example for an empty list, the error child
        // replaces an otherwise blank content page.
        val fragments = attachModules(moduleListData, viewBinding.zgTourTmpModuleContainer)

        if (fragments.isEmpty()) {
            showError()
        }
    }

    private fun stopAnimations() {
        viewBinding.zgTourTmpLoadingShimmerView.stopAnimation()
        // Stops both the shimmer and the pull-to-refresh spinner so neither keeps running once a
        // final state arrives.
        viewBinding.zgTourTmpSwipeRefreshLayout.isRefreshing = false
    }

    private fun showLoading() {
        viewBinding.apply {
            zgTourTmpViewFlipper.displayedChild = 0
            zgTourTmpLoadingShimmerView.startAnimation()
        }
    }

    private fun showContent(tmpData: ZgTourTmpData) {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 1
        (activity as? ZgTourBaseActivity<*>)?.setToolbarTitle(tmpData.toolbarTitleText)
        tmpActivity.setPostContactFormViewType(tmpData.viewType)
        // Toasts are merged into the cache by type before the modules are attached.
        tmpData.toasts.forEach { toasts[it.type] = it }
        setupModules(tmpData.modules)
    }

    private fun showError() {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 2
    }

    private fun showAuthError(loginBanner: ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData?) {
        // With no banner, the header and body keep whatever text the layout already had.
        loginBanner?.let {
            viewBinding.zgTourTmpAuthErrorContainer.apply {
                zgTourAuthErrorHeaderTextView.text = it.header
                zgTourAuthErrorMessageTextView.text = it.body
            }
        }
        (activity as? ZgTourBaseActivity<*>)?.let { it.setToolbarTitle(it.getString(R.string.zg_tour_details_text)) }
        viewBinding.zgTourTmpViewFlipper.displayedChild = 3
    }

    internal fun showViewPropertyDetailsDialog(zpid: Int) {
        // The zpid travels inside the dialog tag, e.g. "ViewPropertyDialog_123", so onConfirmed
        // can recover it.
        showDialog(R.string.zg_tour_tmp_leave_details_modal_title, R.string.zg_tour_tmp_leave_details_modal_body, isCancelable = true, dialogTag = "ViewPropertyDialog_$zpid")
    }

    internal fun showMapApp(uri: String) {
        // Catching RuntimeException covers ActivityNotFoundException when no installed app handles
        // the URI.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: RuntimeException) {
            showGenericError()
        }
    }

    internal fun requestCancelTour(type: TourCancelType = TourCancelType.NO_FORM, formQuestionId: String? = "OTHER", formQuestionInput: String? = "") {
        // Null id or input falls back to "OTHER" and "", the same values as the defaults.
        viewModel.submitIntent(ZgTourTmpDetailIntent.CancelTourRequestIntent(type, formQuestionId ?: "OTHER", formQuestionInput ?: ""))
    }

    internal fun showCancelTourDialog() {
        showDialog(R.string.zg_tour_tmp_cancel_tour_modal_title, R.string.zg_tour_tmp_cancel_tour_modal_body)
    }

    internal fun navigateToTourCancelRequestForm() {
        viewModel.submitIntent(ZgTourTmpDetailIntent.NavigateToCancelTourReasonIntent)
    }

    internal fun submitNavigateToRescheduleIntent() {
        viewModel.submitIntent(ZgTourTmpDetailIntent.NavigateToRescheduleIntent)
    }

    private fun navigateToReschedule() {
        // Only standalone request data can be passed to the reschedule destination.
        val tmpRequestData = args.tmpRequestData as? ZgTourTmpRequestData.ZgTourStandaloneTmpData
        if (tmpRequestData != null) {
            findNavController().safeNavigate(
                ZgTourTmpDetailFragmentDirections.zgTourTmpDetailToTmpRescheduleAction(
                    args.tmpHeaderData,
                    tmpRequestData,
                    args.featureFlags,
                ),
            )
        } else {
            // Any other request type ends in this exception, which crashes the screen.
            throw IllegalStateException("Illegal state, the reschedule button should only show on the standalone TMP")
        }
    }

    internal fun navigateToWebView(url: String?) {
        // A null url is ignored.
        if (url != null) {
            ZgTour.webViewIntentProvider.getActivityIntent(
                TourWebViewData(
                    url = url,
                )
            ).apply {
                startActivity(this)
            }
        }
    }

    internal fun submitTmpCtaButtonClickIntent() {
        viewModel.submitIntent(ZgTourTmpDetailIntent.CtaButtonClickIntent)
    }

    override fun onConfirmed(tag: String) {
        if (tag.startsWith("ViewPropertyDialog")) {
            // For "ViewPropertyDialog_123" the split gives ["ViewPropertyDialog", "123"], so zpid
            // is 123; a non-numeric part yields null and the activity stays open.
            val zpid = tag.split("_")[1].toIntOrNull()
            zpid?.let {
                requireActivity().apply {
                    // Result code 78 carries the zpid back to the caller as the "zpid" extra.
                    setResult(
                        78,
                        Intent().putExtra("zpid", zpid),
                    )
                    finish()
                }
            }
        }
    }

    internal fun showGenericError() {
        // Always shown with the ERROR presentation style.
        val genericError = getString(R.string.zg_tour_tmp_generic_error)
        showSnackbar(genericError, GtaCoreMessagePresentationStyle.ERROR)
    }

    override fun showSnackbar(message: String, presentationStyle: GtaCoreMessagePresentationStyle) {
        // When the flag is on, the snackbar is shown through the Compose snackbar host
        // instead of the base implementation.
        lifecycleScope.launch {
            // The flag is read on each call inside the coroutine.
            val useComposeSnackbar = featureFlagManager.getFeatureFlag(IlluminateBooleanFeatureFlag.ANDROID_TMP_SNACKBAR_FIX)
            // setContent replaces any earlier snackbar content in the Compose view on every call.
            if (useComposeSnackbar) {
                viewBinding.zgTourTmpComposeView.setContent {
                    TmpSnackbar(snackbarHostState, presentationStyle, message)
                }

                // showSnackbar suspends until the snackbar is dismissed; the coroutine is
                // cancelled with the fragment's lifecycle scope.
                snackbarHostState.showSnackbar(TmpSnackbarVisuals(message))
            } else {
                super.showSnackbar(message, presentationStyle)
            }
        }
    }
}
