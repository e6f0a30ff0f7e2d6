/*
 * Builds a rental's PropertyDomain in two passes, which must run in order. The above-the-fold pass
 * starts from the given domain, or from an initial one that sets the loading flag to true and
 * registers ten parts as loading. It then adds the media stream, the two data chip parts and the
 * instant tour part. The below-the-fold pass only merges into a domain that already exists: it
 * sets the loading flag to false and adds special offers, the what's-special parts, facts and
 * features, listing attribution and the contact form. updateModifiableStatus can replace the
 * favorite flag at any time.
 */
package com.galvedex.android.rentalhdp.domainbuilder.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.homemetrics.builder.RentalHomeMetricsDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.RentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder.NearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.builder.SpecialOffersDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RoomForRentHousemateDetailsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * A single rental's domain: the photos and data chip above the fold (and the instant tour when the home offers
 * one), then its special offers, what's special (the description, insights and landlord preferences), the facts
 * and features, the listing attribution (a viewer the answer lacks has no roles) and, when it was asked for, the
 * contact form's data. Every other part is registered
 * as loading first, so the page can tell a pending part from an absent one.
 */
class RentalHdpDomainBuilderImpl(
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val rentalMediaStreamDomainBuilder: RentalMediaStreamDomainBuilder,
    private val rentalDatachipDomainBuilder: RentalDatachipDomainBuilder,
    private val rentalAtAGlanceDomainBuilder: RentalAtAGlanceDomainBuilder,
    private val rentalHomeMetricsDomainBuilder: RentalHomeMetricsDomainBuilder,
    private val roomForRentHousemateDetailsDomainBuilder: RoomForRentHousemateDetailsDomainBuilder,
    private val rentalCtaDomainBuilder: RentalCtaDomainBuilder,
    private val nearbyApartmentsCollectionDomainBuilder: NearbyApartmentsCollectionDomainBuilder,
    private val specialOffersDomainBuilder: SpecialOffersDomainBuilder,
    private val factsAndFeaturesDomainBuilder: RentalsFactsAndFeaturesDomainBuilder,
    private val listingAttributionDomainBuilder: RentalListingAttributionDomainBuilder,
    private val whatsSpecialDomainBuilder: RentalsWhatsSpecialDomainBuilder,
    private val rentalPriceHistoryDomainBuilder: RentalPriceHistoryDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val featureFlagManager: FeatureFlagManager,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
    private val contactFormDomainBuilder: RentalContactFormDomainBuilder,
    private val instantTourDomainBuilder: RentalHdpInstantTourDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
) : RentalHdpDomainBuilder {

    // The given domain is reused when there is one, so a repeated above-the-fold answer updates
    // its parts rather than resetting the loading entries. The data chip builder returns a list,
    // which is spread into copyWith's varargs. The room-for-rent flag comes from the map item's
    // home, not from the query. The instant tour part is built from isInstantTourEnabled; it is
    // not in the initial loading set, so the domain has no entry for it until this pass runs.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForRentHubAndSpokeAboveTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeAboveTheFoldQuery.Viewer?,
    ): PropertyDomain = (propertyDomain ?: getInitialState(homeMapItem)).copyWith(
        rentalMediaStreamDomainBuilder.convertToDomain(property.hdpMediaStreamModuleFragment),
        *rentalDatachipDomainBuilder.convertToDomain(property.hdpDataChipModuleFragment, homeMapItem.home.isRoomForRent).toTypedArray(),
        instantTourDomainBuilder.convertToDomain(property.isInstantTourEnabled),
    )

    // Returns null when there is no domain yet, so a below-the-fold answer that arrives before the
    // first pass has stored its result is dropped rather than turned into a partial domain. The
    // loading flag is set to false here. A null viewer, or a viewer without the info fragment,
    // gets a fragment with null roles, so listing attribution is always built. When rcfsData is
    // null, null is passed in place of the contact form part.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForRentHubAndSpokeBelowTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer?,
        homeMapItem: HomeMapItem,
        rcfsData: RcfsData?,
    ): PropertyDomain? = propertyDomain?.copyWith(
        HdpIsLoadingDomain(false),
        specialOffersDomainBuilder.convertToDomain(property.specialOffersModuleDomainFragment),
        *whatsSpecialDomainBuilder.convertToDomain(property).toTypedArray(),
        factsAndFeaturesDomainBuilder.convertToDomain(property.rentalHdpFactsAndFeaturesFragment),
        listingAttributionDomainBuilder.convertToDomain(
            property.rentalListingAttributionDomainFragment, property.newRoomForRentFragment,
            viewer?.rentalViewerInfoFragment ?: RentalViewerInfoFragment(roles = null)
        ),
        rcfsData?.let { contactFormDomainBuilder.convertToDomain(it) },
    )

    // The flag is stored as isFavorite, and copy carries every other field over, the domain parts
    // included; a null domain gives null.
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isModifiable: Boolean): PropertyDomain? =
        propertyDomain?.copy(isFavorite = isModifiable)

    // The first domain has the ForRentHDP variant, the favorite flag from the map item, and the
    // hidden flag from the hidden-homes lookup by zpid. The loading flag is a finished result set
    // to true, while the ten listed classes are entries in the loading state. The two maps are
    // joined with +, where the right map wins on a shared key, but the loading flag's class is not
    // in the right list. Any part not listed, such as the instant tour, has no entry until a pass
    // adds one.
    private fun getInitialState(homeMapItem: HomeMapItem) = PropertyDomain(
        hdpVariant = HdpVariant.ForRentHDP,
        isFavorite = homeMapItem.isFavorite,
        isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
        domainPartResults = listOf(HdpIsLoadingDomain(true)).asDomainResultsMap() + listOf(
            MediaStreamDomain::class,
            DataChipDomain::class,
            RentalDatachipDomain::class,
            SpecialOffersCollectionDomain::class,
            DescriptionDomain::class,
            HomeInsightsDomain::class,
            LandlordPreferencesDomain::class,
            FactsAndFeaturesDomain::class,
            RentalListingAttributionDomain::class,
            RentalContactFormDomain::class,
        ).asDomainLoadingResultsMap()
    )
}
