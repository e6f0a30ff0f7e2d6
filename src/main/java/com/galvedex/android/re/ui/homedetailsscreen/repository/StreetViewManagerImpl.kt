/*
 * Fetches street view eligibility for the home's mappable item and stores it in the repository's
 * property domain. The work runs in a coroutine on the caller's scope. The optional shared fetch
 * is awaited before the stored domain is read and copied with the new eligibility.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Implementation of the [StreetViewManager] to fetch the
 * street view eligibility for the home.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class StreetViewManagerImpl(
    private val hdpRepository: HdpRepository,
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val mappableItemRepository: MappableItemRepository
) : StreetViewManager {
    /**
     * Returns at once. The result shows up only in the repository's property domain, and nothing
     * is written if the scope is cancelled first.
     */
    override fun fetchStreetViewEligibility(
        scope: CoroutineScope,
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain?>?>?
    ) {
        scope.launch {
            val mappableItem = mappableItemRepository.getMappableItem()
            // Eligibility is fetched before waiting on the shared data, so both requests can be in
            // flight together.
            val eligibilityData = streetViewAvailabilityUseCase.getStreetViewEligibility(mappableItem)
            // Wait for the shared data before updating the property domain
            sharedDataDeferred?.await()
            // A null deferred means no wait. If no domain is stored, the fetched eligibility is
            // dropped.
            hdpRepository.getPropertyDomain()?.let { domain ->
                hdpRepository.updatePropertyDomain(domain.copy(streetViewEligibility = eligibilityData))
            }
        }
    }
}
