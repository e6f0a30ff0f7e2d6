/*
 * Holds the app-wide current home search filter, tells registered listeners when it changes and
 * persists it through the filter repository. Construction starts from a default filter and loads
 * the stored one on the io dispatcher, replacing the default unless setFilter ran first. For
 * logged-in users, it may then fill in down payment and credit score from the financial resume.
 * Filter changes from the region, clip and nls setters go through setFilter, which forces rental
 * settings in the rentals build and notifies and saves only when the new filter differs from the
 * old one. Each save runs in its own coroutine, and a new save cancels a still-active earlier one.
 */
package com.galvedex.android.re.ui.homes

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilterUtil
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoClipRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

@ContributesBinding(AppScope::class)
class SearchFilterManager(
    private val buildInfo: BuildInfo,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterRepository: HomeSearchFilterRepository,
    private val financialResumeRepository: FinancialResumeRepository,
    private val loginManager: LoginManagerInterface,
    private val featureFlagManager: FeatureFlagManager
): SearchFilterManagerInterface {
    /**
     * Lets the companion fetch the bound instance from the app-scope graph.
     */
    @ContributesTo(AppScope::class)
    interface SearchFilterManagerInjector {
        fun searchFilterManager(): SearchFilterManager
    }

    companion object {
        /**
         * Forces the rental sale status, keeping the zestimate choice, when running as the rentals app.
         */
        private fun updateFiltersIfRentalsApp(isRentalsApp: Boolean, filter: HomeSearchFilter): HomeSearchFilter {
            // Outside the rentals app the filter is returned untouched; inside it the same object
            // is edited in place and returned.
            if (isRentalsApp) {
                val includeZestimateHomes = filter.isIncludeZestimateHomes
                // The zestimate choice is read before the rental status is set and written back
                // afterwards, so it keeps its earlier value.
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                //Don't bother wiping zestimate
                filter.saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, includeZestimateHomes)
                filter.listingTypeFilter.setListingTypeNone()
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            }

            return filter
        }

        /**
         * Built on the first getInstance call; the default lazy delegate is synchronized, so every
         * caller gets the same instance.
         */
        private val lazyInstance by lazy {
            Injector.injector(
                com.galvedex.android.util.App.getApplication(),
                SearchFilterManagerInjector::class.java
            ).searchFilterManager()
        }

        @JvmStatic
        fun getInstance(): SearchFilterManager = lazyInstance
    }

    /**
     * The default filter, adjusted for rentals when needed, that readers see until the stored
     * filter loads.
     */
    override var filter: HomeSearchFilter = updateFiltersIfRentalsApp(buildInfo.app == App.RENTALS, HomeSearchFilter())
        private set

    /**
     * Set under the same lock that the load checks, so a filter chosen before the stored one
     * arrives is not overwritten by it.
     */
    private var filterSetBeforeLoad = false

    init {
        // Starts with the default filter and replaces it once the stored filter loads on the io
        // dispatcher, unless a filter was set first, so early readers may see the default.
        CoroutineScope(dispatcherProvider.io).launch {
            val loadedFilter = updateFiltersIfRentalsApp(buildInfo.app == App.RENTALS, filterRepository.getActiveSearchFilter())
            // Locks the manager instance, the same monitor as setFilter's synchronized block.
            synchronized(this@SearchFilterManager) {
                if (!filterSetBeforeLoad) filter = loadedFilter
            }
            // Logged-out users keep whatever down payment and credit score the filter already
            // holds.
            if (!loginManager.isUserLoggedIn()) return@launch
            //Financial resume values are only loaded when the buyability filter is off.
            val buyabilityEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_BUYABILITY_FILTER)
            if (!buyabilityEnabled) {
                // Writes into whatever filter is current by then, which may already be one passed
                // to setFilter. A missing resume sets down payment 0 and credit score null, and a
                // resume without a down payment gives 0.
                financialResumeRepository.loadFinancialResume()?.let {
                    filter.downPaymentAmount = it.downPayment ?: 0
                    filter.creditScore = it.creditScore
                }?: run {
                    filter.downPaymentAmount = 0
                    filter.creditScore = null
                }
            }
        }
    }
    /**
     * User Interaction ID.
     * Null before the first time a user interacts with prompt.
     */
    var interactionId: String? = null
        private set
    /** @inheritDoc  */
    override var requestId: String? = null
        /** @inheritDoc  */
        get() = field
        set(requestId) {
            field = requestId
        }

    /**
     * The filter that was applied from a nls response.
     */
    override var nlsFilter: HomeSearchFilter? = null
        set(nlsFilter) {
            field = nlsFilter
            if (nlsFilter != null) {
                // If the copy comes back null, the nls filter is still stored but the current
                // filter is left unchanged.
                val filter = nlsFilter.copy()
                if (filter != null) {
                    generateChangedFilterParamNames(filter)
                    setFilter(filter)
                }
            }
        }

    /** List of views that need to be notified about changes to HomeSearchFilter from this instance  */
    private val listeners = HashSet<SearchFilterManagerInterface.SearchFilterManagerListener>()
    /**
     * The most recent database write, kept so a newer write can cancel it.
     */
    private var writeJob: Job? = null

    /** If a new filter interaction is started, create a new user interaction id  */
    override fun startNewSearchbarInteraction() {
        // A fresh random id for each interaction, replacing any earlier one.
        interactionId = UUID.randomUUID().toString()
    }

    override fun addSearchFilterManagerListener(listener: SearchFilterManagerInterface.SearchFilterManagerListener) {
        listeners.add(listener)
    }

    override fun removeSearchFilterManagerListener(listener: SearchFilterManagerInterface.SearchFilterManagerListener) {
        listeners.remove(listener)
    }

    /** @inheritDoc  */
    override fun notifySearchFilterManagerListeners() {
        // Every listener receives the same live filter object.
        for (listener in listeners) {
            listener.onFilterChanged(filter)
        }
    }

    /** @inheritDoc  */
    override val filterDeepCopy: HomeSearchFilter
        get() = filter.copy() ?: HomeSearchFilter()

    /**
     * Tells us which filter params changed from previous.
     */
    fun generateChangedFilterParamNames(filter: HomeSearchFilter) {
        // If the filters differ apart from subscription id, the changed-param list is rebuilt by
        // comparing them. Otherwise the current filter's list is copied over, so the last recorded
        // changes carry forward.
        if (!filter.equalsIgnoreSubscriptionId(this@SearchFilterManager.filter)) {
            val changedParams = filter.paramsChangedSinceLastUpdate
            changedParams.clear()
            changedParams.addAll(
                SearchFilterInfo.getFilterParamsChanged(
                    filter,
                    this@SearchFilterManager.filter,
                )
            )
        } else {
            filter.paramsChangedSinceLastUpdate.clear()
            filter.paramsChangedSinceLastUpdate.addAll(this@SearchFilterManager.filter.paramsChangedSinceLastUpdate)
        }
    }

    /** @inheritDoc  */
    override fun setFilter(filter: HomeSearchFilter): Boolean {
        // Equality is taken before the edits below, so clearing the subscription id or applying
        // rental settings never changes whether listeners are notified.
        val isEqual = filter == this.filter
        // A filter that keeps the current saved-search subscription id but differs in saved-search
        // terms loses the id; for example, with id "a" on both and a changed price range, the new
        // filter's id becomes null.
        if ( (null != this.filter.subscriptionId) && (this.filter.subscriptionId == filter.subscriptionId) && !this.filter.equalsForSavedSearch(filter)) {
            filter.subscriptionId = null as String?
        }

        // Acts on the outgoing filter. It notifies listeners right away when the one-time
        // premarket default is applied, before the replacement.
        if (updatePremarketFiltersOnLaunch(this.filter)) {
            notifySearchFilterManagerListeners()
        }

        synchronized(this) {
            filterSetBeforeLoad = true
            this.filter = updateFiltersIfRentalsApp(buildInfo.app == App.RENTALS, filter)
        }

        // Listeners and the disk save fire only on a real change, and the return value reports
        // that change.
        if (!isEqual) {
            notifySearchFilterManagerListeners()
            saveFilterToDisk()
        }
        return !isEqual
    }

    /** @inheritDoc  */
    override fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion?) {
        // A copy of the live filter is edited and then passed back, so setFilter compares it
        // with the current filter.
        val homeSearchFilter = filterDeepCopy
        homeSearchFilter.clipRegion = picassoClipRegion
        setFilter(homeSearchFilter)
    }

    /** @inheritDoc  */
    override fun clearFilterRegion() {
        val homeSearchFilter = filter
        // Clears both the single region and the list of regions.
        homeSearchFilter.clearRegion()
        homeSearchFilter.clearRegions()
        setFilter(homeSearchFilter)
    }

    /** @inheritDoc  */
    override fun clearPicassoRegion() {
        val homeSearchFilter = filter
        homeSearchFilter.clipRegion = null
        setFilter(homeSearchFilter)
    }

    /** @inheritDoc  */
    override fun clearSchoolRegion() {
        val homeSearchFilter = filter
        // Both the school fragment ids and the school ids are cleared.
        homeSearchFilter.schoolFragmentIds = null
        homeSearchFilter.schoolIds = emptyList()
        setFilter(homeSearchFilter)
    }

    override fun saveFilterToDisk() {
        writeFilterToDatabase(filter)
    }

    fun updatePremarketFiltersOnLaunch(homeSearchFilter: HomeSearchFilter): Boolean {
        val hasFiltersChanged = false
        // The preference defaults to false, so only the first call ever applies the premarket
        // default and sets the flag. Every later call returns false and changes nothing.
        if (!PreferenceUtil.getBoolean(R.string.pref_premarket_defaulted_off, false)) {
            homeSearchFilter.setDefaultPreMarketSaleStatusFilter()
            PreferenceUtil.setBoolean(R.string.pref_premarket_defaulted_off, true)
            return true
        }

        return hasFiltersChanged
    }

    override fun hasFilterHaveConflictWithNlsFilter(): Boolean {
        val nlsFilter = this.nlsFilter
        // False whenever no nls filter has been applied.
        return nlsFilter != null && HomeSearchFilterUtil.hasConflictingFilterParams(nlsFilter, this.filter)
    }

    private fun writeFilterToDatabase(homeSearchFilter: HomeSearchFilter) {
        // Cancellation takes effect only at suspension points, so a store already in progress may
        // still finish.
        if (writeJob != null && writeJob!!.isActive) writeJob?.cancel()
        writeJob = CoroutineScope(dispatcherProvider.io).launch {
            // Stores the object it was given, which from saveFilterToDisk is the live filter
            // rather than a copy.
            filterRepository.storeActiveSearchFilter(homeSearchFilter)
        }
    }
}
