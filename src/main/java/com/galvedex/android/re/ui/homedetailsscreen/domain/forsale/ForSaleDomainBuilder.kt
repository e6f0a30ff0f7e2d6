/*
 * Turns the responses of the for-sale home details queries into one PropertyDomain, a set of
 * per-section parts keyed by domain type. A fresh domain starts with every section marked as
 * loading. The above-the-fold results are then merged in, and the below-the-fold results follow.
 * The below-the-fold step needs the domain from the earlier step and the contact form render data
 * part it holds, so the two conversions must run in that order. The favorite flag and user tags
 * can be updated on their own at any time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.forsale

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsDomainBuilder
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.domain.touring.TourEligibilityDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.webview.WebViewDomainBuilder
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Holds one builder per section plus the experiment flags and hidden-homes lookup. It keeps no
 * state of its own, so one instance can serve any number of properties.
 */
class ForSaleDomainBuilder(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val homeInsightsDomainBuilder: HomeInsightsDomainBuilder,
    private val descriptionDomainBuilder: DescriptionDomainBuilder,
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val contactFormDomainBuilder: ContactFormDomainBuilder,
    private val contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
    private val tourEligibilityDomainBuilder: TourEligibilityDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val webViewDomainBuilder: WebViewDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val imxDomainBuilder: ImxDomainBuilder,
) {
    /**
     * Merges the above-the-fold query into a PropertyDomain. It uses the given domain when there
     * is one, or otherwise a new initial state. Unlike the below-the-fold overload, it always
     * returns a domain.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHdpQuery.Property,
        richMediaData: ForSaleHdpQuery.RichMedia?,
        overriddenWebViewUrl: String?,
        isBelowTheFoldDeferred: Boolean,
    ): PropertyDomain {
        // Only a missing domain gets the initial state, and only then does isBelowTheFoldDeferred
        // matter. For example, passing true marks the domain as loading with
        // HdpIsLoadingDomain(true), which stays until the below-the-fold conversion sets it back
        // to false.
        val baseDomain = propertyDomain ?: getInitialState(homeMapItem, isBelowTheFoldDeferred)
        // Built before the other parts because it is used twice: it is stored as a part, and its
        // contactFormRenderInternalData feeds the CTA buttons below. The below-the-fold overload
        // later reads this part back before it can build the contact form.
        val contactFormRenderData = contactFormRenderDataDomainBuilder.convertToDomain(
            homeMapItem = homeMapItem,
            contactFormRenderDataFragment = propertyData.contactFormRenderDataFragment,
            listingSubTypeFragment = propertyData.listingSubTypeFragment,
        )
        // Each built part is handed to copyWith. Parts whose fragment is optional in the query are
        // passed as null when the fragment is absent.
        return baseDomain.copyWith(
            contactFormRenderData,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                mediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                richMediaCarouselPhotosFragment = richMediaData?.richMediaCarouselPhotosFragment,
                parseRichMediaImageDomain = forSaleHdpExperiments.isComposeNonImxGalleryEnabled(baseDomain.hdpVariant)
            ),
            imxDomainBuilder.convertToDomain(propertyData.hdpMediaStreamModuleFragment.imxFragment),
            propertyData.hdpRefiModuleFragment?.let {
                // Built only when the refi module fragment is present. Country and the
                // affordability estimate come from that fragment, while the listing subtype comes
                // from the property.
                refiEstimateDomainBuilder.convertToDomain(
                    homeMapItem = homeMapItem,
                    country = it.country,
                    affordabilityEstimateFragment = it.affordabilityEstimate?.affordabilityEstimateFragment,
                    listingSubTypeFragment = propertyData.listingSubTypeFragment,
                )
            },
            dataChipDomainBuilder.convertToDomain(propertyData.hdpDataChipModuleFragment),
            ctaButtonsDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                contactFormRenderInternalData = contactFormRenderData.contactFormRenderInternalData,
            ),
            atAGlanceDomainBuilder.convertToDomain(propertyData.hdpAtAGlanceModuleFragment),
            homeInsightsDomainBuilder.convertToDomain(propertyData.homeInsightModuleFragment),
            descriptionDomainBuilder.convertToDomain(propertyData.hdpDescriptionModuleFragment),
            homeMetricsDomainBuilder.convertToDomain(propertyData.homeMetricsModuleFragment),
            propertyData.hdpWebViewModuleFragment?.let {
                // In this query the web view fragment is optional and is built only when present.
                // The below-the-fold query builds it unconditionally. In both cases an overridden
                // URL is passed through unchanged.
                webViewDomainBuilder.convertToDomain(
                    data = it,
                    homeMapItem = homeMapItem,
                    overriddenWebViewUrl = overriddenWebViewUrl
                )
            }
        )
    }

    /**
     * Applies the below-the-fold query to a domain produced earlier. It returns null when there is
     * no domain yet, or when the contact form render data part is missing, still loading or
     * failed. Callers must handle a null result.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        overriddenWebViewUrl: String?,
        propertyData: ForSaleHdpBelowTheFoldQuery.Property,
        viewerData: ForSaleHdpBelowTheFoldQuery.Viewer?,
    ): PropertyDomain? {
        // A null domain means the above-the-fold step has not run, so there is nothing to extend.
        if (propertyDomain == null) return null
        // Below-the-fold data is only applied once the contact form render data has loaded
        val contactFormRenderData = when (
            val result = propertyDomain.domainPartResults[ContactFormRenderDataDomain::class.defaultIdentifier()]
        ) {
            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        } ?: return null
        // Clears the loading marker set by the initial state and adds the remaining sections.
        // Optional fragments are built only when present.
        return propertyDomain.copyWith(
            HdpIsLoadingDomain(false),
            webViewDomainBuilder.convertToDomain(
                data = propertyData.hdpWebViewModuleFragment,
                homeMapItem = homeMapItem,
                overriddenWebViewUrl = overriddenWebViewUrl
            ),
            propertyData.hdpListingAttributionFragment?.let {
                listingAttributionDomainBuilder.convertToDomain(it)
            },
            propertyData.contactFormFragment?.let {
                // Needs both the render data recovered above and this fragment. Viewer info is
                // optional and passed as null when the viewer is absent.
                contactFormDomainBuilder.convertToDomain(
                    homeMapItem = homeMapItem,
                    renderData = contactFormRenderData,
                    contactFormFragment = it,
                    viewerInfoFragment = viewerData?.viewerInfoFragment
                )
            },
            propertyData.tourEligibilityFragment?.let {
                // The tour eligibility result takes the place of the ZgFormEligibilityData loading
                // entry from the initial state.
                tourEligibilityDomainBuilder.convertToDomain(it)
            },
            propertyData.hdpFactsAndFeaturesModuleFragment?.let {
                factsAndFeaturesDomainBuilder.convertToDomain(it)
            },
            propertyData.personalizedPaymentFragment?.let {
                // The payment builder receives the zpid as a string, for example 12345 becomes
                // "12345".
                personalizedPaymentDomainBuilder.convertToDomain(
                    it,
                    homeMapItem.zpid.toString()
                )
            },
            propertyData.hdpOpenHouseModuleFragment?.let { openHouseDomainBuilder.convertToDomain(it) },
        )
    }

    /**
     * Returns null for a null domain. Otherwise it returns a copy with the new favorite flag and a
     * user tags part built from the tags. Null tags are passed into UserTagsDomain as they are.
     * All other fields and parts are carried over.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?,
    ): PropertyDomain? = propertyDomain?.let {
        it.copy(
            isFavorite = isFavorite,
            domainPartResults = it.domainPartResults.copyWith(UserTagsDomain(tags)),
        )
    }

    /**
     * Builds the starting domain. isFavorite comes from the map item, and isHidden is looked up by
     * zpid at build time. The results map holds HdpIsLoadingDomain with the given flag, plus a
     * loading entry for each of the 16 listed part types. The two maps are joined with plus, so on
     * a shared key the loading entry would win.
     */
    private fun getInitialState(
        homeMapItem: HomeMapItem,
        includeLoadingState: Boolean,
    ): PropertyDomain = PropertyDomain(
        hdpVariant = HdpVariant.ForSaleHDP,
        isFavorite = homeMapItem.isFavorite,
        isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
        domainPartResults = listOf(
            HdpIsLoadingDomain(includeLoadingState),
        ).asDomainResultsMap() + listOf(
            ContactFormRenderDataDomain::class,
            MediaStreamDomain::class,
            RefiEstimateDomain::class,
            DataChipDomain::class,
            CtaButtonsDomain::class,
            AtAGlanceDomain::class,
            HomeInsightsDomain::class,
            DescriptionDomain::class,
            HomeMetricsDomain::class,
            WebViewDomain::class,
            ListingAttributionDomain::class,
            ContactFormDomain::class,
            ZgFormEligibilityData::class,
            PersonalizedPaymentDomain::class,
            OpenHouseDomain::class,
            FactsAndFeaturesDomain::class
        ).asDomainLoadingResultsMap()
    )
}
