/*
 * Keeps the current PropertyDomain in a state flow that starts as null. Reads return the latest
 * value, and observers receive the flow itself. Updates either replace the whole domain or merge
 * domain parts into the existing one.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpRepositoryImpl(
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val mappableItemRepository: MappableItemRepository
) : HdpRepository {

    /**
     * Because this starts at null, updateDomainPart has no effect until updatePropertyDomain
     * stores a domain.
     */
    private val _propertyDomainFlow = MutableStateFlow<PropertyDomain?>(null)

    override fun getPropertyDomain(): PropertyDomain? {
        return _propertyDomainFlow.value
    }

    override fun observePropertyDomain(): Flow<PropertyDomain?> {
        return _propertyDomainFlow
    }

    override fun updateDomainPart(vararg domainParts: DomainPart) {
        // getAndUpdate may re-run this lambda under contention until the swap succeeds. The lambda
        // merges the given parts into a copy of the current domain, and a null domain stays null.
        _propertyDomainFlow.getAndUpdate { oldDomainObj ->
            val oldDomainParts = oldDomainObj?.domainPartResults
            val newDomainParts = oldDomainParts?.copyWith(*domainParts)
            if (oldDomainObj != null && newDomainParts != null) {
                oldDomainObj.copy(domainPartResults = newDomainParts)
            } else {
                null
            }
        }
    }

    override fun updatePropertyDomain(propertyDomain: PropertyDomain?) {
        // The previous value returned by getAndUpdate is discarded, so this simply sets the new
        // domain, including null.
        _propertyDomainFlow.getAndUpdate { propertyDomain }
    }
}
