/*
 * Connects the home details screen's hide and unhide actions to its repositories. setHiddenState
 * runs the hide or unhide use case for the current home. subscribeToHiddenHomeUpdates feeds
 * hidden-state changes from HiddenHomeRepository back into the property domain held by
 * HdpRepository. onCleared passes teardown to the repository so its listener is removed.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCaseFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class HideHomeManagerImpl(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hiddenHomeRepository: HiddenHomeRepository,
    private val onHideHomeUseCaseFactory: OnHideHomeUseCaseFactory,
    private val onUnhideHomeUseCaseFactory: OnUnhideHomeUseCaseFactory
) : HideHomeManager {
    override suspend fun setHiddenState(
        isHidden: Boolean,
        fragmentActivity: FragmentActivity
    ): Boolean {
        val homeMapItem = mappableItemRepository.getMappableItem() as? HomeMapItem ?: return false
        // A missing property domain returns false from the whole function before any use case
        // method runs, as does a current item that is not a HomeMapItem.
        return if (isHidden) {
            onHideHomeUseCaseFactory.create(fragmentActivity)
                .hideHome(homeMapItem, hdpRepository.getPropertyDomain() ?: return false)
        } else {
            onUnhideHomeUseCaseFactory.create(fragmentActivity)
                .unhideHome(homeMapItem, hdpRepository.getPropertyDomain() ?: return false)
        }
    }

    override fun subscribeToHiddenHomeUpdates(scope: CoroutineScope) {
        scope.launch {
            val homeMapItem = mappableItemRepository.getMappableItem() as? HomeMapItem ?: return@launch
            hiddenHomeRepository.initialize(homeMapItem.zpid)
            // collect suspends for the life of the scope, so each later emission reaches
            // updateHiddenHomeStatus until the scope is cancelled; a null flow ends the coroutine
            // instead.
            hiddenHomeRepository.observeHiddenHomeStatus()
                ?.collect { updateHiddenHomeStatus(it) }
        }
    }

    override fun onCleared() {
        hiddenHomeRepository.onCleared()
    }

    private fun updateHiddenHomeStatus(isHidden: Boolean) {
        val currentPropertyDomain = hdpRepository.getPropertyDomain()
        // only initiate a new copy of PropertyDomain if necessary to avoid unneeded state updates
        if (currentPropertyDomain == null || isHidden != currentPropertyDomain.isHidden) {
            hdpRepository.updatePropertyDomain(
                hdpRepository.getPropertyDomain()?.copy(isHidden = isHidden)
            )
        }
    }
}
