/*
 * Backs an equity-estimation edit screen: it loads the user's claimed homes, picks one, and
 * publishes an EquityEstimation for it. loadClaimedHomesData fills the claimedHomes field, and
 * selectClaimedHomeItem and isClaimedHomeItemSelected index into that field. A home's estimation
 * comes from its persisted RtbpHomeEntity if one exists, and otherwise from its zestimate and last
 * sale. User edits arrive through updateEquityEstimationFromInput, and storeRtbpHome persists the
 * selected home's current values. Background work runs on viewModelDispatcher and publishes with
 * postValue, so a read of .value made right after may still return the previous value.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.analytics.RtbpAnalytics.RtbpAnalyticsLabel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.EquityEstimation
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeEntity
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.util.ZLog

import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class RtbpEditViewModel(
    private val claimedHomeRepository: ClaimedHomeRepository,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val persistenceManager: RtbpPersistenceManager,
    private val browsingZpid: String?,
    private val equityEstimationCalculatorUtil: EquityEstimationCalculatorUtil,
    private val treatment: OfferUpsellTreatment?,
    private val rtbpLastSavedHomeUtil: RtbpLastSavedHomeUtil,
    private val viewModelDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the most recently loaded list. Index-based lookups find nothing until
     * loadClaimedHomesData has assigned it.
     */
    private var claimedHomes: List<RtbpClaimedHome> = emptyList()

    private val _claimedHomesListLiveData = MutableLiveData<List<RtbpClaimedHome>>()
    val claimedHomesListLiveData: LiveData<List<RtbpClaimedHome>> = _claimedHomesListLiveData

    private val _equityEstimationLiveData = MutableLiveData<EquityEstimation>()
    val equityEstimationLiveData: LiveData<EquityEstimation> = _equityEstimationLiveData

    private val _selectedClaimedHomeLiveData = MutableLiveData<RtbpClaimedHome>()
    val selectedClaimedHomeLiveData: LiveData<RtbpClaimedHome> = _selectedClaimedHomeLiveData

    fun loadClaimedHomesData(zpidToLookup: String?) {
        viewModelScope.launch(viewModelDispatcher) {
            // This local shadows the field of the same name. The field is updated inside
            // publishClaimedHomesLiveData.
            val claimedHomes = claimedHomeRepository.getRtbpClaimedHomes(false)
            publishClaimedHomesLiveData(claimedHomes)

            // We've loaded data from store in a previous invocation
            if (_equityEstimationLiveData.value != null) {
                // Once an estimation exists, from storage or from user input, a reload refreshes
                // only the list and leaves the shown numbers alone.
                return@launch
            }

            // An explicit zpid takes precedence. Otherwise the last home saved for browsingZpid is
            // used.
            val zpidToSearch = zpidToLookup ?: rtbpLastSavedHomeUtil.getMostRecentlySavedHome(browsingZpid)

            if (zpidToSearch != null) {
                val indexOfSelection = claimedHomes.indexOfFirst {  it.zpid == zpidToSearch }
                // If the zpid is not in the list, no estimation is published here. The selection
                // keeps the first-home default set by publishClaimedHomesLiveData.
                if (indexOfSelection != -1) {
                    // The field was assigned to this same list just above, so the index found here
                    // is valid for selectClaimedHomeItem.
                    selectClaimedHomeItem(indexOfSelection)
                }
            } else {
                val firstClaimedHome = claimedHomes.firstOrNull()
                val mostRecentlyClaimedHomeZpid = firstClaimedHome?.zpid

                // This branch covers only the first claimed home. With an empty list, the zpid
                // passed here is null.
                val isAlreadySaved = persistenceManager.getRtbpHomeEntity(mostRecentlyClaimedHomeZpid)
                if (isAlreadySaved != null) {
                    publishStoredLiveData(isAlreadySaved)
                } else {
                    publishDefaultEquityEstimationLiveData(claimedHomes)
                }
            }
        }
    }

    /**
     * An out-of-range index gives null from getOrNull, so nothing happens. Otherwise the selection
     * is posted at once and the estimation follows later on the dispatcher. Stored values take
     * precedence over computed ones.
     */
    fun selectClaimedHomeItem(itemIndex: Int) {
        val home = claimedHomes.getOrNull(itemIndex)
        home?.let { rtbpClaimedHome ->

            _selectedClaimedHomeLiveData.postValue(rtbpClaimedHome)

            viewModelScope.launch(viewModelDispatcher) {
                val isAlreadySaved = persistenceManager.getRtbpHomeEntity(rtbpClaimedHome.zpid)
                if (isAlreadySaved != null) {
                    publishStoredLiveData(isAlreadySaved)
                } else {
                    publishClaimedHomeEquityEstimationLiveData(rtbpClaimedHome)
                }
            }
        }
    }

    /**
     * Matching is done by zpid, so a selection still matches after the list is reloaded with new
     * objects.
     */
    fun isClaimedHomeItemSelected(itemIndex: Int): Boolean {
        val selectedHome = selectedClaimedHomeLiveData.value

        selectedHome?.let {
            val claimedHome = claimedHomes.getOrNull(itemIndex)
            return claimedHome != null && claimedHome.zpid == selectedHome.zpid
        }

        return false
    }

    /**
     * This sets .value synchronously, so it must be called on the main thread. toInt drops the
     * fraction of the computed equity; for example, 12345.9 becomes 12345.
     */
    fun updateEquityEstimationFromInput(marketValueInput: Int, sellingCostsInput: Int, remainingMortgageInput: Int) {
        val estimatedEquity = EquityEstimationCalculatorUtil.INSTANCE.calculateHomeEquity(
            marketValueInput.toDouble(),
            sellingCostsInput.toDouble(),
            remainingMortgageInput.toDouble()
        ).toInt()

        _equityEstimationLiveData.value = EquityEstimation(
            marketValueInput,
            sellingCostsInput,
            remainingMortgageInput,
            estimatedEquity
        )
    }

    /**
     * The save click is tracked before the checks below, so it is recorded even when nothing gets
     * stored.
     */
    fun storeRtbpHome() {
        trackSaveClickedAnalytics()
        viewModelScope.launch(viewModelDispatcher) {
            val equityEstimation = equityEstimationLiveData.value
            val selectedClaimedHome = selectedClaimedHomeLiveData.value

            if (equityEstimation != null && selectedClaimedHome != null) {
                // This is recorded first so that a later loadClaimedHomesData without an explicit
                // zpid reselects this home.
                rtbpLastSavedHomeUtil.setMostRecentlySavedHome(selectedClaimedHome.zpid)
                persistenceManager.storeRtbpHome(
                    selectedClaimedHome.zpid,
                    equityEstimation.marketValue,
                    equityEstimation.sellingCosts,
                    equityEstimation.remainingMortgage
                )
            } else {
                // Only the three inputs are persisted. Equity is recomputed whenever the home is
                // loaded again.
                ZLog.warn("Null browsingZpid or livedata value prevented rtbp storage")
            }
        }
    }

    /**
     * All four tracking methods send the same category and action. They differ only in their
     * label, which is formatted with the treatment.
     */
    fun trackEditShownAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_EDIT_SHOWN.toStringWithTreatment(treatment)
        )
    }

    fun trackSaveClickedAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_EDIT_SAVE_CLICKED.toStringWithTreatment(treatment)
        )
    }

    fun trackCancelClickedAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_EDIT_CANCEL_CLICKED.toStringWithTreatment(treatment)
        )
    }

    fun trackLearnMoreClickedAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_EDIT_LEARN_MORE_CLICKED.toStringWithTreatment(treatment)
        )
    }

    /**
     * Equity is derived from the three stored inputs rather than read from storage.
     */
    private fun publishStoredLiveData(storedHome: RtbpHomeEntity) {
        val equityEstimation = EquityEstimation(
            storedHome.claimedHomeMarketValue,
            storedHome.claimedHomeSellingCosts,
            storedHome.claimedHomeRemainingMortgage,
            equityEstimationCalculatorUtil.calculateHomeEquity(
                storedHome.claimedHomeMarketValue.toDouble(),
                storedHome.claimedHomeSellingCosts.toDouble(),
                storedHome.claimedHomeRemainingMortgage.toDouble()
            ).toInt())
        _equityEstimationLiveData.postValue(equityEstimation)
    }

    private fun publishClaimedHomesLiveData(claimedHomes: List<RtbpClaimedHome>) {
        // The first home becomes the default only when nothing is selected yet, so a user's choice
        // survives a reload.
        if (selectedClaimedHomeLiveData.value == null) {
            claimedHomes.firstOrNull()?.let {
                _selectedClaimedHomeLiveData.postValue(it)
            }
        }

        // The field is assigned before the post, so index lookups see the new list before
        // observers do.
        this.claimedHomes = claimedHomes
        _claimedHomesListLiveData.postValue(claimedHomes)
    }

    private fun publishDefaultEquityEstimationLiveData(claimedHomes: List<RtbpClaimedHome>) {
        claimedHomes.firstOrNull()?.let { publishClaimedHomeEquityEstimationLiveData(it) }
    }

    private fun publishClaimedHomeEquityEstimationLiveData(claimedHome: RtbpClaimedHome) {
        // The current time in milliseconds is passed together with the last sale date and price,
        // so the estimate depends on when it is computed.
        val equityEstimation = equityEstimationCalculatorUtil.calculateEquityEstimation(
            claimedHome.zestimate.toDouble(),
            claimedHome.lastSoldDate,
            Calendar.getInstance().timeInMillis,
            claimedHome.lastSoldPrice
        )
        _equityEstimationLiveData.postValue(equityEstimation)
    }
}
