/*
 * Turns user actions from the home details, onboarding, payment and rich media screens into
 * Clickstream analytics events. Every public builder ends in one of the two getNewLane overloads,
 * which copy their arguments into Clickstream.Builder. The private helpers homeEvent, plainEvent,
 * onboardingReason and onboardingSearchEvent first turn EnvelopeInfo, ClickstreamTriggerInfo and
 * SemanticInfo entries into blocks through block and getBlock(). When a builder needs a block that
 * neither overload takes, such as share-home, financing, payment-row or rich media details, it
 * builds the event first and sets that block on a copy. The object holds no state, so its
 * functions can be called from any screen in any order.
 */
package com.galvedex.android.ui.base.analytics

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo
import com.galvedex.android.zganalytics.schema.v2.BuyingPower
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.CompareHome
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails
import com.galvedex.android.zganalytics.schema.v2.PersonalizedPaymentModalDetails
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.PropertyTags
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails
import com.galvedex.android.zganalytics.schema.v2.SavedHome
import com.galvedex.android.zganalytics.schema.v2.SavedSearch
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.ShareHome
import com.galvedex.android.zganalytics.schema.v2.UserInformation

/**
 * Builds the new-lane [Clickstream] events: [getNewLane] for any set of blocks, and one
 * createNewLaneEvent function per fixed event, which pairs the event's envelope, trigger and
 * semantic entries with the context blocks the caller hands in.
 */
object ClickstreamUtil {

    /**
     * A clickstream event of the given envelope, trigger and semantic blocks plus the optional
     * context blocks; a block left null is not sent.
     */
    @JvmStatic
    @JvmOverloads
    fun getNewLane(
        envelope: Envelope?,
        trigger: ClickstreamTrigger?,
        semantic: Semantic?,
        propertyInfo: PropertyInformation? = null,
        propertyTags: PropertyTags? = null,
        contactRequestForm: ContactRequestForm? = null,
        savedSearch: SavedSearch? = null,
        userInformation: UserInformation? = null,
        misoUpsell: MisoUpsell? = null,
        savedHome: SavedHome? = null,
        searchMap: SearchMap? = null,
        building: BuildingInfo? = null,
        buyingPower: BuyingPower? = null,
        rentalApplication: RentalApplication? = null,
        rentalApplicationTerm: RentalApplicationTerm? = null,
        rentalsLead: RentalsLead? = null,
        compareHome: CompareHome? = null,
    ): Clickstream = Clickstream.Builder()
        .envelope(envelope)
        .clickstreamTrigger(trigger)
        .semantic(semantic)
        .propertyInformation(propertyInfo)
        .propertyTags(propertyTags)
        .contactRequestForm(contactRequestForm)
        .savedSearch(savedSearch)
        .userInformation(userInformation)
        .misoUpsell(misoUpsell)
        .savedHome(savedHome)
        .searchMap(searchMap)
        .building(building)
        .buyingPower(buyingPower)
        .rentalApplication(rentalApplication)
        .rentalApplicationTerm(rentalApplicationTerm)
        .rentalsLead(rentalsLead)
        .compareHome(compareHome)
        .build()

    /**
     * A search clickstream event: the envelope, trigger and semantic blocks with the search's
     * filter, map and result blocks, the home's property and tag blocks, a saved search and the
     * media shown; a block left null is not sent.
     */
    @JvmStatic
    fun getNewLane(
        envelope: Envelope?,
        trigger: ClickstreamTrigger?,
        semantic: Semantic?,
        searchFilter: SearchFilter?,
        searchMap: SearchMap? = null,
        searchResult: SearchResult? = null,
        propertyInfo: PropertyInformation? = null,
        propertyTags: PropertyTags? = null,
        savedSearch: SavedSearch? = null,
        multimodalData: MultimodalData? = null,
    ): Clickstream = Clickstream.Builder()
        .envelope(envelope)
        .clickstreamTrigger(trigger)
        .semantic(semantic)
        .searchFilter(searchFilter)
        .searchMap(searchMap)
        .searchResult(searchResult)
        .propertyInformation(propertyInfo)
        .propertyTags(propertyTags)
        .savedSearch(savedSearch)
        .multimodalData(multimodalData)
        .build()

