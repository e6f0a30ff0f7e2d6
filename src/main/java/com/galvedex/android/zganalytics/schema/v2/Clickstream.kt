/*
 * Describes one clickstream event as a data class of nullable blocks, each defaulting to null. Its
 * Builder gathers blocks through chained setters and turns them into an event in build(). Callers
 * such as YourRentalAnalyticsUseCase set the envelope, trigger, semantic and user information
 * blocks and hand the built event to the analytics interface. propertyInformation and propertyTags
 * are declared var, so they can be replaced on an event after it is built; the other blocks are
 * fixed once the event exists.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * One clickstream event: the envelope, trigger and semantic blocks plus the optional context blocks; a block left unset is not sent.
 */
data class Clickstream(
    val envelope: Envelope? = null,
    val clickstreamTrigger: ClickstreamTrigger? = null,
    val semantic: Semantic? = null,
    val userInformation: UserInformation? = null,
    var propertyInformation: PropertyInformation? = null,
    var propertyTags: PropertyTags? = null,
    val contactRequestForm: ContactRequestForm? = null,
    val savedSearch: SavedSearch? = null,
    val misoUpsell: MisoUpsell? = null,
    val yourHome: YourHome? = null,
    val illuminateJourney: IlluminateJourney? = null,
    val zhlpurchaseverify: Zhlpurchaseverify? = null,
    val notificationCenterGlobalSettings: NotificationCenterGlobalSettings? = null,
    val notificationCenterCategorySettings: NotificationCenterCategorySettings? = null,
    val notificationCenterEnrollmentSettings: NotificationCenterEnrollmentSettings? = null,
    val notificationCenterSettingsSummary: NotificationCenterSettingsSummary? = null,
    val savedHome: SavedHome? = null,
    val searchMap: SearchMap? = null,
    val building: BuildingInfo? = null,
    val buyingPower: BuyingPower? = null,
    val rmxMediaDetails: RmxMediaDetails? = null,
    val searchFilter: SearchFilter? = null,
    val searchResult: SearchResult? = null,
    val multimodalData: MultimodalData? = null,
    val shareHome: ShareHome? = null,
    val financingCTA: FinancingCTA? = null,
    val rentalApplication: RentalApplication? = null,
    val rentalApplicationTerm: RentalApplicationTerm? = null,
    val rentalsLead: RentalsLead? = null,
    val hdpMortgageRowDetails: HdpMortgageRowDetails? = null,
    val personalizedPaymentModalDetails: PersonalizedPaymentModalDetails? = null,
    val compareHome: CompareHome? = null,
    val illuminateHomeLoans: IlluminateHomeLoans? = null,
    val zimMessaging: ZimMessaging? = null
) {
    // The builder holds one private mutable field per block it can set, each starting null.
    // build() reads them all at once, so the order of setter calls doesn't matter and only the
    // last call for a block counts.
    class Builder {
        private var envelope: Envelope? = null
        private var clickstreamTrigger: ClickstreamTrigger? = null
        private var semantic: Semantic? = null
        private var userInformation: UserInformation? = null
        /**
         * These two feed the var properties of the event. Changing them on the builder after
         * build() leaves the event already built as it was.
         */
        private var propertyInformation: PropertyInformation? = null
        private var propertyTags: PropertyTags? = null
        private var contactRequestForm: ContactRequestForm? = null
        private var savedSearch: SavedSearch? = null
        private var misoUpsell: MisoUpsell? = null
        private var yourHome: YourHome? = null
        private var illuminateJourney: IlluminateJourney? = null
        private var zhlpurchaseverify: Zhlpurchaseverify? = null
        private var notificationCenterGlobalSettings: NotificationCenterGlobalSettings? = null
        private var notificationCenterCategorySettings: NotificationCenterCategorySettings? = null
        private var notificationCenterEnrollmentSettings: NotificationCenterEnrollmentSettings? = null
        private var notificationCenterSettingsSummary: NotificationCenterSettingsSummary? = null
        private var savedHome: SavedHome? = null
        private var searchMap: SearchMap? = null
        private var building: BuildingInfo? = null
        private var buyingPower: BuyingPower? = null
        private var rmxMediaDetails: RmxMediaDetails? = null
        private var searchFilter: SearchFilter? = null
        private var searchResult: SearchResult? = null
        private var multimodalData: MultimodalData? = null
        private var shareHome: ShareHome? = null
        private var financingCTA: FinancingCTA? = null
        private var rentalApplication: RentalApplication? = null
        private var rentalApplicationTerm: RentalApplicationTerm? = null
        private var rentalsLead: RentalsLead? = null
        private var hdpMortgageRowDetails: HdpMortgageRowDetails? = null
        private var compareHome: CompareHome? = null

        /**
         * Each setter stores its argument, null included, and returns this same builder, so calls
         * chain. build() accepts any mix of set and unset blocks, including none at all.
         */
        fun envelope(envelope: Envelope?): Builder = apply { this.envelope = envelope }

        fun clickstreamTrigger(clickstreamTrigger: ClickstreamTrigger?): Builder = apply { this.clickstreamTrigger = clickstreamTrigger }

        fun semantic(semantic: Semantic?): Builder = apply { this.semantic = semantic }

        /**
         * The callers in this document fill this from UserInformationInfo.getBlock() on each event
         * they build.
         */
        fun userInformation(userInformation: UserInformation?): Builder = apply { this.userInformation = userInformation }

        fun propertyInformation(propertyInformation: PropertyInformation?): Builder = apply { this.propertyInformation = propertyInformation }

        fun propertyTags(propertyTags: PropertyTags?): Builder = apply { this.propertyTags = propertyTags }

        fun contactRequestForm(contactRequestForm: ContactRequestForm?): Builder = apply { this.contactRequestForm = contactRequestForm }

        fun savedSearch(savedSearch: SavedSearch?): Builder = apply { this.savedSearch = savedSearch }

        fun misoUpsell(misoUpsell: MisoUpsell?): Builder = apply { this.misoUpsell = misoUpsell }

        fun yourHome(yourHome: YourHome?): Builder = apply { this.yourHome = yourHome }

        fun illuminateJourney(illuminateJourney: IlluminateJourney?): Builder = apply { this.illuminateJourney = illuminateJourney }

        fun zhlpurchaseverify(zhlpurchaseverify: Zhlpurchaseverify?): Builder = apply { this.zhlpurchaseverify = zhlpurchaseverify }

        fun notificationCenterGlobalSettings(notificationCenterGlobalSettings: NotificationCenterGlobalSettings?): Builder = apply { this.notificationCenterGlobalSettings = notificationCenterGlobalSettings }

        fun notificationCenterCategorySettings(notificationCenterCategorySettings: NotificationCenterCategorySettings?): Builder = apply { this.notificationCenterCategorySettings = notificationCenterCategorySettings }

        fun notificationCenterEnrollmentSettings(notificationCenterEnrollmentSettings: NotificationCenterEnrollmentSettings?): Builder = apply { this.notificationCenterEnrollmentSettings = notificationCenterEnrollmentSettings }

        fun notificationCenterSettingsSummary(notificationCenterSettingsSummary: NotificationCenterSettingsSummary?): Builder = apply { this.notificationCenterSettingsSummary = notificationCenterSettingsSummary }

        fun savedHome(savedHome: SavedHome?): Builder = apply { this.savedHome = savedHome }

        fun searchMap(searchMap: SearchMap?): Builder = apply { this.searchMap = searchMap }

        /**
         * Takes a BuildingInfo, which has its own Builder for collecting the building's fields.
         */
        fun building(building: BuildingInfo?): Builder = apply { this.building = building }

        /**
         * A BuyingPower made by its Builder carries only the enrollment flag; its other fields
         * stay null.
         */
        fun buyingPower(buyingPower: BuyingPower?): Builder = apply { this.buyingPower = buyingPower }

        fun rmxMediaDetails(rmxMediaDetails: RmxMediaDetails?): Builder = apply { this.rmxMediaDetails = rmxMediaDetails }
        fun searchFilter(searchFilter: SearchFilter?): Builder = apply { this.searchFilter = searchFilter }

        fun searchResult(searchResult: SearchResult?): Builder = apply { this.searchResult = searchResult }

        fun multimodalData(multimodalData: MultimodalData?): Builder = apply { this.multimodalData = multimodalData }

        fun shareHome(shareHome: ShareHome?): Builder = apply { this.shareHome = shareHome }

        fun financingCTA(financingCTA: FinancingCTA?): Builder = apply { this.financingCTA = financingCTA }

        fun rentalApplication(rentalApplication: RentalApplication?): Builder = apply { this.rentalApplication = rentalApplication }

        fun rentalApplicationTerm(rentalApplicationTerm: RentalApplicationTerm?): Builder = apply { this.rentalApplicationTerm = rentalApplicationTerm }

        fun rentalsLead(rentalsLead: RentalsLead?): Builder = apply { this.rentalsLead = rentalsLead }


        fun hdpMortgageRowDetails(hdpMortgageRowDetails: HdpMortgageRowDetails?): Builder = apply { this.hdpMortgageRowDetails = hdpMortgageRowDetails }

        fun compareHome(compareHome: CompareHome?): Builder = apply { this.compareHome = compareHome }

        /**
         * This field and zimMessaging are declared between the setters. Kotlin runs property
         * initializers in declaration order when the builder is constructed, before any setter can
         * be called, so their position changes nothing.
         */
        private var illuminateHomeLoans: IlluminateHomeLoans? = null

        fun illuminateHomeLoans(illuminateHomeLoans: IlluminateHomeLoans?): Builder = apply { this.illuminateHomeLoans = illuminateHomeLoans }

        private var zimMessaging: ZimMessaging? = null

        fun zimMessaging(zimMessaging: ZimMessaging?): Builder = apply { this.zimMessaging = zimMessaging }

        /**
         * Each block is passed by named argument, so the builder's fields map to same-named
         * parameters regardless of order. The event holds references to the very block objects the
         * builder held, not copies. The builder stays usable: calling build() again with nothing
         * changed gives an equal event, and setters called after a build affect only later builds.
         */
        fun build(): Clickstream = Clickstream(
            envelope = envelope,
            clickstreamTrigger = clickstreamTrigger,
            semantic = semantic,
            userInformation = userInformation,
            propertyInformation = propertyInformation,
            propertyTags = propertyTags,
            contactRequestForm = contactRequestForm,
            savedSearch = savedSearch,
            misoUpsell = misoUpsell,
            yourHome = yourHome,
            illuminateJourney = illuminateJourney,
            zhlpurchaseverify = zhlpurchaseverify,
            notificationCenterGlobalSettings = notificationCenterGlobalSettings,
            notificationCenterCategorySettings = notificationCenterCategorySettings,
            notificationCenterEnrollmentSettings = notificationCenterEnrollmentSettings,
            notificationCenterSettingsSummary = notificationCenterSettingsSummary,
            savedHome = savedHome,
            searchMap = searchMap,
            building = building,
            buyingPower = buyingPower,
            rmxMediaDetails = rmxMediaDetails,
            searchFilter = searchFilter,
            searchResult = searchResult,
            multimodalData = multimodalData,
            shareHome = shareHome,
            financingCTA = financingCTA,
            rentalApplication = rentalApplication,
            rentalApplicationTerm = rentalApplicationTerm,
            rentalsLead = rentalsLead,
            hdpMortgageRowDetails = hdpMortgageRowDetails,
            compareHome = compareHome,
            illuminateHomeLoans = illuminateHomeLoans,
            zimMessaging = zimMessaging
        )
    }
}
