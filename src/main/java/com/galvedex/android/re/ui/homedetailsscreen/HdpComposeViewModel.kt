/*
 * Drives the native home details screen: it resolves a mappable id from saved state, picks the
 * first injected fetcher that accepts it, and turns the results into view state, snackbars,
 * navigation events and telemetry. Loading first tries a fetcher keyed by id; only if none
 * matches, or it returns null, does it fetch the item itself and try a fetcher keyed by item.
 * Screen content comes from the repository's first non-null property domain, which is collected
 * separately from the load. Snackbars, navigation and reload requests all go out as event states
 * on the shared event flows, which the UI consumes and acknowledges through
 * consumeHdpViewModelEventState.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.isForSaleVariantIncludingShowcase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventState
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.CtaBottomSheetDismissed
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.CtaBottomSheetLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.CtaButtonClicked
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.CtaProviderButtonsDisplayed
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.DataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.FinanceBannerLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.FirstContentLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.FirstImageLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.HdpClosed
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.HdpOpened
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.MainContentLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.SecondImageLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.StickyCtaButtonsDisplayed
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType.WebViewLoaded
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.compose.hdp.state.HdpViewState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RedirectToLegacyHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowPushOptInPrompt
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.HdpScreenContentStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpErrorReporterUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * the view model for the HDP compose screen
 */