    /** An event of fixed envelope, trigger and semantic entries about one home. */
    private fun homeEvent(
        envelope: EnvelopeInfo,
        trigger: ClickstreamTriggerInfo,
        semantic: SemanticInfo,
        propertyInfo: PropertyInformation?,
        referralUrl: String?,
        propertyTags: PropertyTags? = null,
    ): Clickstream = getNewLane(
        envelope = envelope.block,
        trigger = trigger.getBlock(referralUrl = referralUrl),
        semantic = semantic.getBlock(),
        propertyInfo = propertyInfo,
        propertyTags = propertyTags,
    )

    /** An event of fixed envelope, trigger and semantic entries and no context blocks. */
    private fun plainEvent(
        envelope: EnvelopeInfo,
        trigger: ClickstreamTriggerInfo,
        semantic: SemanticInfo,
    ): Clickstream = getNewLane(envelope.block, trigger.getBlock(), semantic.getBlock())

    /** An event of fixed envelope, trigger and semantic entries about one rental building. */
    @JvmStatic
    fun createNewLaneEventWithBuildingInfo(
        envelope: EnvelopeInfo,
        trigger: ClickstreamTriggerInfo,
        semantic: SemanticInfo,
        building: BuildingInfo?,
    ): Clickstream = getNewLane(envelope.block, trigger.getBlock(), semantic.getBlock(), building = building)

    // Home details

    @JvmStatic
    fun createNewLaneEventHdpPageView(
        propertyInfoBlock: PropertyInformation?,
        referral: String?,
        propertyTagInfo: PropertyTags?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.HDP_PAGE_VIEW,
        ClickstreamTriggerInfo.HDP_PAGE_VIEW,
        SemanticInfo.HDP_PAGE_VIEW,
        propertyInfoBlock,
        referral,
        propertyTagInfo,
    )

    /** The user opened the share sheet for a home. */
    @JvmStatic
    fun createNewLaneEventShareButtonClick(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.SHARE_HOME_STARTED,
            ClickstreamTriggerInfo.SHARE_HOME_STARTED,
            SemanticInfo.SHARE_HOME_STARTED,
            propertyInfoBlock,
            referralUrl,
        )

    /**
     * Share canceled passes both the tags and the referral url to homeEvent, which gives the url
     * to the trigger's getBlock and builds the envelope and semantic blocks without it. Unlike the
     * app-chosen event above, no share-home block is set.
     */
    @JvmStatic
    fun createNewLaneEventShareCanceled(
        propertyInfoBlock: PropertyInformation?,
        referralUrl: String?,
        propertyTagInfo: PropertyTags?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.SHARE_CANCELED,
        ClickstreamTriggerInfo.SHARE_CANCELED,
        SemanticInfo.SHARE_CANCELED,
        propertyInfoBlock,
        referralUrl,
        propertyTagInfo,
    )

    /** The user picked the app to share a home with, named in [shareHomeInfo]. */
    @JvmStatic
    fun createNewLaneEventShareAppChosen(
        propertyInfoBlock: PropertyInformation?,
        referralUrl: String?,
        propertyTagInfo: PropertyTags?,
        shareHomeInfo: ShareHome?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.SHARE_HOME_APP_CHOSEN,
        ClickstreamTriggerInfo.SHARE_HOME_APP_CHOSEN,
        SemanticInfo.SHARE_HOME_APP_CHOSEN,
        propertyInfoBlock,
        referralUrl,
        propertyTagInfo,
    ).copy(shareHome = shareHomeInfo)

    /** The user opened the estimated-payment tooltip of the home details chip. */
    @JvmStatic
    fun createNewLaneEventClickTooltipFinanceChip(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        referralUrl: String?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.CLICK_TOOLTIP_FINANCE_CHIP,
        ClickstreamTriggerInfo.CLICK_TOOLTIP_FINANCE_CHIP,
        SemanticInfo.CLICK_TOOLTIP_FINANCE_CHIP,
        propertyInfoBlock,
        referralUrl,
    ).copy(financingCTA = financingCTA)

    /**
     * Saving from home details and saving from its photos (below) use the same SAVE_HOME envelope
     * and SAVE_HOME_HDP semantic entries, so only the trigger block tells them apart. This one
     * also puts the referral url into that trigger.
     */
    @JvmStatic
    fun createNewLaneEventSaveHomeFromHdp(
        propertyInfoBlock: PropertyInformation?,
        referralUrl: String?,
        propertyTagInfo: PropertyTags?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.SAVE_HOME,
        ClickstreamTriggerInfo.SAVE_HOME_FROM_HDP,
        SemanticInfo.SAVE_HOME_HDP,
        propertyInfoBlock,
        referralUrl,
        propertyTagInfo,
    )

