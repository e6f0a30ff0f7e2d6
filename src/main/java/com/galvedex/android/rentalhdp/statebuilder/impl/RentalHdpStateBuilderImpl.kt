/*
 * Builds the rental page layout by looking up each domain part in turn, turning each present part
 * into a module through its state builder and module factory, and gathering the modules into one
 * list. That list keeps the order of the lookups in build. The toolbar, media list and CTA bar are
 * built separately from the same property domain. Every module goes through addWithSpace.
 */
package com.galvedex.android.rentalhdp.statebuilder.impl

import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.re.ui.compose.hdp.modules.DataChipModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleMediaListStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.framework.ui.impl.RentalCtaButtonBarProvider
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder

/**
 * A single rental's page: save and share in the toolbar; the photos (as the for-sale page lists them); the data
 * chip (rent, facts, address), the special offers, what's special (its insights under the "What's special" header,
 * the description and the landlord's preferences), the facts and features, the listing attribution (the building
 * page's module) and, when the page fetched the contact form's data, the native contact form under it, each followed
 * by a space; the rental's own CTA bar (request a tour, and the instant tour when the home offers one). A part that
 * is missing or not loaded leaves its module out.
 */
class RentalHdpStateBuilderImpl(
    private val toolbarStateBuilder: DefaultToolbarStateBuilder,
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val propertyDescriptionStateBuilder: PropertyDescriptionStateBuilder,
    private val propertyDescriptionModuleFactory: PropertyDescriptionModuleFactory,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesHdpModuleFactory,
    private val listingAttributionStateBuilder: RentalListingAttributionStateBuilder,
    private val listingAttributionModuleFactory: BdpListingAttributionHdpModuleTypeFactory,
    private val homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory,
    private val landlordPreferencesStateBuilder: LandlordPreferencesStateBuilder,
    private val landlordPreferencesHdpModuleTypeFactory: LandlordPreferencesHdpModuleTypeFactory,
    private val contactFormStateBuilder: RentalContactFormStateBuilder,
    private val contactFormModuleFactory: RentalContactFormModuleFactory,
    private val specialOffersStateBuilder: SpecialOffersStateBuilder,
    private val specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
) : RentalHdpStateBuilder {

    /**
     * The return type narrows the interface's nullable result to non-null. A property domain with
     * no parts still gives a toolbar, a CTA bar and an empty module list.
     */
    override fun build(propertyDomain: PropertyDomain, referralUrl: String?): RentalHdpLayoutState {
        // Each present part adds two entries, its module and a Space, so three parts give six
        // entries.
        val modules = mutableListOf<HdpModuleType>()
        propertyDomain.getDomainPart<DataChipDomain>()?.let {
            // The data chip state gets null and false as fixed arguments for every rental.
            modules.addWithSpace(DataChipModule(dataChipStateBuilder.create(it, null, false)))
        }
        propertyDomain.getDomainPart<SpecialOffersCollectionDomain>()?.let {
            modules.addWithSpace(specialOffersHdpModuleTypeFactory.create(specialOffersStateBuilder.build(it)))
        }
        propertyDomain.getDomainPart<HomeInsightsDomain>()?.let {
            // The insights module is always built with its header shown.
            modules.addWithSpace(homeInsightsHdpModuleFactory.create(HomeInsightsModuleState(it.phrases, showHeader = true)))
        }
        // If the description state builder returns null, the second let is skipped, so neither
        // module nor Space is added.
        propertyDomain.getDomainPart<DescriptionDomain>()
            ?.let { propertyDescriptionStateBuilder.create(it.description) }
            ?.let { modules.addWithSpace(propertyDescriptionModuleFactory.create(it)) }
        // Same two-step pattern: a null preferences state adds nothing.
        propertyDomain.getDomainPart<LandlordPreferencesDomain>()
            ?.let { landlordPreferencesStateBuilder.build(it) }
            ?.let { modules.addWithSpace(landlordPreferencesHdpModuleTypeFactory.create(it)) }
        // Facts and features reads the raw DomainPartResult by its default identifier, because its
        // state builder takes the result wrapper. The module is added only when the result holds a
        // domain with at least one group; a missing part, a failed result or empty groups all skip
        // it.
        propertyDomain.domainPartResults[defaultIdentifier<FactsAndFeaturesDomain>()]
            ?.takeIf { it.getDomainPartOrNull<FactsAndFeaturesDomain>()?.groups?.isNotEmpty() == true }
            ?.let { modules.addWithSpace(factsAndFeaturesHdpModuleFactory.create(factsAndFeaturesStateBuilder.build(it))) }
        // The contact form sits inside the attribution block. It is added only when an attribution
        // domain exists, directly after the attribution module, and its state builder also gets
        // that attribution domain.
        propertyDomain.getDomainPart<RentalListingAttributionDomain>()?.let {
            modules.addWithSpace(listingAttributionModuleFactory.create(listingAttributionStateBuilder.build(it)))
            // The bare form domain is wrapped back in DomainPartResult.Success, since the contact
            // form state builder takes a result.
            propertyDomain.getDomainPart<RentalContactFormDomain>()?.let { form ->
                modules.addWithSpace(contactFormModuleFactory.create(contactFormStateBuilder.build(DomainPartResult.Success(form), it)))
            }
        }
        // Media modules go in their own list; without a media stream part that list is null. The
        // CTA provider gets the referral URL and the instant tour part, which is null when the
        // home has none.
        return RentalHdpLayoutState(
            toolbarState = HdpToolbarState(iconMenuEvents = toolbarStateBuilder.getCommonIconMenuItemEvents(propertyDomain)),
            modulesState = HdpModulesState(
                orderedModuleTypes = ModuleListState(modules),
                mediaOrderedModuleTypes = propertyDomain.getDomainPart<MediaStreamDomain>()?.let {
                    // Favorite status and street view eligibility come from the property domain;
                    // the last argument is fixed to false.
                    mediaListStateBuilder.create(it, propertyDomain.isFavorite, propertyDomain.streetViewEligibility, false)
                },
                ctaButtonBarState = CtaButtonBarState(
                    ctaButtonBarProvider = RentalCtaButtonBarProvider(
                        referralUrl, propertyDomain.getDomainPart<RentalHdpInstantTourDomain>()
                    )
                ),
            ),
        )
    }

    /**
     * Adds the module followed by a Space, or nothing for null, so every Space follows a module.
     */
    private fun MutableList<HdpModuleType>.addWithSpace(module: HdpModuleType?) {
        module?.let {
            add(it)
            add(Space())
        }
    }
}