class HdpComposeViewModel(
    private val savedStateHandle: SavedStateHandle,
    val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    val hdpEventSharedDataFlows: HdpEventSharedDataFlowsImpl,
    val hdpScreenProviders: Map<Class<out HdpLayoutType>, @JvmSuppressWildcards HdpScreenProvider>,
    private val hdpVariantConverter: HdpVariantConverter,
    internal val hdpScreenContentStateBuilder: HdpScreenContentStateBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    internal val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
    private val hdpSupportedVariantsUseCase: HdpSupportedVariantsUseCase,
    private val detailFetchers: Set<@JvmSuppressWildcards HdpDetailsFetcher>,
    private val viewTrackers: Set<@JvmSuppressWildcards RentalDetailPageViewTracker>,
    loginStateRepository: LoginStateRepository
) : ViewModel() {
    var isShared: Boolean = false
    /**
     * Set through setSharingInProgress and cleared by onActivityResumed, which then emits a push
     * opt-in prompt once.
     */
    private var isSharingInProgress: Boolean = false

    var showActionButtons: Boolean = false

    /**
     * Set only by onHdpOpened; onHdpClosed logs its lifecycle event only when this is true, so a
     * close is never logged without an earlier open.
     */
    private var hasAlreadyLoggedHdpOpenedTelemetryEvent = false

    /**
     * mutable state flow to be observed for HDP view state (main source of truth for composables).
     */
    internal val mutableHdpViewState = MutableStateFlow<HdpViewState>(HdpViewState.Loading)
    /**
     * Read-only view of the view state; it starts as Loading and only the init collector or other
     * holders of mutableHdpViewState replace it.
     */
    val hdpViewState = mutableHdpViewState.asStateFlow()

    /**
     * Null until the first non-null favorite update arrives; a null update leaves the last known
     * value in place.
     */
    var saveStatus: Boolean? = null
        private set

    var mappableItemIdUpdateSrp: MappableItemID? = null

    /**
     * Refreshed from saved state at the start of every load and passed to each telemetry call, so
     * it is null until loadHdp has run once.
     */
    private var hdpSourceData: DetailsContextLauncher.HdpSourceData? = null

    /**
     * Event types already handled by handleTelemetryEventState; a type is added after its handler
     * runs, so each type is logged at most once for the life of this view model, as far as the
     * event types' equality goes.
     */
    private val loggedTelemetryEvents = mutableSetOf<HdpTelemetryEventType>()

    // login state shared while subscribed; null until the first emission
    private val loggedInStateFlow = loginStateRepository.loginStateFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Cancelled by its own collector once content is built, so screen content is built from the
     * first non-null property domain only.
     */
    internal lateinit var initHdpJob: Job

    /**
     * the initial mappable item
     */
    val mappableItem: MappableItem?
        get() = mappableItemRepository.mappableItem

    /**
     * Starts four independent coroutines in viewModelScope: content building, favorite updates,
     * the initial load and login handling; none waits for another.
     */
    init {
        // transforms the first non-null property domain update into a view state
        this.initHdpJob = viewModelScope.launch {
            hdpRepository.observePropertyDomain()
                .collect {
                    // set content state
                    if (it != null) {
                        // A null domain is ignored, so the state stays Loading until the
                        // repository publishes real data.
                        mutableHdpViewState.value = HdpViewState.Result(hdpScreenContentStateBuilder.build(it))
                        // Cancelling here ends the collection; later domain emissions are not
                        // turned into new view states by this collector.
                        initHdpJob.cancel()
                    }
                }
        }

        // process any observed favorite updates
        viewModelScope.launch {
            // Every favorite update, including null, goes through handleSavedStatusUpdate, which
            // decides whether to show the saved snackbar.
            favoriteStateManager.subscribeToFavoriteUpdates().collect { saved ->
                handleSavedStatusUpdate(saved)
            }
        }

        // load hdp from cached/initial mappable item
        viewModelScope.launch {
            // The initial load is the only one with isInitialLoad true, which is what allows the
            // HdpOpened telemetry event to be queued.
            loadHdp(isInitialLoad = true)
        }

        // on login, run the deferred actions; reload on every login state change
        viewModelScope.launch {
            // The state flow starts as null, so filterNotNull skips that placeholder and only real
            // login states reach the destructured pair.
            loggedInStateFlow.filterNotNull().collect { (isLoggedIn, deferredRunnables) ->
                if (isLoggedIn) {
                    // Takes deferred actions one at a time and runs each until the collection
                    // reports empty; a null collection skips the loop.
                    while (!deferredRunnables.isNullOrEmpty()) {
                        deferredRunnables?.poll()?.invoke()
                    }
                }

                // Runs on every login state emission, logged in or not, after any deferred
                // actions, so the screen reloads with the new login state.
                reloadHdp()
            }
        }
    }

    /**
     * Tracks the HDP dwell time for the home's zpid
     *
     * @param totalTime Total dwell time passed to analytics
     */
    fun trackHdpDwellTime(totalTime: Long) {
        // Dwell time is only tracked when a domain exists, its home part is a Success holding a
        // HomeDomain and that home has a zpid; Loading, Error or a missing part sends nothing.
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain != null) {
            when (val homeDomainPartResult = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> homeDomainPartResult.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }?.let {
                it.zpid?.let { zpid ->
                    hdpAnalyticsUseCase.trackHdpDwellTime(totalTime, zpid.toInt())
                }
            }
        }
    }

    internal val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    /**
     * Called when sharing starts; onActivityResumed consumes the flag on return.
     */
    fun setSharingInProgress(isSharingInProgress: Boolean) {
        this.isSharingInProgress = isSharingInProgress
    }

    /**
     * Same load path as the initial one but with isInitialLoad false, so HdpOpened is not queued
     * again.
     */
    suspend fun reloadHdp() {
        loadHdp(isInitialLoad = false)
    }

    /**
     * Unlike reloadHdp, this does not load directly; it queues a ReloadHdp event for whoever
     * observes the shared event flows.
     */
    fun refreshHdp() {
        hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
    }

    /**
    *  This does the following:
     *  1. Converts MappableItem to HdpVariant
     *  2. Sets that in the HDP error reporter use case for crash reporting
     *  3. Fetches details domain data by using the applicable detail fetcher's method
     *  4. Handle result
    * */
    private suspend fun loadHdp(isInitialLoad: Boolean) {
        // Read again on every load, so telemetry uses whatever source data saved state holds at
        // that moment.
        hdpSourceData = savedStateHandle["extra-hdp-source-data"]

        // Without this id, the load logs a failure and shows the critical snackbar, which
        // navigates back.
        val mappableItemID = savedStateHandle.get<MappableItemID>("MAPPABLE_ID")

        // the mappable id is the only requirement for load
        if (mappableItemID == null) {
            val exceptionMessage = "Mappable id is null"
            hdpTelemetryUseCase.logNativeHdpFailure(exceptionMessage)
            showLoadFailureSnackbar(R.string.home_details_error_no_data)
            return
        }

        // get the main created/applicable detail fetcher if possible...
        val itemDetailFetcherWithId = detailFetchers.firstOrNull { it.canFetchWithId(mappableItemID) }

        // do we have a detail fetcher for the case with given ID?
        if (itemDetailFetcherWithId != null) {
            // First path: a fetcher that can work from the id alone loads without fetching the
            // mappable item here.
            val dataFetchSuccessfullyProcessed = itemDetailFetcherWithId.fetchWithId(
                scope = viewModelScope,
                id = mappableItemID,
                isInitialLoad = isInitialLoad
            )

            /* null return from fetchWithId() means data fetch was not successfully processed.
             * in such a case, we'll just let the flow continue below... */
            if (dataFetchSuccessfullyProcessed != null) {
                // A non-null result ends the load; a null result falls through to fetching the
                // item and trying the item-based fetchers.
                return handleLoadResult(dataFetchSuccessfullyProcessed)
            }
        }

        // start - treatment for fetchWithItem case...
        val fetchedMappableItem = when (val result = withContext(Dispatchers.IO) { mappableItemRepository.fetchMappableItem(mappableItemID) }) {
            is HdpFetchResponse.Error -> {
                // add fetch mappable item failure breadcrumb
                if (mappableItemID is HomeMapItemId) {
                    // The breadcrumb is only added for home ids; other id types still get the
                    // failure log and snackbar.
                    hdpErrorReporterUseCase.addFetchMappableItemFailureBreadcrumb(mappableItemID)
                }

                // add the hdp failure for api call
                hdpTelemetryUseCase.logNativeHdpFailure(
                    "Error on fetchMappableItem: ${result.exception.message}"
                )
                showLoadFailureSnackbar(R.string.home_details_error_no_data)
                return
            }
            is HdpFetchResponse.Success -> {
                // Tags crash reports with the variant before the support check, so even a
                // redirected load carries the tag.
                val hdpVariant = hdpVariantConverter.getFromMappableItem(result.data)
                // tag the hdp variant and map renderer used for this HDP for crash reporting
                hdpErrorReporterUseCase.setVariantTag(hdpVariant)
                hdpErrorReporterUseCase.setMapRendererTag()

                // Unsupported variants leave this screen through RedirectToLegacy and never reach
                // the item fetchers.
                if (hdpSupportedVariantsUseCase.isVariantSupported(result.data, hdpSourceData)) {
                    // only send this on initialLoad
                    if (isInitialLoad) {
                        // Queued as an event rather than logged directly;
                        // handleTelemetryEventState later routes it to onHdpOpened.
                        hdpEventSharedDataFlows.addHdpViewModelEventState(HdpTelemetryEventState(HdpOpened))
                    }
                } else {
                    // redirect non-supported variants to legacy hdp
                    return handleLoadResult(HdpLoadResult.RedirectToLegacy)
                }
                result.data
            }
            else -> return
        }

        // Second path: the first injected fetcher that accepts the fetched item; if none accepts
        // it, a resolution failure is logged with the id's class name.
        var itemDetailFetcherWithItem: HdpDetailsFetcher? = detailFetchers.firstOrNull { it.canFetchWithItem(fetchedMappableItem) }
        if (itemDetailFetcherWithItem != null) {
            // get the parameters needed for the load
            val ssid = savedStateHandle.get<String?>("extra-ssid")
            val webViewUrl = savedStateHandle.get<String?>("extra-webview-url")
            val deepLinkUri = savedStateHandle.get<Uri>("extra-deep-link-uri")

            val dataFetchSuccessfullyProcessed = itemDetailFetcherWithItem.fetchWithItem(
                scope = viewModelScope,
                item = fetchedMappableItem,
                ssid = ssid,
                overriddenWebViewUrl = webViewUrl,
                deepLinkUrl = deepLinkUri?.toString(),
                isInitialLoad = isInitialLoad
            )

            handleLoadResult(dataFetchSuccessfullyProcessed)
        } else {
            val exceptionMessage = "Error on fetcher resolution"
            hdpTelemetryUseCase.logNativeHdpFailure(exceptionMessage, mappableItemID::class.java.name)
            showLoadFailureSnackbar(R.string.home_details_error_no_data)
        }
    }

    /**
     * Turns a fetcher result into events: Failure shows the critical snackbar with its text,
     * Success tags crash reports and may warn about partial data, and RedirectToLegacy navigates
     * away.
     */
    private fun handleLoadResult(result: HdpLoadResult) {
        // Taken from the repository's current mappable item; when that is null, variant tagging
        // and the redirect breadcrumb are skipped.
        val hdpVariant = mappableItemRepository.mappableItem?.let {
            hdpVariantConverter.getFromMappableItem(it)
        }
        when (result) {
            is HdpLoadResult.Failure -> {
                showLoadFailureSnackbar(result.errorText)
            }

            is HdpLoadResult.Success -> {
                hdpVariant?.let { hdpErrorReporterUseCase.setVariantTag(it) }

                if (result.partialErrorText != null) {
                    // A Success with partialErrorText still shows content but adds a non-blocking
                    // warning snackbar.
                    showWarningSnackbar(result.partialErrorText)
                }

                // tag the map renderer used for this HDP for crash reporting
                hdpErrorReporterUseCase.setMapRendererTag()
            }

            HdpLoadResult.RedirectToLegacy -> {
                hdpVariant?.let { hdpErrorReporterUseCase.addRedirectToLegacyBreadcrumb(it) }
                addNavigationState(RedirectToLegacyHdp)
            }
        }
    }

    /**
     * Forwards the UI's acknowledgement of an event so the shared flows can drop it.
     */
    fun consumeHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.consumeHdpViewModelEventState(hdpViewModelEventState)
    }

    private fun addNavigationState(navigationState: HdpNavigationState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(navigationState)
    }

    /**
     * Used for every load failure; both the action labelled retry and dismissing the snackbar
     * queue GoBack, so the screen closes either way.
     */
    fun showLoadFailureSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageResId = messageResId,
                snackbarType = SnackbarType.CRITICAL,
                actionLabelResId = R.string.retry,
                onActionClick = { addNavigationState(GoBack) },
                onSnackbarDismissed = { addNavigationState(GoBack) }
            )
        )
    }

    /**
     * Warning snackbars carry no action and queue no navigation.
     */
    private fun showWarningSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageResId = messageResId,
                snackbarType = SnackbarType.WARNING
            )
        )
    }

    /**
     * Only a true update shows the saved snackbar; false clears saveStatus silently and null
     * changes nothing.
     */
    private fun handleSavedStatusUpdate(isSaved: Boolean?) {
        isSaved?.let {
            saveStatus = it
        }

        if (isSaved == true) {
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpSnackbarEventState(
                    messageResId = if (hdpRepository.propertyDomain?.hdpVariant == HdpVariant.ForRentBDP) {
                        R.string.bdp_saved_snackbar_title
                    } else {
                        R.string.saved_homes_snackbar_title
                    },
                    actionLabelResId = R.string.saved_homes_snackbar_action,
                    onActionClick = { addNavigationState(LaunchSavedHomes) }
                )
            )
            saveStatus = true
        } else if (isSaved == false) {
            saveStatus = false
        }
    }

    /**
     * Prefers the loaded domain's variant and falls back to the one derived from the home map
     * item, so an open can be logged before content arrives.
     */
    private fun onHdpOpened(activity: Activity) {
        val hdpVariant = hdpRepository.propertyDomain?.hdpVariant
            ?: mappableItemRepository.homeMapItem?.let {
                hdpVariantConverter.getFromMappableItem(it)
            }

        hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
            eventName = "HDPLifecycle.hdpOpened",
            hdpSourceData = hdpSourceData,
            hdpVariant
        )

        // Only the first view tracker that accepts the variant counts the view and sends its
        // event; no variant means no tracker runs.
        hdpVariant?.also { hdpVariant ->
            viewTrackers.firstOrNull { it.isForHdpVariant(hdpVariant) }?.apply {
                incrementCount()
                sendAnalyticsEvent()
            }
        }

        hasAlreadyLoggedHdpOpenedTelemetryEvent = true
        trackApptentiveOpen(activity)
    }

    /**
     * Lets the favorite and hide-home managers release their resources when the view model is
     * cleared.
     */
    override fun onCleared() {
        favoriteStateManager.onCleared()
        hideHomeManager.onCleared()
    }

    /**
     * Routes each telemetry event type to its logger once; repeats of an already-logged type
     * return early.
     */
    fun handleTelemetryEventState(telemetryEventState: HdpTelemetryEventState, activity: Activity) {
        if (loggedTelemetryEvents.contains(telemetryEventState.eventType)) return

        val eventType = telemetryEventState.eventType
        // Unlike onHdpOpened, no fallback to the map item is used here, so the variant is null
        // until the domain loads.
        val hdpVariant =
            hdpRepository.propertyDomain?.hdpVariant
        when (eventType) {
            is DataChipLoaded -> hdpTelemetryUseCase.logDataChipLoaded(hdpSourceData, hdpVariant)
            is FinanceBannerLoaded -> hdpTelemetryUseCase.logFinanceBannerLoaded(hdpSourceData, hdpVariant)
            is StickyCtaButtonsDisplayed -> hdpTelemetryUseCase.logCtaButtonsLoaded(hdpSourceData, hdpVariant, "CtaButtonBar")
            is CtaProviderButtonsDisplayed -> hdpTelemetryUseCase.logCtaButtonsLoaded(hdpSourceData, hdpVariant, "CtaProvider")
            is CtaButtonClicked -> hdpTelemetryUseCase.logCtaButtonClicked(hdpSourceData, hdpVariant, eventType.label)
            // Matched by equality rather than type, unlike most other branches.
            CtaBottomSheetLoaded -> hdpTelemetryUseCase.logCtaBottomSheetImpression(hdpSourceData, hdpVariant)
            CtaBottomSheetDismissed -> hdpTelemetryUseCase.logCtaBottomSheetDismissed(hdpSourceData, hdpVariant)
            is FirstImageLoaded -> hdpTelemetryUseCase.logFirstImageLoaded(hdpSourceData, hdpVariant)
            is SecondImageLoaded -> hdpTelemetryUseCase.logSecondImageLoaded(hdpSourceData, hdpVariant)
            is WebViewLoaded -> hdpTelemetryUseCase.logWebViewLoaded(
                hdpSourceData,
                hdpVariant,
                eventType.isSuccessful,
                eventType.statusCode
            )
            is HdpOpened -> {
                onHdpOpened(activity)
            }
            is HdpClosed -> onHdpClosed(activity)
            is MainContentLoaded -> {
                hdpTelemetryUseCase.logTimeToFullUiLoad(hdpSourceData, hdpVariant)
            }
            is FirstContentLoaded -> {
                hdpTelemetryUseCase.logTimeToFirstUiLoad(hdpSourceData, hdpVariant)
            }
        }
        // add the event we've just logged to loggedTelemetryEvents
        loggedTelemetryEvents.add(telemetryEventState.eventType)
    }

    /**
     * Logs the close, clears the crash report tags and records the close for in-app feedback, in
     * that order.
     */
    private fun onHdpClosed(activity: Activity) {

        // Skipped when no open was logged, keeping open and close events paired.
        if (hasAlreadyLoggedHdpOpenedTelemetryEvent) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                eventName = "HDPLifecycle.hdpClosed",
                hdpSourceData = hdpSourceData,
                hdpRepository.propertyDomain?.hdpVariant
            )
        }

        // remove the hdp tags on native hdp closure so they won't be erroneously tagged to other crash reports
        hdpErrorReporterUseCase.removeVariantTag()
        hdpErrorReporterUseCase.removeMapRendererTag()

        trackApptentiveClose(activity)
    }

    /**
     * Called by the UI while the loading state is shown to leave a crash report breadcrumb.
     */
    fun onHdpLoadingScreenDisplay() {
        hdpErrorReporterUseCase.addLoadingScreenBreadcrumb()
    }

    /**
     * Records which layout the UI chose for the variant as a crash report breadcrumb.
     */
    fun onHdpVariantScreenLayoutDisplay(hdpLayoutType: HdpLayoutType) {
        hdpErrorReporterUseCase.addVariantScreenLayoutBreadcrumb(hdpLayoutType)
    }

    /**
     * Fires only on the first resume after sharing started; clearing the flag first keeps later
     * resumes from prompting again.
     */
    fun onActivityResumed() {
        if (isSharingInProgress) {
            isSharingInProgress = false
            viewModelScope.launch { addNavigationState(ShowPushOptInPrompt) }
        }
    }

    /**
     * Uses only the loaded domain's variant; for-sale variants, including showcase ones, and
     * for-rent pages are tracked, any other variant or null tracks nothing.
     */
    private fun trackApptentiveClose(activity: Activity) {
        val hdpVariant = hdpRepository.propertyDomain?.hdpVariant

        when {
            hdpVariant.isForSaleVariantIncludingShowcase() -> hdpAnalyticsUseCase.trackApptentiveHdpClosedForSale(activity)
            hdpVariant == HdpVariant.ForRentHDP -> hdpAnalyticsUseCase.trackApptentiveHdpClosedForRent(activity)
        }
    }

    /**
     * Mirrors trackApptentiveClose but falls back to the map item's variant and splits for-sale
     * opens by whether the home is FSBO.
     */
    private fun trackApptentiveOpen(activity: Activity) {
        val hdpVariant = hdpRepository.propertyDomain?.hdpVariant
            ?: mappableItemRepository.homeMapItem?.let {
                hdpVariantConverter.getFromMappableItem(it)
            }

        when {
            hdpVariant.isForSaleVariantIncludingShowcase() -> {
                // A missing home map item or home counts as not FSBO, so the general for-sale
                // event is sent.
                val isFSBO = mappableItemRepository.homeMapItem?.home?.isFSBO() == true
                if (isFSBO) {
                    hdpAnalyticsUseCase.trackApptentiveHdpOpenFSBO(activity)
                } else {
                    hdpAnalyticsUseCase.trackApptentiveHdpOpenForSale(activity)
                }
            }
            hdpVariant == HdpVariant.ForRentHDP -> hdpAnalyticsUseCase.trackApptentiveHdpOpenForRent(activity)
        }
    }

    companion object
}