    /** Note the argument order: the tags come before the referral url. */
    @JvmStatic
    fun createNewLaneEventUnsaveHome(
        propertyInfoBlock: PropertyInformation?,
        propertyTagInfo: PropertyTags?,
        referralUrl: String?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.UNSAVE_HOME,
        ClickstreamTriggerInfo.UNSAVE_HOME_FROM_HDP,
        SemanticInfo.UNSAVE_HOME,
        propertyInfoBlock,
        referralUrl,
        propertyTagInfo,
    )

    /**
     * Save from the photo screen. The referral url is passed to homeEvent as null, so the trigger
     * block is built with referralUrl = null, while the tags still come from the caller.
     */
    @JvmStatic
    fun createNewLaneEventSaveHomeFromPhotos(
        propertyInfoBlock: PropertyInformation?,
        propertyTagInfo: PropertyTags?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.SAVE_HOME,
        ClickstreamTriggerInfo.SAVE_HOME_FROM_HDP_PHOTOS,
        SemanticInfo.SAVE_HOME_HDP,
        propertyInfoBlock,
        null,
        propertyTagInfo,
    )

    /**
     * Unsave from the photo screen sends neither a referral url nor tags. The tags take
     * homeEvent's default of null, so among the context blocks only the property information, if
     * not null, is set.
     */
    @JvmStatic
    fun createNewLaneEventUnsaveHomeFromPhotos(propertyInfoBlock: PropertyInformation?): Clickstream =
        homeEvent(
            EnvelopeInfo.UNSAVE_HOME,
            ClickstreamTriggerInfo.UNSAVE_HOME_FROM_HDP_PHOTOS,
            SemanticInfo.UNSAVE_HOME,
            propertyInfoBlock,
            null,
        )

