/*
 * Builds a ContactedRentalBuilder for Dagger from six collaborators, each held as a javax.inject
 * Provider rather than as an instance. get resolves every provider in constructor order and hands
 * the results to newInstance, which calls the ContactedRentalBuilder constructor directly. create
 * only stores the providers, so no collaborator is built until get runs.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

class ContactedRentalBuilder_Factory(
    private val hubCardActionMapper: Provider<HubCardActionMapper>,
    private val contactedRentalCardTypeBuilder: Provider<
        ContactedRentalCardTypeBuilder,
        >,
    private val contactedRentalIdTypeBuilder: Provider<ContactedRentalIdTypeBuilder>,
    private val cardDetailsModalDomainBuilder: Provider<
        CardDetailsModalDomainBuilder,
        >,
    private val propertyBuilder: Provider<RenterHubPropertyBuilder>,
    private val buildingBuilder: Provider<RenterHubBuildingBuilder>,
) : Factory<ContactedRentalBuilder> {
    /**
     * Each call resolves all six providers again. Whether two builders share collaborators
     * therefore depends on how the providers are scoped, not on this class.
     */
    override fun `get`(): ContactedRentalBuilder = newInstance(
        hubCardActionMapper
      .`get`(), 
      contactedRentalCardTypeBuilder
      .`get`(), 
      contactedRentalIdTypeBuilder
      .`get`(), 
      cardDetailsModalDomainBuilder
      .`get`(), 
      propertyBuilder
      .`get`(), 
      buildingBuilder
      .`get`()
    )

    companion object {
        // Wraps the providers without calling them, so building the graph stays lazy until get is
        // called.
        @JvmStatic
        fun create(
            hubCardActionMapper: Provider<HubCardActionMapper>,
            contactedRentalCardTypeBuilder: Provider<
                ContactedRentalCardTypeBuilder,
                >,
            contactedRentalIdTypeBuilder: Provider<ContactedRentalIdTypeBuilder>,
            cardDetailsModalDomainBuilder: Provider<
                CardDetailsModalDomainBuilder,
                >,
            propertyBuilder: Provider<RenterHubPropertyBuilder>,
            buildingBuilder: Provider<RenterHubBuildingBuilder>,
        ): ContactedRentalBuilder_Factory = ContactedRentalBuilder_Factory(hubCardActionMapper,
        contactedRentalCardTypeBuilder, contactedRentalIdTypeBuilder, cardDetailsModalDomainBuilder,
        propertyBuilder, buildingBuilder)

        // Takes instances that are already built and skips the providers entirely, passing them by
        // position to the constructor.
        @JvmStatic
        fun newInstance(
            hubCardActionMapper: HubCardActionMapper,
            contactedRentalCardTypeBuilder: ContactedRentalCardTypeBuilder,
            contactedRentalIdTypeBuilder: ContactedRentalIdTypeBuilder,
            cardDetailsModalDomainBuilder: CardDetailsModalDomainBuilder,
            propertyBuilder: RenterHubPropertyBuilder,
            buildingBuilder: RenterHubBuildingBuilder,
        ): ContactedRentalBuilder = ContactedRentalBuilder(hubCardActionMapper,
        contactedRentalCardTypeBuilder, contactedRentalIdTypeBuilder, cardDetailsModalDomainBuilder,
        propertyBuilder, buildingBuilder)
    }
}
