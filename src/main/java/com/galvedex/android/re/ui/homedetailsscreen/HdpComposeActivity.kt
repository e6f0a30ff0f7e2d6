/*
 * Hosts the home details screen as a Compose activity that forwards its launch extras to a view
 * model and turns the view model's one-shot events into UI effects. Events flow from the view
 * model, through the callback given to HdpRoot, into handleViewModelEventState. That method hands
 * each event to toasts, a dialog state, a snackbar, telemetry or a navigation handler, then tells
 * the view model the event is consumed. The snackbar and dialog state fields are Compose state
 * shared with the composition. On finish the activity returns the item id, save status and share
 * flag to its caller.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.showToast
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryProvider
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventState
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageDisplayType
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState
import com.galvedex.android.re.ui.homedetailsscreen.di.activitySubComponentFactory
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlinx.coroutines.launch

class HdpComposeActivity : ZillowBaseActivity() {

    @Inject
    lateinit var viewModelFactoryFactory: HdpComposeViewModelFactory.Factory

    @Inject
    lateinit var touringAnalytics: TourAnalyticsContract

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var eventBusBasedBuyingPowerDialogHandler: EventBusBasedBuyingPowerDialogHandler

    @Inject
    lateinit var hdpMediaFullScreenGalleryProvider: HdpMediaFullScreenGalleryProvider

    @Inject
    lateinit var hdpNavigationStateHandlerFactory: HdpNavigationStateHandler.Factory

    private lateinit var hdpNavigationStateHandler: HdpNavigationStateHandler

    /**
     * Created lazily, on first access, by a factory built from the injected
     * viewModelFactoryFactory, so it must not be touched before injection in onCreate.
     */
    internal val viewModel: HdpComposeViewModel by viewModels {
        viewModelFactoryFactory.create(this)
    }

    /**
     * Holds the snackbar's styling and click callbacks, which SnackbarHostState cannot carry.
     */
    internal data class HdpSnackbarState(
        val snackbarViewState: SnackbarViewState,
        val actionIconResId: Int? = null,
        val onWrapperClick: (() -> Unit)? = null,
        val onActionClick: (() -> Unit)? = null
    )

    /**
     * Shared with the composition. handleSnackbarState dismisses any snackbar on it before showing
     * a new one.
     */
    internal val snackbarHostState = SnackbarHostState()
    /**
     * Read by the composition to style the current snackbar. handleSnackbarState replaces the
     * whole value before each snackbar is shown.
     */
    internal val hdpSnackbarState = mutableStateOf(
        HdpSnackbarState(
            snackbarViewState = SnackbarViewState(
                message = "",
                type = SnackbarType.SUCCESS
            )
        )
    )
    /**
     * When null, no dialog is shown. It is set only for DIALOG user messages, and because it is
     * Compose state, setting it recomposes the UI.
     */
    internal var hdpDialogState: HdpUserMessageState? by mutableStateOf(null)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Injection must run first, because reading viewModel two lines later uses the injected
         * viewModelFactoryFactory. A lateinit field read too early would throw.
         */
        activitySubComponentFactory.create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewModel.showActionButtons = intent.getBooleanExtra(HDP_SHOW_ACTION_BUTTONS_KEY, false)

        /**
         * API 33 added a type-safe getParcelableExtra. Older versions use the deprecated untyped
         * form.
         */
        val oldId: Any? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(HDP_EXTRA_ID_TO_UPDATE_SRP, MappableItemID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(HDP_EXTRA_ID_TO_UPDATE_SRP)
        }
        /**
         * A missing extra, or one that is not a MappableItemID, leaves the field null.
         */
        viewModel.mappableItemIdUpdateSrp = oldId as? MappableItemID
        /**
         * Needs the view model, and must exist before any event reaches handleViewModelEventState
         * from the composition.
         */
        hdpNavigationStateHandler = hdpNavigationStateHandlerFactory.create(viewModel)

        setContent {
            // If getActivity returns null, the spread list is empty and LocalSafeM3WindowSizeClass
            // keeps its default value.
            CompositionLocalProvider(
                *listOfNotNull(LocalContext.current.getActivity()?.let {
                    LocalSafeM3WindowSizeClass provides it.rememberM3WindowSizeClass()
                }).toTypedArray()
            ) {
                HdpRoot(
                    viewModel,
                    eventBusBasedBuyingPowerDialogHandler,
                    hdpMediaFullScreenGalleryProvider,
                    { viewModelEventState, hdpRootNavHostController, spokeNavHostController ->
                        handleViewModelEventState(
                            viewModelEventState,
                            hdpRootNavHostController,
                            spokeNavHostController
                        )
                    })
            }
        }

        /**
         * Registered with this activity as lifecycle owner, so results are delivered only while it
         * is at least started.
         */
        supportFragmentManager.setFragmentResultListener(
            SHARING_UTIL_REQUEST_KEY,
            this
        ) { requestKey, result ->
            val shareResult: Int = result.getInt(SHARING_UTIL_REQUEST_RESULT)
            // Bundle.getInt returns 0 for a missing key, so a result without the value still
            // counts as shared. Only the excluded code leaves isShared unchanged.
            if (requestKey == SHARING_UTIL_REQUEST_KEY && shareResult != 164) {
                viewModel.isShared = true
                viewModel.setSharingInProgress(true)
            }
        }
    }

    /**
     * These three getters let code holding the activity read view model data without reaching the
     * view model.
     */
    val propertyDomain: PropertyDomain?
        get() {
            return viewModel.propertyDomain
        }

    val hdpEventSharedDataFlows: HdpEventSharedDataFlows
        get() {
            return viewModel.hdpEventSharedDataFlows
        }

    val mappableItem: MappableItem?
        get() {
            return viewModel.mappableItem
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate.
        viewModel.onActivityResumed()
    }

    /**
     * Called from HdpRoot for each event emitted by the view model.
     */
    internal fun handleViewModelEventState(
        viewModelEventState: HdpViewModelEventState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController
    ) {
        when (viewModelEventState) {
            is HdpUserMessageState -> {
                handleUserMessageState(viewModelEventState)
            }
            is HdpNavigationState -> {
                // Navigation runs in a coroutine, so the consume call below may run before
                // navigation completes.
                lifecycleScope.launch {
                    hdpNavigationStateHandler.handleNavigationState(
                        viewModelEventState,
                        hdpRootNavHostController,
                        spokeNavHostController
                    )
                }
            }

            is HdpSnackbarEventState -> {
                handleSnackbarState(viewModelEventState)
            }

            is HdpTelemetryEventState -> {
                viewModel.handleTelemetryEventState(viewModelEventState, this)
            }

            else -> { /* no-op */
            }
        }
        // Runs for every event, including the ignored else branch, so no event is dispatched
        // twice.
        viewModel.consumeHdpViewModelEventState(viewModelEventState)
    }

    private fun handleUserMessageState(userMessageState: HdpUserMessageState) {
        var message: String? = userMessageState.message
        // A title resource changes the activity's own title, not the dialog's.
        userMessageState.titleResId?.let { title = getString(it) }
        // A message resource overrides the raw message. For example, message "a" with messageResId
        // set shows the resource text.
        userMessageState.messageResId?.let { message = getString(it) }
        when (userMessageState.userMessageDisplayType) {
            HdpUserMessageDisplayType.TOAST -> {
                // With neither a message nor a message resource, nothing is shown.
                message?.let {
                    showToast(it)
                }
            }
            HdpUserMessageDisplayType.DIALOG -> {
                // Only stored here. The composition reads hdpDialogState and renders the dialog.
                hdpDialogState = userMessageState
            }
            else -> {
            }
        }
    }

    /**
     * Styling goes into hdpSnackbarState first, then the message and action label are shown
     * through snackbarHostState.
     */
    private fun handleSnackbarState(snackbarEventState: HdpSnackbarEventState) {
        val actionLabel: String? = snackbarEventState.actionLabelResId?.let { getString(it) }
        val message: String = getString(snackbarEventState.messageResId)
        val clickableSpan: String? =
            snackbarEventState.clickableSpanResId?.let { getString(it) }

        hdpSnackbarState.value =
            HdpSnackbarState(
                snackbarViewState =
                SnackbarViewState(
                    message = message,
                    clickableSpan = clickableSpan,
                    type = snackbarEventState.snackbarType,
                    actionLabel = actionLabel,
                    onClick = {}
                ),
                actionIconResId = snackbarEventState.actionIconResId,
                onWrapperClick = snackbarEventState.onWrapperClick,
                onActionClick = {
                    lifecycleScope.launch {
                        // Launched in lifecycleScope, so the action is cancelled if the activity
                        // is destroyed.
                        runSnackbarEventAction(
                            snackbarEventState,
                            this@HdpComposeActivity
                        )
                    }
                }
            )

        lifecycleScope.launch {
            // SnackbarHostState.showSnackbar waits while another snackbar is showing. Dismissing
            // the current one first makes the new event replace it rather than queue.
            snackbarHostState.currentSnackbarData?.dismiss()
            val snackbarResult = snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = snackbarEventState.snackbarDuration
            )
            // A snackbar ended by its action returns ActionPerformed, so onSnackbarDismissed is
            // skipped in that case.
            if (snackbarResult == SnackbarResult.Dismissed) {
                snackbarEventState.onSnackbarDismissed?.invoke()
            }
        }
    }

    @Composable
    internal fun OnShowBuyAbilityDialog() {
        // Passes two empty callbacks to the handler.
        eventBusBasedBuyingPowerDialogHandler.HandleBuyingPowerDialog({}, {})
    }

    override fun finish() {
        // The id passed in at launch wins. For example, if the extra held a HomeMapItemId, its
        // zpid is returned even when the current item differs.
        val movedItemID = viewModel.mappableItemIdUpdateSrp ?: mappableItem?.id
        val resultIntent = Intent()
        resultIntent.putExtra(
            SHARING_SELECTED_RESULT,
            HdpResult(
                zpid = (movedItemID as? HomeMapItemId)?.zpid,
                lotId = (movedItemID as? BuildingMapItemId)?.lotId,
                saveStatus = viewModel.saveStatus,
                isShared = viewModel.isShared,
                showActionButtons = viewModel.showActionButtons
            )
        )
        // Always RESULT_OK, whether or not anything changed on the screen.
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onDestroy() {
        // Dwell time and the closed telemetry event are recorded before super.onDestroy, while the
        // view model is still usable.
        viewModel.trackHdpDwellTime(timeInActivity)

        viewModel.handleTelemetryEventState(
            HdpTelemetryEventState(HdpTelemetryEventType.HdpClosed),
            this
        )
        touringAnalytics.clearPropertyData()

        super.onDestroy()
    }

    /**
     * Always false. The whole UI is set through setContent in onCreate.
     */
    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    companion object {
        private const val HDP_SHOW_ACTION_BUTTONS_KEY = "SHOW_ACTION_BUTTONS"
        private const val HDP_EXTRA_ID_TO_UPDATE_SRP = "MAPPABLE_ID_UPDATE_SRP"

        /**
         * The result bundle for this request key is read with SHARING_UTIL_REQUEST_RESULT.
         */
        private const val SHARING_UTIL_REQUEST_KEY = "SharingUtil Home Request Key"
        private const val SHARING_UTIL_REQUEST_RESULT = "SharingUtil Home Request Result"
        /**
         * Key under which finish stores the HdpResult extra.
         */
        private const val SHARING_SELECTED_RESULT = "ACTION_BUTTON"
    }
}