    /**
     * Hide and unhide (next) each use one matching entry of all three kinds. They send the
     * property block and referral url but no tags, because homeEvent's propertyTags default is
     * null.
     */
    @JvmStatic
    fun createNewLaneEventHideHome(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(EnvelopeInfo.HIDE_HOME, ClickstreamTriggerInfo.HIDE_HOME, SemanticInfo.HIDE_HOME, propertyInfoBlock, referralUrl)

    /**
     * Unhide from home details. The unhide button on the toast has its own three entries in the
     * next builder, so the two paths produce different events.
     */
    @JvmStatic
    fun createNewLaneEventUnhideHome(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(EnvelopeInfo.UNHIDE_HOME, ClickstreamTriggerInfo.UNHIDE_HOME, SemanticInfo.UNHIDE_HOME, propertyInfoBlock, referralUrl)

    /** The user tapped "unhide" on the toast shown after hiding a home. */
    @JvmStatic
    fun createNewLaneEventUnhideHomeToast(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.UNHIDE_HOME_TOAST,
            ClickstreamTriggerInfo.UNHIDE_HOME_TOAST,
            SemanticInfo.UNHIDE_HOME_TOAST,
            propertyInfoBlock,
            referralUrl,
        )

    /** The user tapped the hidden-homes link on the toast shown after hiding a home. */
    @JvmStatic
    fun createNewLaneEventClickHiddenHomeToast(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.CLICK_HIDDEN_HOMES_TOAST,
            ClickstreamTriggerInfo.CLICK_HIDDEN_HOMES_TOAST,
            SemanticInfo.CLICK_HIDDEN_HOMES_TOAST,
            propertyInfoBlock,
            referralUrl,
        )

    /** The home details data view (chip) was expanded. */
    @JvmStatic
    fun createNewLaneEventChipExpanded(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.CHIP_EXPANDED,
            ClickstreamTriggerInfo.CHIP_EXPANDED,
            SemanticInfo.CHIP_EXPANDED,
            propertyInfoBlock,
            referralUrl,
        )

    /** The home details data view was scrolled past its tracking offset (200px). */
    @JvmStatic
    fun createNewLaneEventDataViewScrolled(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.CHIP_SCROLLED_200,
            ClickstreamTriggerInfo.CHIP_SCROLLED_200,
            SemanticInfo.CHIP_SCROLLED_200,
            propertyInfoBlock,
            referralUrl,
        )

    /**
     * Adding an open house to the calendar uses one matching entry of each kind, with the property
     * block, the referral url and no tags.
     */
    @JvmStatic
    fun createNewLaneEventAddOpenHouseToCal(propertyInfoBlock: PropertyInformation?, referralUrl: String?): Clickstream =
        homeEvent(
            EnvelopeInfo.ADD_OPEN_HOUSE_TO_CAL,
            ClickstreamTriggerInfo.ADD_OPEN_HOUSE_TO_CAL,
            SemanticInfo.ADD_OPEN_HOUSE_TO_CAL,
            propertyInfoBlock,
            referralUrl,
        )

    /** The home description was expanded ([isExpanded]) or collapsed. */
    @JvmStatic
    fun createNewLaneEventHdpDescriptionExpansionChanged(
        isExpanded: Boolean,
        propertyInfoBlock: PropertyInformation?,
        referralUrl: String?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.HDP_CONTENT_EXPAND,
        if (isExpanded) ClickstreamTriggerInfo.HDP_DESCRIPTION_EXPANDED else ClickstreamTriggerInfo.HDP_DESCRIPTION_COLLAPSED,
        SemanticInfo.HDP_CONTENT_EXPAND,
        propertyInfoBlock,
        referralUrl,
    )

    /** The facts and features section was expanded ([isExpanded]) or collapsed. */
    @JvmStatic
    fun createNewLaneEventHdpFactsAndFeaturesExpansionChanged(
        isExpanded: Boolean,
        propertyInfoBlock: PropertyInformation?,
        referralUrl: String?,
    ): Clickstream = homeEvent(
        EnvelopeInfo.HDP_CONTENT_EXPAND,
        if (isExpanded) {
            // isExpanded = true selects this trigger. The envelope and semantic entries are the
            // same HDP_CONTENT_EXPAND ones as in the description event above, so the trigger alone
            // shows which section changed and in which direction.
            ClickstreamTriggerInfo.HDP_FACTS_AND_FEATURES_EXPANDED
        } else {
            // isExpanded = false selects this trigger. The envelope and semantic blocks are the
            // same as in the expanded case; only the trigger differs.
            ClickstreamTriggerInfo.HDP_FACTS_AND_FEATURES_COLLAPSED
        },
        SemanticInfo.HDP_CONTENT_EXPAND,
        propertyInfoBlock,
        referralUrl,
    )

    /** The photo gallery's CTA button that opens the tour request form was clicked. */
    @JvmStatic
    fun createNewLaneEventGalleryCtaClickedForRequestTour(
        propertyInfoBlock: PropertyInformation?,
        propertyTagInfo: PropertyTags?,
        tourType: String?,
    ): Clickstream = getNewLane(
        envelope = EnvelopeInfo.TOUR_CTA_BUTTON.block,
        trigger = ClickstreamTriggerInfo.RE_FOR_SALE_HDP_GALLERY_CTA_REQUEST_TOUR_BUTTON.getBlock(),
        semantic = SemanticInfo.REQUEST_CONTACT_START_TOUR.getBlock(),
        propertyInfo = propertyInfoBlock,
        propertyTags = propertyTagInfo,
        contactRequestForm = ContactRequestForm(tourTypeTxt = tourType),
    )

    /** The photo gallery's CTA button that opens the contact agent form was clicked. */
    @JvmStatic
    fun createNewLaneEventGalleryCtaClickedForContactAgent(
        propertyInfoBlock: PropertyInformation?,
        propertyTagInfo: PropertyTags?,
        tourType: String?,
    ): Clickstream = getNewLane(
        envelope = EnvelopeInfo.TOUR_CTA_BUTTON.block,
        trigger = ClickstreamTriggerInfo.RE_FOR_SALE_HDP_GALLERY_CTA_CONTACT_AGENT_BUTTON.getBlock(),
        semantic = SemanticInfo.REQUEST_CONTACT_START_CONTACT.getBlock(),
        propertyInfo = propertyInfoBlock,
        propertyTags = propertyTagInfo,
        contactRequestForm = ContactRequestForm(tourTypeTxt = tourType),
    )

    /**
     * The user entered rich media (3D tour, panorama, floor plan) from the home details media
     * stream; [semanticInfo] names which tile or upsell was used.
     */
    @JvmStatic
    fun createNewLaneEventRichMediaEntryClicked(
        propertyInfoBlock: PropertyInformation?,
        propertyTagInfo: PropertyTags?,
        semanticInfo: SemanticInfo,
    ): Clickstream = homeEvent(
        EnvelopeInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM,
        ClickstreamTriggerInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FROM_HOME_DETAILS,
        semanticInfo,
        propertyInfoBlock,
        null,
        propertyTagInfo,
    )

    // Onboarding

    @JvmStatic
    fun createNewLaneEventOnboardingTapOnboardingBedsMinDropdown(): Clickstream = plainEvent(
        EnvelopeInfo.TAP_ONBOARDING_BEDS_MIN_DROPDOWN,
        ClickstreamTriggerInfo.TAP_ONBOARDING_BEDS_MIN_DROPDOWN,
        SemanticInfo.TAP_ONBOARDING_BEDS_MIN_DROPDOWN,
    )

    /**
     * Opening the beds maximum dropdown sends only the three fixed blocks, through plainEvent.
     * Unlike the onboarding page views further down, no search map is built from a filter here.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingTapOnboardingBedsMaxDropdown(): Clickstream = plainEvent(
        EnvelopeInfo.TAP_ONBOARDING_BEDS_MAX_DROPDOWN,
        ClickstreamTriggerInfo.TAP_ONBOARDING_BEDS_MAX_DROPDOWN,
        SemanticInfo.TAP_ONBOARDING_BEDS_MAX_DROPDOWN,
    )

    /**
     * Tapping current location on the location screen sends the three fixed blocks and nothing
     * else.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingLocationTapCurrentLocation(): Clickstream = plainEvent(
        EnvelopeInfo.TAP_ONBOARDING_LOCATION_CURRENT_LOCATION,
        ClickstreamTriggerInfo.TAP_ONBOARDING_LOCATION_CURRENT_LOCATION,
        SemanticInfo.TAP_ONBOARDING_LOCATION_CURRENT_LOCATION,
    )

    /**
     * Tapping the location search bar has the same shape as the current-location tap, with its own
     * three entries.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingLocationTapLocationSearch(): Clickstream = plainEvent(
        EnvelopeInfo.TAP_ONBOARDING_LOCATION_SEARCH_BAR,
        ClickstreamTriggerInfo.TAP_ONBOARDING_LOCATION_SEARCH_BAR,
        SemanticInfo.TAP_ONBOARDING_LOCATION_SEARCH_BAR,
    )

    /** Back from the notification prompt, the last onboarding screen. */
    @JvmStatic
    fun createNewLaneEventOnboardingBackOnboardingScreenNotificationPrompt(): Clickstream = plainEvent(
        EnvelopeInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS,
        ClickstreamTriggerInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_PROMPT,
        SemanticInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS,
    )

    /**
     * Reason buy. As with the three reason builders after it, the envelope and semantic entries
     * are fixed in onboardingReason, and only this trigger names the choice.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonBuy(): Clickstream = onboardingReason(ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_BUY)

    /**
     * Reason sell. The SELECT_ONBOARDING_REASON_SELL trigger is the only entry that differs from
     * the buy event.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonSell(): Clickstream = onboardingReason(ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_SELL)

    /**
     * Reason rent. Only the trigger entry differs from the other reason events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonRent(): Clickstream = onboardingReason(ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_RENT)

    /**
     * The just-looking choice. Its trigger entry ends in JUST_LOOK_AROUND, not JustLooking, so a
     * search for the function name will not find the trigger.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonJustLooking(): Clickstream =
        onboardingReason(ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_JUST_LOOK_AROUND)

    /**
     * Shared by the four reason builders: SELECT_ONBOARDING_REASON for both envelope and semantic,
     * plus the given trigger. plainEvent calls getNewLane with three positional arguments, which
     * resolves to the first overload with every optional block left null, so no context blocks are
     * sent.
     */
    private fun onboardingReason(trigger: ClickstreamTriggerInfo): Clickstream =
        plainEvent(EnvelopeInfo.SELECT_ONBOARDING_REASON, trigger, SemanticInfo.SELECT_ONBOARDING_REASON)

    /**
     * Facebook sign-in choice. It shares the THIRD_PARTY_AUTH_SELECTION envelope and semantic
     * entries with the Google choice below, so the trigger carries the provider.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingThirdPartyAuthFacebookClick(): Clickstream = plainEvent(
        EnvelopeInfo.THIRD_PARTY_AUTH_SELECTION,
        ClickstreamTriggerInfo.THIRD_PARTY_AUTH_SELECTION_FACEBOOK,
        SemanticInfo.THIRD_PARTY_AUTH_SELECTION,
    )

    /**
     * Google sign-in choice. Same envelope and semantic as Facebook, with the trigger
     * THIRD_PARTY_AUTH_SELECTION_GOOGLE.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingThirdPartyAuthGoogleClick(): Clickstream = plainEvent(
        EnvelopeInfo.THIRD_PARTY_AUTH_SELECTION,
        ClickstreamTriggerInfo.THIRD_PARTY_AUTH_SELECTION_GOOGLE,
        SemanticInfo.THIRD_PARTY_AUTH_SELECTION,
    )

    /**
     * Password screen shown. This page view takes no filter and sends no search map, unlike the
     * reason, location, price and beds page views further down.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingPasswordScreenPageview(): Clickstream = plainEvent(
        EnvelopeInfo.VIEW_ONBOARDING_PASSWORD_SCREEN,
        ClickstreamTriggerInfo.VIEW_ONBOARDING_PASSWORD_SCREEN,
        SemanticInfo.VIEW_ONBOARDING_PASSWORD_SCREEN,
    )

    /**
     * Submit on the password screen. All three entries name the same submit action, and no context
     * blocks are sent.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingPasswordSubmitClicked(): Clickstream = plainEvent(
        EnvelopeInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN,
        ClickstreamTriggerInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN,
        SemanticInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN,
    )

    /**
     * Skipping the auth screen takes no filter and goes through plainEvent. The skip buttons of
     * the reason, location, price and beds screens further down use the same envelope and semantic
     * but also carry a search map built from the filter.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonAuth(): Clickstream = plainEvent(
        EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN,
        ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_AUTH,
        SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN,
    )

    // Onboarding pages, each with the search-map block of the search the onboarding builds

    @JvmStatic
    fun createNewLaneEventOnboardingCompleted(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.USER_COMPLETES_ONBOARDING, ClickstreamTriggerInfo.USER_COMPLETES_ONBOARDING, SemanticInfo.USER_COMPLETES_ONBOARDING, filter)

    /**
     * Reason screen shown. Like every builder in this group, it needs a non-null HomeSearchFilter,
     * which onboardingSearchEvent turns into the search-map block when the event is built. The
     * block therefore reflects the filter as it stands at that moment.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonPageView(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.VIEW_ONBOARDING_REASON_SCREEN, ClickstreamTriggerInfo.VIEW_ONBOARDING_REASON_SCREEN, SemanticInfo.VIEW_ONBOARDING_REASON_SCREEN, filter)

    /**
     * Location screen shown, with the search map of the filter passed in.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingLocationPageView(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.VIEW_ONBOARDING_LOCATION_SCREEN, ClickstreamTriggerInfo.VIEW_ONBOARDING_LOCATION_SCREEN, SemanticInfo.VIEW_ONBOARDING_LOCATION_SCREEN, filter)

    /**
     * Price screen shown. The search map comes only from the filter argument, since the object
     * keeps no filter of its own.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingPricePageView(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.VIEW_ONBOARDING_PRICE_SCREEN, ClickstreamTriggerInfo.VIEW_ONBOARDING_PRICE_SCREEN, SemanticInfo.VIEW_ONBOARDING_PRICE_SCREEN, filter)

    /**
     * Beds screen shown. The envelope, trigger and semantic all use the VIEW_ONBOARDING_BED_SCREEN
     * entry.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBedsPageView(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.VIEW_ONBOARDING_BED_SCREEN, ClickstreamTriggerInfo.VIEW_ONBOARDING_BED_SCREEN, SemanticInfo.VIEW_ONBOARDING_BED_SCREEN, filter)

    /**
     * Next on the first screen. The function name says listing type, while the trigger entry is
     * the reason-screen one. All four next builders share the BUTTON_NEXT_ONBOARDING_SCREEN
     * envelope and semantic.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickListingType(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_NEXT_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_NEXT_ONBOARDING_SCREEN_REASON, SemanticInfo.BUTTON_NEXT_ONBOARDING_SCREEN, filter)

    /**
     * Next on the location screen. Only the trigger, BUTTON_NEXT_ONBOARDING_SCREEN_LOCATION,
     * differs from the other next events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickLocation(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_NEXT_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_NEXT_ONBOARDING_SCREEN_LOCATION, SemanticInfo.BUTTON_NEXT_ONBOARDING_SCREEN, filter)

    /**
     * Next on the price screen. The search map is built from the filter as passed at the time of
     * the call.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickPrice(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_NEXT_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_NEXT_ONBOARDING_SCREEN_PRICE, SemanticInfo.BUTTON_NEXT_ONBOARDING_SCREEN, filter)

    /**
     * Next on the beds screen. It uses the same envelope and semantic as the other next buttons,
     * with the beds trigger.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickBeds(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_NEXT_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_NEXT_ONBOARDING_SCREEN_BEDS, SemanticInfo.BUTTON_NEXT_ONBOARDING_SCREEN, filter)

    /**
     * Skip on the first screen, again with the reason-screen trigger under a listing-type name.
     * The four skip builders share the BUTTON_TO_SKIP_ONBOARDING_SCREEN envelope and semantic with
     * the auth skip above, which sends no map.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickListingType(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_REASON, SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, filter)

    /**
     * Skip on the location screen. Only the trigger entry differs from the other skip events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickLocation(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_LOCATION, SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, filter)

    /**
     * Skip on the price screen, with the map of the given filter.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickPrice(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_PRICE, SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, filter)

    /**
     * Skip on the beds screen, with the map of the given filter.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickBeds(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_BEDS, SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN, filter)

    /**
     * Back on the location screen. The three back builders share their envelope and semantic with
     * the notification-prompt back above, which sends no map; only the trigger names the screen.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickLocation(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, ClickstreamTriggerInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_LOCATION, SemanticInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, filter)

    /**
     * Back on the price screen. Only the trigger entry differs from the other back events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickPrice(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, ClickstreamTriggerInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_PRICE, SemanticInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, filter)

    /**
     * Back on the beds screen, with the map of the given filter.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickBeds(filter: HomeSearchFilter): Clickstream =
        onboardingSearchEvent(EnvelopeInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, ClickstreamTriggerInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_BEDS, SemanticInfo.BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS, filter)

    /**
     * Builds the search-map block from the filter with useExpandedBoundsForQueryBounds = false and
     * no mappable item container. The call passes searchMap by name and no searchFilter, so it
     * resolves to the first getNewLane overload, which sets no search-filter block. For example,
     * the beds Next button sends the BUTTON_NEXT_ONBOARDING_SCREEN envelope, the _BEDS trigger and
     * a map built from the filter.
     */
    private fun onboardingSearchEvent(
        envelope: EnvelopeInfo,
        trigger: ClickstreamTriggerInfo,
        semantic: SemanticInfo,
        filter: HomeSearchFilter,
    ): Clickstream = getNewLane(
        envelope.block,
        trigger.getBlock(),
        semantic.getBlock(),
        searchMap = SearchMapInfo.getBlock(filter, useExpandedBoundsForQueryBounds = false, mappableItemContainerInterface = null),
    )

    /** A rich media event: fixed envelope, trigger and semantic entries with the media's details. */
    @JvmStatic
    fun createNewLaneEventRmxMediaDetails(
        envelope: EnvelopeInfo,
        trigger: ClickstreamTriggerInfo,
        semantic: SemanticInfo,
        rmxMediaDetails: RmxMediaDetails?,
    ): Clickstream = plainEvent(envelope, trigger, semantic).copy(rmxMediaDetails = rmxMediaDetails)

    /** The financing link (chip) of a home's details was shown; [financingCTA] says where it leads. */
    @JvmStatic
    fun createNewLaneEventViewFinanceChip(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        referralUrl: String?,
    ): Clickstream =
        homeEvent(
            EnvelopeInfo.VIEW_FINANCE_CHIP,
            ClickstreamTriggerInfo.VIEW_FINANCE_CHIP,
            SemanticInfo.VIEW_FINANCE_CHIP,
            propertyInfoBlock,
            referralUrl,
        ).copy(financingCTA = financingCTA)

    /** The financing link (chip) of a home's details was clicked; [financingCTA] says where it leads. */
    @JvmStatic
    fun createNewLaneEventClickFinanceChip(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        referralUrl: String?,
    ): Clickstream =
        homeEvent(
            EnvelopeInfo.CLICK_FINANCE_CHIP,
            ClickstreamTriggerInfo.CLICK_FINANCE_CHIP,
            SemanticInfo.CLICK_FINANCE_CHIP,
            propertyInfoBlock,
            referralUrl,
        ).copy(financingCTA = financingCTA)

    /** The personalized payment module (home details spoke) was shown, [trigger] naming the part seen. */
    @JvmStatic
    fun createNewLaneEventViewPersonalizedPaymentModule(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        personalizedPaymentModalDetails: PersonalizedPaymentModalDetails?,
        trigger: ClickstreamTriggerInfo,
    ): Clickstream =
        homeEvent(EnvelopeInfo.PP_MODULE_VIEW, trigger, SemanticInfo.PP_MODULE_VIEW_CONTENT, propertyInfoBlock, null)
            .copy(financingCTA = financingCTA, personalizedPaymentModalDetails = personalizedPaymentModalDetails)

    /** A field, toggle or button of the personalized payment module was used, as [trigger] says. */
    @JvmStatic
    fun createNewLaneEventClickPersonalizedPaymentModule(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        personalizedPaymentModalDetails: PersonalizedPaymentModalDetails?,
        trigger: ClickstreamTriggerInfo,
    ): Clickstream =
        homeEvent(EnvelopeInfo.PP_MODULE_CLICK, trigger, SemanticInfo.PP_MODULE_CLICK, propertyInfoBlock, null)
            .copy(financingCTA = financingCTA, personalizedPaymentModalDetails = personalizedPaymentModalDetails)

    /**
     * The personalized payment banner's call to action was clicked, from the collapsed or the
     * expanded banner as [trigger] says, with the payment row the banner showed.
     */
    @JvmStatic
    fun createNewLaneEventClickPersonalizedPaymentBanner(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        hdpMortgageRowDetails: HdpMortgageRowDetails?,
        trigger: ClickstreamTriggerInfo,
        referralUrl: String?,
    ): Clickstream =
        homeEvent(
            EnvelopeInfo.PP_BANNER_CTA_CLICK,
            trigger,
            SemanticInfo.PP_BANNER_CLICK_CTA,
            propertyInfoBlock,
            referralUrl,
        ).copy(financingCTA = financingCTA, hdpMortgageRowDetails = hdpMortgageRowDetails)

    /** The personalized payment banner's tooltip was opened, or closed when [isDismissing]. */
    @JvmStatic
    fun createNewLaneEventClickTooltipPersonalizedPaymentBanner(
        propertyInfoBlock: PropertyInformation?,
        hdpMortgageRowDetails: HdpMortgageRowDetails?,
        referralUrl: String?,
        isDismissing: Boolean,
    ): Clickstream =
        homeEvent(
            EnvelopeInfo.PP_BANNER_CTA_CLICK,
            if (isDismissing) ClickstreamTriggerInfo.PP_BANNER_CLICK_TOOLTIP_CLOSE else ClickstreamTriggerInfo.PP_BANNER_CLICK_TOOLTIP_OPEN,
            SemanticInfo.PP_BANNER_CLICK_CTA,
            propertyInfoBlock,
            referralUrl,
        ).copy(hdpMortgageRowDetails = hdpMortgageRowDetails)

    /** The personalized payment banner was shown, [personalizedPaymentBannerTrigger] naming the part seen. */
    @JvmStatic
    fun createNewLaneEventViewPersonalizedPaymentBanner(
        propertyInfoBlock: PropertyInformation?,
        financingCTA: FinancingCTA?,
        mortgageRowDetails: HdpMortgageRowDetails?,
        personalizedPaymentBannerTrigger: ClickstreamTriggerInfo,
        referralUrl: String?,
    ): Clickstream =
        homeEvent(
            EnvelopeInfo.PP_BANNER_VIEW,
            personalizedPaymentBannerTrigger,
            SemanticInfo.PP_BANNER_VIEW_CONTENT,
            propertyInfoBlock,
            referralUrl,
        ).copy(financingCTA = financingCTA, hdpMortgageRowDetails = mortgageRowDetails)
}
