package com.galvedex.android.rentalhdp.domainbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/** Builds a single rental's [PropertyDomain] from its above- and below-the-fold queries. */
interface RentalHdpDomainBuilder {
    /** The domain from the above-the-fold query; an existing domain is updated. */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForRentHubAndSpokeAboveTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeAboveTheFoldQuery.Viewer?,
    ): PropertyDomain

    /** Merges the below-the-fold query and the contact form's data; null while there is no domain to merge into. */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForRentHubAndSpokeBelowTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer?,
        homeMapItem: HomeMapItem,
        rcfsData: RcfsData?,
    ): PropertyDomain?

    /** The domain with the home's saved state; null while there is no domain. */
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isModifiable: Boolean): PropertyDomain?
}
