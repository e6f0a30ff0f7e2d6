/*
 * Drives the off-market home details screen by gathering a home's data from several asynchronous
 * sources and turning it into one observable layout state. The lookup result starts two parallel
 * loads, one for the details and one for street view eligibility. Each finished load stores its
 * result in a mutable field and calls determineHdpState. That method rebuilds the PropertyDomain
 * from whatever fields are set and publishes a new OffMarketHdpLayoutState through hdpLayoutState.
 * Favorite-status and property-tag flows are collected while the ViewModel lives. User and web
 * view events go to handlers, whose ReloadData and RefreshState callbacks lead back into the
 * loading and rebuild paths.
 */
package com.galvedex.android.off.market.hdp.impl.viewmodel

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpEventHandler
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpWebViewEventHandler
import com.galvedex.android.off.market.hdp.impl.offmarket.state.OffMarketHdpLayoutState
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpLayoutStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.SelectedPropertyTagRepository
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.TimeKeeperProvider
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class OffMarketHdpViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val upsellProvider: UpsellProvider,
    private val mappableItemID: MappableItemID?,
    private val legacyDomainBuilder: LegacyPropertyDomainBuilder,
    private val hdpLayoutStateBuilder: OffMarketHdpLayoutStateBuilder,
    private val propertyDetailsRepository: PropertyDetailsRepository,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val offMarketHdpEventHandler: OffMarketHdpEventHandler,
    private val offMarketHdpWebViewEventHandler: OffMarketHdpWebViewEventHandler,
    private val zgTelemetry: ZGTelemetry,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val appCoroutineScope: CoroutineScope,
    private val timeKeeperProvider: TimeKeeperProvider,
    private val selectedPropertyTagRepository: SelectedPropertyTagRepository,
    private val hdpDeepLinkUri: Uri?,
    private val favoriteHomeRepository: FavoriteHomeRepository,
) : ViewModel() {
    //current state objects
    private var currentHome: HomeMapItem? = null
    /**
     * Stays null until getHomeDetailsData succeeds, and is set back to null when it fails; while
     * null, determineHdpState builds the domain from the map item alone.
     */
    private var currentHomeDetailsData: HomeDetailsData? = null
    /**
     * Holds the last domain built by determineHdpState; it is passed to web view events and is
     * required by the migration branch of loadUpsell.
     */
    private var currentPropertyDomain: PropertyDomain? = null
    /**
     * Assigned only in loadUpsell's non-migration branch, so when the GDP_MIGRATION flag is on it
     * keeps whatever value it had, null at first.
     */
    private var upsellType: UpsellType? = null

    /**
     * Remains null until determineHdpState first runs with a non-null currentHome.
     */
    private val _hdpLayoutState = MutableStateFlow<OffMarketHdpLayoutState?>(null)
    public val hdpLayoutState = _hdpLayoutState.asStateFlow()

    /**
     * Counts as Ineligible until loadStreetViewEligibility finishes.
     */
    private var streetViewEligibility: StreetViewEligibility = StreetViewEligibility.Ineligible
    /**
     * Replaced on each tag emission, but only exposed through getUserTags, which hides it unless
     * the home is a favorite.
     */
    private var userTags: List<String> = emptyList()

    /**
     * The two collectors run in viewModelScope and end with the ViewModel; the detail load runs in
     * appCoroutineScope and can outlive it.
     */
    init {
        observeFavoriteHomeStatus()
        listenForPropertyTags()
        loadHdpDetails()
    }

    /**
     * Derive the current [OffMarketHdpLayoutState] from the current home, its details data and street view eligibility
     */
    private fun determineHdpState() {
        // Returns without emitting when the lookup gave no HomeMapItem, so the layout state keeps
        // its previous value.
        val currentHome = this.currentHome ?: return
        val currentHomeDetailsData = this.currentHomeDetailsData

        // Without details, only the map item is converted; with details, the domain also gets the
        // mortgage total payment formatted as currency and the Canadian-property flag.
        val propertyDomain = when (currentHomeDetailsData) {
            null ->
                legacyDomainBuilder.convertToDomain(currentHome)
            else -> {
                val mortgageData = mortgageDataUseCase.getMortgageData(currentHome.home)
                legacyDomainBuilder.convertToDomain(
                    mappableItem = currentHome,
                    homeDetailsData = currentHomeDetailsData,
                    mortgage = mortgageData.currencyFormatted(mortgageData.totalPayment),
                    isCanadianProperty = currentHome.home.isCanadianProperty()
                )
            }
        }

        // Only a Success whose part really is a HomeDomain gives a value; Loading, Error, a
        // missing key or a part of another type all give null, and that null is what copyWith
        // receives.
        val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success<*> -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            null -> null
        }?.copy(tags = getUserTags()) // add latest user tags to HomeDomain

        // propagate latest domain part into PropertyDomain
        val updatedPropertyDomain = propertyDomain.copy(
            streetViewEligibility = streetViewEligibility,
            domainPartResults = propertyDomain.domainPartResults.copyWith(homeDomain)
        )
        // Stored before the launch, so event handlers see the new domain even before the builder
        // has emitted.
        currentPropertyDomain = updatedPropertyDomain
        // The update lambda ignores the previous value and replaces it with the built state.
        viewModelScope.launch {
            _hdpLayoutState.update {
                hdpLayoutStateBuilder.build(
                    updatedPropertyDomain,
                    upsellType,
                    OffMarketState(
                        homeMapItem = currentHome,
                        homeDetailsData = currentHomeDetailsData,
                        streetViewEligibility = streetViewEligibility,
                        propertyTags = getUserTags()
                    )
                )
            }
        }
    }

    private fun observeFavoriteHomeStatus() {
        // Runs in viewModelScope, so collection ends when this ViewModel is cleared; every
        // favorite status emission rebuilds the state.
        viewModelScope.launch(dispatcherProvider.io) {
            (mappableItemID as? HomeMapItemId)?.let { homeMapItemId ->
                favoriteHomeRepository.initialize(homeMapItemId)
            }

            // A null flow means nothing is collected; initialize is called first only when the id
            // is a HomeMapItemId.
            favoriteHomeRepository.observeFavoriteHomeStatus()?.collect {
                refreshState()
            }
        }
    }

    /**
     * Asynchronously fetch upsell info and re-emit the state when it's available.
     */
    private fun loadUpsell() {
        // Reads home and details once at launch, so the branch choice uses the values from that
        // moment.
        appCoroutineScope.launch(dispatcherProvider.io) {
            val currentHome = this@OffMarketHdpViewModel.currentHome
            val currentHomeDetailsData = this@OffMarketHdpViewModel.currentHomeDetailsData

            // Load upsell data only when the GDP migration flag is off
            if (currentHome != null &&
                currentHomeDetailsData != null &&
                !featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)
            ) {
                // Missing action links or lead types become empty lists rather than null.
                val actionLinks = currentHomeDetailsData.entryActionLinks ?: listOf()
                val eligibleLeadTypes = currentHomeDetailsData.eligibleLeadTypes ?: listOf()
                val upsellEligibilityData = UpsellEligibilityData(
                    homeMapItem = currentHome,
                    entryActionLinks = actionLinks,
                    eligibleLeadTypes = eligibleLeadTypes,
                    appSurfaceId = AppSurfaceId.OFF_MARKET
                )

                // With the flag off and details present, the upsell type is fetched and then the
                // state is rebuilt; with the flag on and a domain already built, only the rebuild
                // happens; otherwise nothing is done.
                upsellType = upsellProvider.getLegacyUpsellType(
                    AppSurfaceId.OFF_MARKET,
                    AppPlacementId.ANDROID_INLINE,
                    upsellEligibilityData
                )
                determineHdpState()
            } else if (currentHome != null &&
                currentPropertyDomain != null &&
                featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)
            ) {
                determineHdpState()
            }
        }
    }

    /**
     * Fetch the home lookup data and, when found, load its details and street view eligibility.
     */
    private fun loadHdpDetails() {
        appCoroutineScope.launch(dispatcherProvider.io) {
            // A null id is passed on as-is. Any result other than DetailsResult clears currentHome
            // without rebuilding the state, so the last layout state stays on screen.
            when (val homeDetailsResult = propertyDetailsRepository.getHomeLookupData(mappableItemID)) {
                is PropertyDetailsRepository.HomeLookupResult.DetailsResult -> {
                    // The cast yields null for a non-home item; determineHdpState then returns
                    // early and both loads receive null.
                    currentHome = homeDetailsResult.mappableItem as? HomeMapItem
                    // Emits an early state from the lookup item alone, before details or street
                    // view results arrive.
                    determineHdpState()
                    // These two loads run in parallel; whichever finishes last triggers the
                    // rebuild that contains both results.
                    loadDetailsData(currentHome)
                    loadStreetViewEligibility(currentHome)
                }
                else -> {
                    currentHome = null
                }
            }
        }
    }

    private fun loadDetailsData(homeMapItem: HomeMapItem?) {
        appCoroutineScope.launch {
            // Zpid and sale status are null when the item is null.
            when (val result = propertyDetailsRepository.getHomeDetailsData(homeMapItem?.zpid, homeMapItem?.saleStatusForHDP)) {
                is PropertyDetailsRepository.HomeDetailsResult.DetailsResult -> {
                    currentHomeDetailsData = result.homeDetailsData
                    determineHdpState()
                }
                else -> currentHomeDetailsData = null
            }

            // Runs whether or not details loaded; on failure the details are null, so loadUpsell
            // skips the non-migration branch.
            loadUpsell() // Call to make sure upsell has the latest entry action links

            // Tracked once per details attempt, using whatever details are now stored, null after
            // a failure.
            hdpAnalyticsUseCase.trackPageView(
                homeMapItem = homeMapItem,
                homeDetailsData = currentHomeDetailsData,
                propertyTags = getUserTags(),
                referralUrl = hdpDeepLinkUri?.toString()
            )

            zgTelemetry.transactionStop("OffMarketHdpFragment.LoadTime")
        }
    }

    private fun loadStreetViewEligibility(homeMapItem: HomeMapItem?) {
        appCoroutineScope.launch {
            // Only this field changes here; the rebuild combines it with whatever details are
            // present at that moment.
            streetViewEligibility = streetViewAvailabilityUseCase.getStreetViewEligibility(homeMapItem)
            determineHdpState()
        }
    }

    /**
     * Passes the event to [OffMarketHdpWebViewEventHandler] together with the current state.
     * The resulting post-callback action is run by [performPostCallbackAction].
     */
    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        // Unlike onHdpUserEvent, this state also carries currentPropertyDomain.
        val currentHome = this@OffMarketHdpViewModel.currentHome

        offMarketHdpWebViewEventHandler.onEvent(
            event = event,
            offMarketState = OffMarketState(
                homeMapItem = currentHome,
                homeDetailsData = currentHomeDetailsData,
                streetViewEligibility = streetViewEligibility,
                propertyTags = getUserTags(),
                propertyDomain = currentPropertyDomain
            ),
            eventAsyncCallback = HdpEventAsyncCallback(
                coroutineScope = { appCoroutineScope },
                postCallbackAction = ::performPostCallbackAction
            )
        )
    }

    /**
     * Passes the event to [OffMarketHdpEventHandler] together with the current state.
     * The resulting post-callback action is run by [performPostCallbackAction].
     */
    fun onHdpUserEvent(event: HdpUserEvent) {
        offMarketHdpEventHandler.onEvent(
            event = event,
            offMarketState = OffMarketState(
                homeMapItem = currentHome,
                homeDetailsData = currentHomeDetailsData,
                streetViewEligibility = streetViewEligibility,
                propertyTags = getUserTags()
            ),
            eventAsyncCallback = HdpEventAsyncCallback(
                coroutineScope = { appCoroutineScope },
                postCallbackAction = ::performPostCallbackAction
            )
        )
    }

    fun onShouldOverrideUrlLoading(url: String): Boolean = offMarketHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)

    /**
     * ReloadData repeats the whole load chain, RefreshState only rebuilds from the stored fields,
     * and any other action is ignored.
     */
    private fun performPostCallbackAction(action: HdpEventAsyncCallback.PostCallbackAction) {
        when (action) {
            HdpEventAsyncCallback.PostCallbackAction.ReloadData -> reloadData()
            HdpEventAsyncCallback.PostCallbackAction.RefreshState -> determineHdpState()
            else -> Unit
        }
    }

    /**
     * For a home that is not a favorite this returns null, so HomeDomain and OffMarketState get
     * null tags rather than an empty list.
     */
    private fun getUserTags(): List<String>? = if (currentHome?.isFavorite == true) userTags else null

    /**
     * None of the transactions started here are stopped in this class.
     */
    fun logViewEvent() {
        zgTelemetry.logEvent("OffMarketHdpFragment.Display")
        zgTelemetry.transactionStart("NativeHomeValueModule.LoadTime")
        zgTelemetry.transactionStart("NativeHomeValueHistoryModule.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoUpsell.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoReentryUpsell.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoShowcaseUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoReentryUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoShowcaseUpsell.LoadTime")
    }

    /**
     * Stored fields are not cleared first, so the old state stays visible until the new results
     * replace it.
     */
    fun reloadData() = loadHdpDetails()
    /**
     * Public entry point used by each favorite-status emission and available to callers that want
     * a rebuild from the current fields.
     */
    fun refreshState() = determineHdpState()

    /**
     * Reports the time keeper's total time as HDP dwell time for the current home
     */
    fun trackHdpDwellTime() {
        // The total time is read even when there is no zpid, in which case nothing is tracked.
        timeKeeperProvider.useTimeKeeper {
            val time = it.getTotalTime()
            currentHome?.zpid?.let { zpid ->
                hdpAnalyticsUseCase.trackHdpDwellTime(time, zpid)
            }
        }
    }

    private fun listenForPropertyTags() {
        // Collected in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Initialization happens even when the id is not a HomeMapItemId, in which case
            // collection never starts.
            selectedPropertyTagRepository.initialize()

            val homeMapItemId = (mappableItemID as? HomeMapItemId) ?: return@launch
            // New tags do not trigger a rebuild themselves; the next determineHdpState or
            // page-view call picks them up.
            selectedPropertyTagRepository.getSelectedPropertyTagFlow(homeMapItemId.zpid).collect {
                userTags = it
            }
        }
    }

    /**
     * The deep link given here is sent as the referral URL when the page view is tracked.
     */
    interface Factory {
        fun create(mappableItemID: MappableItemID?, hdpDeepLinkUri: Uri?): OffMarketHdpViewModel
    }

    companion object
}
