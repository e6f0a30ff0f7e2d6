/*
 * Assembles one PropertyDomain per Showcase answer, starting from the legacy home domain and
 * attaching showcase-specific parts. convertToDomain first reads the listing photo URLs, because
 * both the domain's photoUrls and the showcase part use them. It then builds the legacy domain
 * from the map item without home details data, and adds the remaining parts with copyWith. No
 * state is kept between calls, so one builder can serve every load.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder

import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactButtonsBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactFormRenderDataBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MediaFragmentBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.RoomHighlightDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseHomeDetailsDataBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseStatusDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.UfoDomainBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds a Showcase listing's [PropertyDomain] from its map item and the ShowcaseHDP answer: the
 * home's own part (price, address, facts, payment, web page), its listing photos, the showcase
 * (hero gallery, rooms, floors, panos, floor plan on the map, agent), the plan's room highlights,
 * the status text, the page's features, the contact form's render data, the MLS attribution and the 3D
 * tour's viewer (IMX).
 */
class ShowcasePropertyDomainBuilder(
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val mediaFragmentBuilder: MediaFragmentBuilder,
    private val defaultAttributionBuilder: MLSInfoBuilder,
    private val priceChangeInfoBuilder: PriceChangeInfoBuilder,
    private val homeDataBuilder: ShowcaseHomeDetailsDataBuilder,
    private val showcaseDomainBuilder: ShowcaseDomainBuilder,
    private val contactButtonFragmentsBuilder: ContactButtonsBuilder,
    private val contactFormRenderDataFragmentBuilder: ContactFormRenderDataBuilder,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val roomHighlightDomainBuilder: RoomHighlightDomainBuilder,
    private val showcaseStatusDomainBuilder: ShowcaseStatusDomainBuilder,
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
    private val ufoDomainBuilder: UfoDomainBuilder,
    private val bathroomInfoBuilder: BathroomInfoBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
    private val showcaseFeaturesDomainBuilder: ShowcaseFeaturesDomainBuilder,
) {

    /**
     * Called once the caller has checked the answer, so the showcase's photos, floors and rooms
     * are present. payment and webUri arrive already formatted and chosen by the caller.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        showcaseQueryData: ShowcaseHDPQuery.Data,
        isCanadianProperty: Boolean,
        payment: String?,
        webUri: String?,
        ufoFeatureFlag: Boolean,
    ): PropertyDomain {
        // The property may be null. Each builder below takes the nullable value, and the IMX part
        // is built only when the property is present.
        val property = showcaseQueryData.property
        // The same list feeds the domain's photoUrls and the showcase part, so both see the
        // listing photos in one order.
        val photoUrls = mediaFragmentBuilder.convertPhotoUrls(property)
        // homeDetailsData is null here, so the legacy domain is filled from the map item, the
        // payment text, the Canadian flag and the web URI alone.
        val legacyDomain = legacyPropertyDomainBuilder.convertToDomain(
            mappableItem = homeMapItem,
            homeDetailsData = null,
            mortgage = payment,
            isCanadianProperty = isCanadianProperty,
            webViewUri = webUri,
        )
        // The contact form part is wrapped in ContactFormDomain only when render data is present;
        // otherwise null is passed. The status builder gets no fragment, only the map item.
        return legacyDomain.copy(photoUrls = photoUrls).copyWith(
            showcaseDomainBuilder.convertToDomain(showcaseQueryData.showcase, photoUrls),
            roomHighlightDomainBuilder.build(showcaseQueryData.showcase?.showcaseFloorPlanOnMapFragment),
            showcaseStatusDomainBuilder.convertToDomain(fragment = null, homeMapItem = homeMapItem),
            showcaseFeaturesDomainBuilder.build(),
            contactFormRenderDataFragmentBuilder.convertContactFormRenderDataFragment(property)
                ?.let { ContactFormDomain(contactFormRenderData = it) },
            defaultAttributionBuilder.convertToDomain(property),
            property?.let { imxDomainBuilder.convertToDomain(it.imxFragment) },
        )
    }
}
