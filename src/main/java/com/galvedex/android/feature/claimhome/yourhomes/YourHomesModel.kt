/*
 * Drives a list screen of homes in one of three modes: the user's claimed homes, suggested homes
 * near a location, or suggested homes for an address. Each mode loads its data on the injected
 * scope and posts Loading, Content or Error states to a single LiveData that the screen observes.
 * Claimed-home mode follows the repository's result flow, which initialize starts. The search
 * modes load only when reloadListData or a retrieve method is called. Claiming a home posts a
 * one-shot event, or starts login and retries the claim. Page-view analytics reuse the last
 * successful claimed-homes result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.analytics.YourHomeInfo
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YourHomesModel(
    private val displayModeArg: YourHomesDisplayMode?,
    private var searchAddress: String?,
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoContainerRepository,
    private val homesToClaimUseCase: HomesToClaimUseCase,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val featureUtil: FeatureUtil,
    private val claimHomeUseCase: ClaimHomeUseCase,
    internal val claimHomeLoginUseCase: ClaimHomeLoginUseCase,
    private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    /**
     * A null mode argument counts as CLAIMED_HOMES, so every mode check below treats a missing
     * mode as claimed homes.
     */
    private val displayMode get() = displayModeArg ?: YourHomesDisplayMode.CLAIMED_HOMES

    /**
     * Each state replaces the previous one in viewStateLiveData. Content carries the message the
     * screen shows when the container is empty.
     */
    sealed class ViewState {
        class Content(
            val mappableItemContainer: MappableItemContainer,
            val noHomesMessage: NoHomesMessage?
        ) : ViewState()
        class Error(val exception: Exception) : ViewState()
        object Loading : ViewState()
    }

    interface Factory {
        fun create(displayModeArg: YourHomesDisplayMode?, searchAddress: String?): YourHomesModel
    }

    /**
     * Set to true only when claimed homes are emitted, and to false whenever search content is
     * emitted, including empty search content. It therefore matches the kind of list the latest
     * Content shows.
     */
    var isClaimedHome = false

    private val _viewStateLiveData = MutableLiveData<ViewState>()
    val viewStateLiveData: LiveData<ViewState> = _viewStateLiveData

    private val _homeClaimedEventLiveData = SingleLiveEvent<MappableItem>()
    val homeClaimedEventLiveData: LiveData<MappableItem> = _homeClaimedEventLiveData

    private var claimedHomeInfoFlowJob: Job? = null
    private var addressSearchJob: Job? = null
    private var lastSuccesfulResult: ClaimedHomeInfoContainerRepository.Result.Success? = null
    private var isAddressSearchResultsPageViewAnalyticsTracked = false
    private var isLocationSearchResultsPageViewAnalyticsTracked = false

    /**
     * Only claimed-home mode subscribes here. The search modes wait for an explicit load call.
     */
    fun initialize() {
        if (displayMode == YourHomesDisplayMode.CLAIMED_HOMES) {
            observeClaimedHomeInfoFlow()
        }
    }

    /**
     * Claimed-home mode is a no-op here because its data already arrives through the observed
     * flow.
     */
    fun reloadListData(location: YourHomesLocation) {
        when (displayMode) {
            YourHomesDisplayMode.LOCATION_SEARCH -> retrieveSuggestedHomesByLocation(location)
            YourHomesDisplayMode.ADDRESS_SEARCH -> retrieveSuggestedHomesByAddress()
            else -> {}
        }
    }

    fun retrieveSuggestedHomesByLocation(location: YourHomesLocation) {
        val geoPointLocation = location.geoPoint
        // Without a geo point this emits empty content with the location message rather than an
        // Error state. The screen then renders its no-homes text.
        if (geoPointLocation == null) {
            ZLog.error("Unable to retrieve suggested homes; currentLocation unknown (geoPointLocation is null)")
            isClaimedHome = false
            emitLiveData(ViewState.Content(MappableItemContainer(), NoHomesMessage.LOCATION_SEARCH))
            return
        }

        emitLiveData(ViewState.Loading)
        // Unlike the address search, this launch is not kept in a job, so a later call does not
        // cancel an earlier one.
        scope.launch {
            val homeSearchFilter = HomeSearchFilter().apply {
                saleStatusFilter = NewSaleStatusFilter().apply {
                    setSaleStatus(SaleStatus.ZESTIMATE)
                }
                listingCategoryFilter = ListingCategoryFilter.ALL
                zoomLevel = 19
                setBounds(ZGeoRect(geoPointLocation, 30.0))
            }
            // Results are sorted with the location's distance comparator when it has one;
            // otherwise the use case's order is kept.
            val mappableItems = homesToClaimUseCase.getClaimableHomesByLocation(
                geoPointLocation,
                homeSearchFilter
            ).let { items ->
                location.distanceComparator?.let { items.sortedWith(it) } ?: items
            }

            val container = MappableItemContainer()
            // The limit applies after sorting, so 40 results sorted nearest-first yield the 25
            // nearest.
            mappableItems.take(25)
                .forEach { mappableItem ->
                    container.add(mappableItem)
                }

            isClaimedHome = false
            emitLiveData(ViewState.Content(container, NoHomesMessage.LOCATION_SEARCH))

            // This page view fires once per model instance, on the first completed location
            // search; later reloads skip it.
            if (!isLocationSearchResultsPageViewAnalyticsTracked) {
                zillowAnalytics.trackClaimHomeUpsellFindByLocResultsPageView()
                isLocationSearchResultsPageViewAnalyticsTracked = true
            }
        }
    }

    fun retrieveSuggestedHomesByAddress(newSearchAddress: String? = null) {
        // A null argument keeps the stored address, so reloadListData can rerun the previous
        // search.
        if (newSearchAddress != null) {
            searchAddress = newSearchAddress
        }

        val address = searchAddress
        if (address == null) {
            ZLog.error("Unable to retrieve suggested homes; address is null")
            isClaimedHome = false
            emitLiveData(ViewState.Content(MappableItemContainer(), NoHomesMessage.ADDRESS_SEARCH))
            return
        }

        emitLiveData(ViewState.Loading)
        // Cancelling the in-flight search means an older address result cannot arrive after, and
        // overwrite, a newer one.
        addressSearchJob.cancelIfActive()
        addressSearchJob = scope.launch {
            val mappableItems = homesToClaimUseCase.getClaimableHomesByAddress(address)
            val container = MappableItemContainer()
            mappableItems.forEach { mappableItem ->
                container.add(mappableItem)
            }

            isClaimedHome = false
            emitLiveData(ViewState.Content(container, NoHomesMessage.ADDRESS_SEARCH))

            if (!isAddressSearchResultsPageViewAnalyticsTracked) {
                zillowAnalytics.trackClaimHomeUpsellSearchResultsPageView()
                isAddressSearchResultsPageViewAnalyticsTracked = true
            }
        }
    }

    fun isDisplayModeClaimedHomes(): Boolean {
        return displayMode == YourHomesDisplayMode.CLAIMED_HOMES
    }

    fun isDisplayModeLocationSearch(): Boolean {
        return displayMode == YourHomesDisplayMode.LOCATION_SEARCH
    }

    fun isDisplayModeAddressSearch(): Boolean {
        return displayMode == YourHomesDisplayMode.ADDRESS_SEARCH
    }

    /**
     * The claim runs in a coroutine. On success the item goes out through a SingleLiveEvent, so
     * each observer receives it once rather than again on resubscription.
     */
    fun claimHome(mappableItemToClaim: MappableItem) {
        scope.launch {
            when (val result = claimHomeUseCase.claimHome(mappableItemToClaim)) {
                is ClaimedHomesApiDataRepository.ClaimHomeResult.Success -> {
                    _homeClaimedEventLiveData.postValue(mappableItemToClaim)
                }
                is ClaimedHomesApiDataRepository.ClaimHomeResult.Error -> {
                    if (result.exception is UserNotLoggedInException) {
                        // Login starts on the main dispatcher. Its callback calls claimHome again
                        // with the same item, retrying the claim after the user logs in.
                        withContext(dispatcherProvider.main) {
                            claimHomeLoginUseCase.launchLoginFlow { claimHome(mappableItemToClaim) }
                        }
                    } else {
                        ZLog.error(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Each emitted result becomes a view state, and successes are also kept for
     * trackPageViewAnalytics' default argument. Cancelling any previous job first leaves a single
     * collector even if initialize runs twice.
     */
    private fun observeClaimedHomeInfoFlow() {
        val flow = claimedHomeInfoContainerRepository.resultFlow
            .onEach { result ->
                result.emitViewStateFromResult()
                if (result is ClaimedHomeInfoContainerRepository.Result.Success) {
                    lastSuccesfulResult = result
                }
            }
        claimedHomeInfoFlowJob.cancelIfActive()
        claimedHomeInfoFlowJob = flow.launchIn(scope)
    }

    private fun ClaimedHomeInfoContainerRepository.Result.emitViewStateFromResult() {
        when (this) {
            is ClaimedHomeInfoContainerRepository.Result.None -> {
                // None means the repository has nothing yet. The model shows loading and forces a
                // refresh, then emits the returned container directly rather than waiting for the
                // flow.
                emitLiveData(ViewState.Loading)
                scope.launch {
                    val claimedHomeInfoContainer = claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(
                        forceRefresh = true
                    )
                    isClaimedHome = true
                    emitLiveData(
                        ViewState.Content(
                            claimedHomeInfoContainer.toMappableItemContainer(),
                            NoHomesMessage.CLAIMED_HOMES
                        )
                    )
                }
            }
            is ClaimedHomeInfoContainerRepository.Result.Loading -> emitLiveData(ViewState.Loading)
            is ClaimedHomeInfoContainerRepository.Result.Success -> {
                scope.launch {
                    // A result is shown if any state has already been posted and delivered, or if
                    // it has at least one home. An empty Success on a first display is treated as
                    // not yet loaded.
                    if (viewStateLiveData.value != null || this@emitViewStateFromResult.claimedHomeInfoContainer.homeCount != 0) {
                        isClaimedHome = true
                        emitLiveData(
                            ViewState.Content(
                                this@emitViewStateFromResult.claimedHomeInfoContainer.toMappableItemContainer(),
                                NoHomesMessage.CLAIMED_HOMES
                            )
                        )
                    } else {
                        // Nothing shown yet and no homes: keep loading, then re-check the latest result
                        emitLiveData(ViewState.Loading)
                        // After 500 ms the flow's current value is handled again. Once the posted
                        // Loading has reached the LiveData, the value is no longer null. The
                        // re-check therefore shows the content, even an empty list, so the extra
                        // wait happens at most once in that case.
                        delay(500)
                        claimedHomeInfoContainerRepository.resultFlow.value.emitViewStateFromResult()
                    }
                }
            }
            is ClaimedHomeInfoContainerRepository.Result.Error -> emitLiveData(ViewState.Error(this@emitViewStateFromResult.exception))
        }
    }

    /**
     * Builds a mappable container from the homes container through the compat builder, for use in
     * Content states.
     */
    private fun HomeInfoContainer.toMappableItemContainer(): MappableItemContainer {
        return MappableItemContainerBuilderCompat().apply {
            setHomes(this@toMappableItemContainer)
        }.build()
    }

    @JvmOverloads
    fun trackPageViewAnalytics(
        claimedHomeInfoContainer: HomeInfoContainer? = lastSuccesfulResult?.claimedHomeInfoContainer
    ) {
        // The zpids keep the container's original ordering, so the analytics list matches the
        // order in which the homes were received.
        val displayedZpids = claimedHomeInfoContainer?.zpidsInOriginalOrdering?.asList()

        zillowAnalytics.trackPageView(
            pageName = CLAIMED_HOMES_LIST_VIEW_PAGE_NAME,
            newLane = displayedZpids?.let { buildClickstream(it) }
        )
    }

    /**
     * Null zpids are dropped just before the your-home block is built, so the block receives only
     * real ids.
     */
    private fun buildClickstream(displayedZpids: List<Int?>): Clickstream {
        return Clickstream.Builder()
            .envelope(EnvelopeInfo.CLAIMED_HOMES_LIST_VIEW.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.CLAIMED_HOMES_LIST_VIEW.getBlock())
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock())
            .userInformation(UserInformationInfo.block)
            .yourHome(YourHomeInfo.getBlock(displayedZpids.filterNotNull()))
            .build()
    }

    /**
     * postValue lets coroutines on any dispatcher emit. If several states are posted before the
     * main thread runs, only the last is delivered.
     */
    private fun emitLiveData(viewState: ViewState) {
        _viewStateLiveData.postValue(viewState)
    }

    companion object {
        private const val CLAIMED_HOMES_LIST_VIEW_PAGE_NAME = "/YourHome/HomeList"
    }
}
