/*
 * Turns home-details screen interactions into analytics calls. Each public method builds a
 * clickstream event or page view from the home map item, the property domain and helper use cases,
 * then hands it to reUiAnalytics; a few methods also call the general analytics interface.
 * Property blocks come mostly from the injected PropertyInfoBuilder, while financing, mortgage-row
 * and personalized-payment blocks come from the financing and mortgage-row use cases. The only
 * mutable state is a deep-link URL captured from the foreground activity during construction and
 * later sent as the referral for open-house and expansion events. Page views pass through two
 * public overloads that check their inputs, then one private method that builds and sends the
 * event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.data.PersonalizedPaymentBannerType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetCustomVarsFromJsonUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Holds no per-screen state except deepLinkUrl, so one instance can serve every event the screen
 * reports; callers pass the current item and domain on each call.
 */
@StabilityInferred(parameters = 0)
class HdpAnalyticsUseCase(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    private val getClickstreamHDPMortgageRowDetailsUseCase: GetClickstreamHDPMortgageRowDetailsUseCase,
    activityProvider: ActivityProvider,
) {

    /**
     * Declared above the init block on purpose: Kotlin runs initializers in source order, so this
     * null is set first and any value the init callback writes during construction is kept. Moving
     * it below init would reset a URL written synchronously there back to null.
     */
    private var deepLinkUrl: String? = null
    /**
     * Picks a page-type event key from the analytics page name and sends it with the item's zip
     * code. A null item or null page name returns without sending anything.
     */
    private fun ZillowAnalyticsInterface.trackAdjustPageView(homeMapItem: HomeMapItem?) {
        val pageName = homeMapItem?.analyticsPageName ?: return
        val zipCode = homeMapItem.zipCode
        // Checks run in order and are case-sensitive substring tests, so the first match wins. For
        // example, "ForRentbuilding" yields the for-rent HDP key, not the building key, and a name
        // matching none of the three sends nothing.
        val adjustEventKey = when {
            pageName.contains("ForSale") -> AdjustEventKey.ADJUST_FOR_SALE_HDP_VIEW
            pageName.contains("ForRent") -> AdjustEventKey.ADJUST_FOR_RENT_HDP_VIEW
            pageName.contains("building") -> AdjustEventKey.ADJUST_FOR_RENT_BDP_VIEW
            else -> null
        }
        adjustEventKey?.let {
            trackAdjustEvent(adjustEventKey, zipCode, null)
        }
    }

    /**
     * Sends the community details page view with fixed property and listing types, adding the
     * community's plid only when the community domain part has loaded.
     */
    fun trackCdpPageView(propertyDomain: PropertyDomain) {
        val customVars = mutableMapOf(
            CustomVariable.PROPERTY_TYPE to "For Sale",
            CustomVariable.LISTING_TYPE to "New Construction Community"
        )

        // Add an optional Rental Provider Listing ID.
        when (val communityDomainResult = propertyDomain.domainPartResults[defaultIdentifier(
            CommunityDomain::class
        )]) {
            is DomainPartResult.Success -> communityDomainResult.domainPart as? CommunityDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            // The map lookup can return null when no community part is registered, so the when
            // must cover null as well as the three result states; only Success with a
            // CommunityDomain payload gets through.
            null -> null
        }?.let { communityDomain ->
            communityDomain.plid?.let { plid ->
                customVars[CustomVariable.RENTAL_PROVIDER_LISTING_ID] = plid.toInt().toString()
            }
        }

        // The page view is sent even when the plid lookup failed, just without that variable.
        reUiAnalytics.trackPageView("/CommunityDetails/NewConstruction", customVars)
    }

    /**
     * Reports a tooltip click on the personalized payment banner; isDismissing is passed through
     * so one event type covers both opening and dismissing.
     */
    fun trackClickTooltipPersonalizedPaymentBanner(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
        referralUrl: String?,
        isDismissing: Boolean
    ) {
        // Only a Success result holding a PersonalizedPaymentDomain gives a value. Loading, Error,
        // a missing entry or a null propertyDomain all give null, and the event is still sent with
        // whatever the mortgage-row builder makes from a null domain.
        val personalizedPaymentDomain = propertyDomain?.domainPartResults[defaultIdentifier(
            PersonalizedPaymentDomain::class
        )]?.let {
            when (it) {
                is DomainPartResult.Success -> it.domainPart as? PersonalizedPaymentDomain
                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
            }
        }
        // The mortgage-row block combines the affordability estimate, the personalized payment
        // domain and the item's sale status, so the event shows which payment figures the user
        // saw.
        val clickstream = ClickstreamUtil.createNewLaneEventClickTooltipPersonalizedPaymentBanner(
            propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            getClickstreamHDPMortgageRowDetailsUseCase.getMortgageRowBlock(
                affordabilityEstimate = affordabilityEstimate,
                personalizedPaymentDomain = personalizedPaymentDomain,
                saleStatus = homeMapItem.saleStatusForHDP
            ),
            referralUrl,
            isDismissing = isDismissing
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Reports that the personalized payment banner was shown, with property, financing,
     * mortgage-row and trigger blocks together in one event.
     */
    fun trackViewPersonalizedPaymentFinanceBanner(
        triggerType: PersonalizedPaymentBannerType,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
        referralUrl: String?
    ) {
        // Same lookup as in the tooltip method: anything other than a successful
        // PersonalizedPaymentDomain result becomes null rather than stopping the event.
        val personalizedPaymentDomain = propertyDomain?.domainPartResults[defaultIdentifier(
            PersonalizedPaymentDomain::class
        )]?.let {
            when (it) {
                is DomainPartResult.Success -> it.domainPart as? PersonalizedPaymentDomain
                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
            }
        }
        // Built once and reused, because both the financing and mortgage-row blocks describe this
        // same property.
        val propertyInfoBlock = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)

        // triggerType is mapped through the mortgage-row use case, so the banner trigger enum
        // never goes straight into the event.
        val clickstream = ClickstreamUtil.createNewLaneEventViewPersonalizedPaymentBanner(
            propertyInfoBlock = propertyInfoBlock,
            financingCTA = getClickstreamFinancingCTAUseCase.getFinancingBlock(
                saleStatus = homeMapItem.saleStatusForHDP,
                affordabilityEstimate = affordabilityEstimate
            ),
            mortgageRowDetails = getClickstreamHDPMortgageRowDetailsUseCase.getMortgageRowBlock(
                affordabilityEstimate = affordabilityEstimate,
                personalizedPaymentDomain = personalizedPaymentDomain,
                saleStatus = homeMapItem.saleStatusForHDP
            ),
            personalizedPaymentBannerTrigger = getClickstreamHDPMortgageRowDetailsUseCase.getTriggerType(
                triggerType = triggerType
            ),
            referralUrl = referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Entry point for screens that have a PropertyDomain; sticky parameters and the property block
     * are both built from the domain.
     */
    fun trackPageView(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?,
        referralUrl: String?,
    ) {
        // Both inputs are required to build sticky parameters, so a missing one logs an error and
        // drops the page view rather than sending it half filled.
        if (homeMapItem == null || propertyDomain == null) {
            ZLog.error("Unable to trackPageView; homeMapItem and/or propertyDomain are null")
            return
        }
        trackPageView(
            homeMapItem = homeMapItem,
            propertyTags = propertyTags,
            stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                propertyDomain,
            ),
            propertyInfo = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = referralUrl
        )
    }

    /**
     * Entry point for screens that have raw HomeDetailsData instead of a domain; the property
     * block comes from PropertyInfo.getBlock, not from the injected builder.
     */
    fun trackPageView(
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?,
        propertyTags: List<String>?,
        referralUrl: String?,
    ) {
        // Same guard as the domain overload: a null item or null details data logs and returns
        // without tracking.
        if (homeMapItem == null || homeDetailsData == null) {
            ZLog.error("Unable to trackPageView; homeMapItem and/or homeDetailsData are null")
            return
        }
        trackPageView(
            homeMapItem = homeMapItem,
            propertyTags = propertyTags,
            stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                homeDetailsData,
            ),
            propertyInfo = PropertyInfo.getBlock(homeMapItem, homeDetailsData),
            referralUrl = referralUrl
        )
    }

    /**
     * Shared tail of both overloads: builds the page-view clickstream, sends it with the sticky
     * variables and keystone event, then sends the page-type event.
     */
    private fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyTags: List<String>?,
        stickyParams: Map<CustomVariable, String>,
        propertyInfo: PropertyInformation?,
        referralUrl: String?,
    ) {
        // The tag list may be null; PropertyTagInfo.getBlockFromList handles it, so tags need no
        // check here.
        val cs = ClickstreamUtil.createNewLaneEventHdpPageView(
            propertyInfoBlock = propertyInfo,
            referral = referralUrl,
            propertyTagInfo = PropertyTagInfo.getBlockFromList(propertyTags)
        )

        val pageName = homeMapItem.analyticsPageName
        // Copied to a mutable map so the tracker receives its own map and the caller's sticky
        // parameters are left unchanged.
        val customVars = stickyParams.toMutableMap()

        // A fresh KeystoneEventBuilder stands in when the item has no keystone event, so the page
        // view is still sent.
        reUiAnalytics.trackHdpPageView(
            pageName,
            customVars,
            homeMapItem.hdpKeystoneEventWithPropertyInfo ?: KeystoneEvent.KeystoneEventBuilder(),
            cs
        )

        // Runs after the main page view, so both trackers record the same visit.
        zillowAnalytics.trackAdjustPageView(homeMapItem)
    }

    /**
     * Records the start of a share flow; the item's custom dimensions are requested with true and
     * sent beside the clickstream.
     */
    fun trackShareStarted(
        propertyInfo: PropertyInformation?,
        homeMapItem: HomeMapItem
    ) {
        // Envelope, trigger and semantic blocks all use the same SHARE_HOME_STARTED entry, so they
        // stay matched.
        val cs = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.SHARE_HOME_STARTED.block,
            trigger = ClickstreamTriggerInfo.SHARE_HOME_STARTED.getBlock(),
            semantic = SemanticInfo.SHARE_HOME_STARTED.getBlock(),
            propertyInfo = propertyInfo
        )

        reUiAnalytics.trackExposedShare(homeMapItem.getAnalyticsCustomDimensions(true), cs)
    }

    /**
     * Overflow-menu click event; the item and domain may be null, and the property block is built
     * from whatever is given.
     */
    fun trackHDPOverflowMenuClicked(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?
    ) {
        // Envelope, trigger and semantic blocks all use the same overflow-menu entry, with
        // property tags and property info added alongside.
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.HDP_CLICK_ON_OVERFLOW_MENU.block,
            trigger = ClickstreamTriggerInfo.HDP_CLICK_ON_OVERFLOW_MENU.getBlock(),
            semantic = SemanticInfo.HDP_CLICK_ON_OVERFLOW_MENU.getBlock(),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Map click event whose semantic block depends on the HDP variant.
     */
    fun trackHDPClickOnMap(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.HDP_CLICK_ON_MAP.block,
            trigger = ClickstreamTriggerInfo.HDP_CLICK_ON_MAP.getBlock(),
            semantic = propertyDomain?.hdpVariant.let {
                // Because the call is a plain let and not ?.let, a null domain or null variant
                // reaches the else branch and gets the standard map-click semantic. Only
                // ForSaleShowcaseHDP switches to the showcase block.
                when (it) {
                    HdpVariant.ForSaleShowcaseHDP -> SemanticInfo.SHOWCASE_HDP_CLICK_ON_MAP.getBlock()
                    else -> SemanticInfo.HDP_CLICK_ON_MAP.getBlock()
                }
            },
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * MLS media click event built the same way as the overflow-menu event, with its own matching
     * envelope, trigger and semantic entries.
     */
    fun trackHDPClickOnMLSMedia(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.HDP_CLICK_ON_MLS_MEDIA.block,
            trigger = ClickstreamTriggerInfo.HDP_CLICK_ON_MLS_MEDIA.getBlock(),
            semantic = SemanticInfo.HDP_CLICK_ON_MLS_MEDIA.getBlock(),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Records a tap on the hidden-home toast; propertyDomain defaults to null for callers that
     * only have the map item.
     */
    fun trackHideHomeToastClick(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain? = null
    ) {
        val clickstream = ClickstreamUtil.createNewLaneEventClickHiddenHomeToast(
            propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Records the undo action that unhides a home, the counterpart of the hide-toast event above.
     */
    fun trackOnHideUndoClicked(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain? = null
    ) {
        val clickstream = ClickstreamUtil.createNewLaneEventUnhideHomeToast(
            propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Finance chip impression; the financing block depends on the sale status and the
     * affordability estimate, either of which may give a sparse block.
     */
    fun trackViewFinanceChip(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain? = null,
        affordabilityEstimate: AffordabilityEstimate?
    ) {
        val propertyInfoBlock = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)

        val clickstream = ClickstreamUtil.createNewLaneEventViewFinanceChip(
            propertyInfoBlock = propertyInfoBlock,
            financingCTA = getClickstreamFinancingCTAUseCase.getFinancingBlock(
                saleStatus = homeMapItem.saleStatusForHDP,
                affordabilityEstimate = affordabilityEstimate
            ),
            referralUrl = referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Tooltip click on the finance chip, carrying the same property and financing blocks as the
     * view event so the two can be compared.
     */
    fun trackClickTooltipFinanceChip(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain? = null,
        affordabilityEstimate: AffordabilityEstimate?
    ) {
        val propertyInfoBlock = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
        val clickstream = ClickstreamUtil.createNewLaneEventClickTooltipFinanceChip(
            propertyInfoBlock = propertyInfoBlock,
            financingCTA = getClickstreamFinancingCTAUseCase.getFinancingBlock(
                saleStatus = homeMapItem.saleStatusForHDP,
                affordabilityEstimate = affordabilityEstimate
            ),
            referralUrl = referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Records a scroll of the chip row; it carries only property information and the referral,
     * with no financing block.
     */
    fun trackChipScrolled(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain? = null
    ) {
        val propertyInfoBlock = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
        val clickstream = ClickstreamUtil.createNewLaneEventDataViewScrolled(
            propertyInfoBlock = propertyInfoBlock,
            referralUrl = referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Sends the add-to-calendar event and also returns it, so the caller can reuse the same
     * clickstream.
     */
    fun trackAddOpenHouseToCalendar(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain? = null
    ): Clickstream {
        // The referral is the deep-link URL captured at construction, not a caller-supplied value,
        // so it is null if no foreground activity gave a link.
        val clickstream = ClickstreamUtil.createNewLaneEventAddOpenHouseToCal(
            propertyInfoBlock = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = deepLinkUrl
        )
        reUiAnalytics.trackEvent(clickstream)
        return clickstream
    }

    /**
     * Registers a callback for the foreground activity. A null activity or a missing deep link
     * stores null, and each callback run overwrites the previous URL.
     */
    init {
        activityProvider.useForegroundActivity { activity ->
            deepLinkUrl = activity?.getHdpDeepLinkUri()?.toString()
        }
    }

    /**
     * Forwards a web page view to the general analytics interface, using custom variables parsed
     * from the raw JSON string.
     */
    fun trackUAWebPageView(screenName: String?, customVariablesRawJson: String?) {
        // A null or empty screen name is logged and nothing is tracked, because a page view needs
        // a name.
        if (!screenName.isNullOrEmpty()) {
            val customVariables = getCustomVarsFromJsonUseCase.getCustomVariablesMap(customVariablesRawJson)

            zillowAnalytics.trackPageView(screenName, customVariables)

            // Substring match, so any screen name containing this path also sends the
            // edited-home-facts event after the page view.
            if (screenName.contains("editing/HomeFactsUpdated")) {
                zillowAnalytics.trackAdjustEvent(AdjustEventKey.ADJUST_EDITED_HOME_FACTS)
            }
        } else {
            ZLog.error("Unable to trackUAWebPageView; screenName is null or empty")
        }
    }

    /**
     * The dwell time and zpid are passed through unchanged, with the fixed page key "hdp".
     */
    fun trackHdpDwellTime(dwellTime: Long, zpid: Int) {
        zillowAnalytics.trackHDPDwellTime("hdp", dwellTime, zpid)
    }

    /**
     * Takes no property data; it only signals that a rental HDP page view happened.
     */
    fun trackComscoreRentalHdpPageView() {
        zillowAnalytics.notifyComscoreRentalsHDPPageView()
    }

    /**
     * Reports the description section being expanded or collapsed, using the captured deep link as
     * the referral.
     */
    fun trackDescriptionExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    ) {
        val cs =
            ClickstreamUtil.createNewLaneEventHdpDescriptionExpansionChanged(
                isExpanded,
                propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
                deepLinkUrl
            )
        reUiAnalytics.trackEvent(cs)
    }

    /**
     * Same shape as the description event, for the facts and features section.
     */
    fun trackFactsAndFeaturesExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    ) {
        val cs =
            ClickstreamUtil.createNewLaneEventHdpFactsAndFeaturesExpansionChanged(
                isExpanded,
                propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
                deepLinkUrl
            )
        reUiAnalytics.trackEvent(cs)
    }

    /**
     * CTA bottom sheet impression. Its envelope entry has no RE_ prefix while its trigger and
     * semantic entries do, so each must be kept matched to its own enum.
     */
    fun trackCtaBottomSheetImpression(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.CTA_BOTTOM_SHEET_IMPRESSION.block,
            trigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_IMPRESSION.getBlock(),
            semantic = SemanticInfo.RE_CTA_BOTTOM_SHEET_IMPRESSION.getBlock(),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Dismissal counterpart of the bottom sheet impression, using the same block sources and
     * naming mix.
     */
    fun trackCtaBottomSheetDismissed(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.CTA_BOTTOM_SHEET_DISMISSED.block,
            trigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_DISMISSED.getBlock(),
            semantic = SemanticInfo.RE_CTA_BOTTOM_SHEET_DISMISSED.getBlock(),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * The following methods forward the activity straight to reUiAnalytics for screen open and
     * close tracking; they add no clickstream data.
     */
    fun trackApptentiveHdpClosedForSale(activity: Activity) {
        reUiAnalytics.trackApptentiveCloseHDPForSale(activity)
    }

    fun trackApptentiveHdpClosedForRent(activity: Activity) {
        reUiAnalytics.trackApptentiveCloseHDPForRent(activity)
    }

    fun trackApptentiveHdpOpenForSale(activity: Activity) {
        reUiAnalytics.trackViewedHDPForSale(activity)
    }

    fun trackApptentiveHdpOpenFSBO(activity: Activity) {
        reUiAnalytics.trackViewedHDPFSBO(activity)
    }

    fun trackApptentiveHdpOpenForRent(activity: Activity) {
        reUiAnalytics.trackViewedHDPForRent(activity)
    }

    /**
     * Reports entry into rich media from the media gallery. If no property block can be built from
     * the item, nothing is sent.
     */
    fun trackRichMediaClickedForComposeHdpMediaGallery(mappableItem: MappableItem?) {
        val propertyInfoBlock = PropertyInfo.getBlock(mappableItem) ?: return
        // Property tags come from the mappable item itself here, not from a caller-supplied list
        // as in the other clickstream methods.
        val cs = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
            propertyInfoBlock = propertyInfoBlock,
            propertyTagInfo = PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            semanticInfo = SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
        )
        reUiAnalytics.trackEvent(cs)
    }

    /**
     * Has no members; it only gives the class a companion that code elsewhere can attach
     * extensions to.
     */
    companion object
}
