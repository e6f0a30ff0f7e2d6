package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.launch

/**
 * [ClaimedHomesViewModel] manages data for claimed homes.
 * It interacts with [ClaimedHomeInfoContainerRepository] to fetch claimed home data
 * and updates it using [_claimedHomeManager].
 * The property access to [_claimedHomesData] is thread safe with postValue.
 */
class ClaimedHomesViewModel(
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoContainerRepository,
    claimHomeManager: ClaimHomeManagerInterface,
) : ViewModel(), SaveHomeManagerInterface.SavedHomesListener {

    /**
     * Registering here, during construction, means add and remove events can arrive before
     * loadData is called; onCleared is where the registration is dropped.
     */
    init {
        claimHomeManager.addClaimedHomesListener(this)
    }

    private val _claimedHomeManager = claimHomeManager

    private val _claimedHomesData = MutableLiveData<MappableItemContainerInterface>()

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
        action: SaveHomeManagerInterface.SavedHomeAction?
    ) {
        // Whenever user adds a new home to claim, we should refresh Claimed Home List
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
        action: SaveHomeManagerInterface.SavedHomeAction?
    ) {
        // Whenever user removes some homes to claim, we should refresh Claimed Home List
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesError(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction?,
        errorCode: Int
    ) {
        // Do nothing.
    }

    override fun onSavedHomesServerRequestStart(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        // Do nothing.
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainerInterface?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        // postValue is used because this callback may run off the main thread; several posts
        // before the main thread runs keep only the last container.
        _claimedHomesData.postValue(savedHomes)
    }

    override fun onCleared() {
        // Unregistering keeps the manager from holding this cleared view model and calling back
        // into it after its scope is gone.
        _claimedHomeManager.removeClaimedHomesListener(this)
    }

    fun loadData() {
        // The repository call runs in viewModelScope, so it is cancelled once the view model is
        // cleared and is not awaited before the manager requests below run.
        viewModelScope.launch {
            cacheClaimedHomeInfo()
        }

        // Request claim home data to update the containers
        _claimedHomeManager.updateClaimHomeData()
        // Results arrive later through onSavedHomesReady rather than from this call.
        _claimedHomeManager.requestClaimHomeData()
    }

    /**
     * Call claimedHomeInfoContainerRepository to get list of claimedHomeInfo from claimed home ids.
     * For each get call, repository updates claimedInfoContainer as side effect.
     */
    private suspend fun cacheClaimedHomeInfo() {
        // The result is discarded; only the repository's side effect of refreshing its container
        // matters here.
        claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(true)
    }
}
