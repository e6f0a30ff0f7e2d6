package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain

/**
 * Interface for converting into RentalContactFormState
 *
 */
public interface RentalContactFormStateBuilder {

    /**
     * Converts [RentalContactFormDomain] to a [RentalContactFormState] to be consumed by the compose function.
     */
    public fun build(
        formDomainPartResult: DomainPartResult<RentalContactFormDomain>,
        listingAttributionDomain: RentalListingAttributionDomain,
    ): HdpUiStateResult<RentalContactFormState>
}
