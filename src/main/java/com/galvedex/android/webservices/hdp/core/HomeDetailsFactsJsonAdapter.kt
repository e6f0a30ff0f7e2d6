/*
 * Converts the JSON object for HomeDetailsFacts to and from that Kotlin class, using Moshi's
 * streaming JsonReader and JsonWriter. The constructor asks the given Moshi for one delegate
 * adapter per distinct value type. Both fromJson and toJson then hand each property's value to the
 * delegate for its type. Reading follows options: each JSON key is matched to an index, and the
 * when branch with that index stores the decoded value in a local. Only hdpChip, read from the key
 * formattedChip, is required; every other property may be missing or null. Writing emits the same
 * JSON keys in the same order, so fromJson can read back what toJson writes.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.re.ui.contactform.ContactFormRenderData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HomeDetailsFactsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsFacts>() {
    /**
     * JSON keys in the order that fromJson's when branches expect, because selectName returns the
     * position of the matched key: index 0 is description and index 47 is homeValueChartData.
     * Adding, removing or reordering a key here shifts every later index and stores values in the
     * wrong properties unless the branches are renumbered to match. Some keys differ from the
     * Kotlin property they fill: showDescriptionDisclaimer fills showDisclaimer, postingUrl fills
     * payPerClickLink, formattedChip fills hdpChip, photoUrls and photoUrlsHighRes fill smallImage
     * and highResUrl, and listing_sub_type fills listingSubType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "rentalApplicationsAcceptedType", "providerListingID", "whatILove", "showDescriptionDisclaimer", "postingUrl", "moveInReady", "formattedChip", "virtualTourUrl", "imageLink", "timeZone", "streetViewImageUrl", "isIncomeRestricted", "unassistedShowing", "photoUrls", "photoUrlsHighRes", "resoFacts", "scheduleTourUrl", "startOfferUrl", "standingOffer", "contactAgentUrl", "richMedia", "zoUpsellDisplayInfo", "zoResaleStartAnOfferEnabled", "listingMetadata", "isHousingConnector", "zestimateLowPercent", "zestimateHighPercent", "zestimate", "zestimateMinus30", "livingAreaValue", "listingDataSource", "monthlyHoaFee", "lotAreaValue", "lotAreaUnits", "homeInsights", "timeOnZillow", "daysOnZillow", "favoriteCount", "pageViewCount", "contactFormRenderData", "affordabilityEstimate", "listing_sub_type", "rentalDateAvailable", "rentalListingOwnerReputation", "rentalListingOwnerContact", "roomForRent", "homeValueChartData")

    /**
     * One String adapter serves every String property on both paths. The last argument to
     * moshi.adapter is a name Moshi uses in its error messages, so it names the first property
     * that uses the adapter rather than all of them.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean rather than the primitive
     * boolean, so a JSON null decodes to a Kotlin null instead of failing. The Int, Float, Double
     * and Long adapters below use javaObjectType for the same reason.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDisclaimer")

    /**
     * Its result is nullable, yet fromJson rejects a null from it for hdpChip; that check is made
     * at the call site, not inside the adapter.
     */
    private val hdpChipNullableAdapter: JsonAdapter<HdpChip?> =
        moshi.adapter(HdpChip::class.java, emptySet(), "hdpChip")

    private val unassitedShowingNullableAdapter: JsonAdapter<UnassitedShowing?> =
        moshi.adapter(UnassitedShowing::class.java, emptySet(), "unassistedShowing")

    /**
     * Types.newParameterizedType builds the List<SmallImage> type, so Moshi returns a collection
     * adapter that decodes a JSON array element by element with the SmallImage adapter; the
     * photoUrls key feeds it.
     */
    private val listOfSmallImageNullableAdapter: JsonAdapter<List<SmallImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmallImage::class.java), emptySet(), "smallImage")

    private val listOfHighResUrlNullableAdapter: JsonAdapter<List<HighResUrl>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighResUrl::class.java), emptySet(), "highResUrl")

    private val otherFactsNullableAdapter: JsonAdapter<OtherFacts?> =
        moshi.adapter(OtherFacts::class.java, emptySet(), "resoFacts")

    /**
     * Shared by three properties, scheduleTourUrl, startOfferUrl and contactAgentUrl, which all
     * hold a PathUrl.
     */
    private val pathUrlNullableAdapter: JsonAdapter<PathUrl?> =
        moshi.adapter(PathUrl::class.java, emptySet(), "scheduleTourUrl")

    private val standingOfferNullableAdapter: JsonAdapter<StandingOffer?> =
        moshi.adapter(StandingOffer::class.java, emptySet(), "standingOffer")

    private val richMediaNullableAdapter: JsonAdapter<RichMedia?> =
        moshi.adapter(RichMedia::class.java, emptySet(), "richMedia")

    private val zillowOfferUpsellTreatmentNullableAdapter: JsonAdapter<ZillowOfferUpsellTreatment?> =
        moshi.adapter(ZillowOfferUpsellTreatment::class.java, emptySet(), "zoUpsellDisplayInfo")

    private val listingMetadataNullableAdapter: JsonAdapter<ListingMetadata?> =
        moshi.adapter(ListingMetadata::class.java, emptySet(), "listingMetadata")

    /**
     * Used for the five properties read at indexes 28, 32, 37, 38 and 39. A JSON number with a
     * fractional part or outside the Int range makes the reader throw rather than truncate.
     */
    private val intNullableAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "zestimate")

    /**
     * livingAreaValue is a Float and lotAreaValue a Double, so each needs its own adapter. A Float
     * keeps about seven significant digits, so a very large or very precise living area is rounded
     * when read.
     */
    private val floatNullableAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "livingAreaValue")

    private val doubleNullableAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lotAreaValue")

    private val listOfHomeInsightsNullableAdapter: JsonAdapter<List<HomeInsights>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeInsights::class.java), emptySet(), "homeInsights")

    private val contactFormRenderDataNullableAdapter: JsonAdapter<ContactFormRenderData?> =
        moshi.adapter(ContactFormRenderData::class.java, emptySet(), "contactFormRenderData")

    private val affordabilityEstimateNullableAdapter: JsonAdapter<AffordabilityEstimate?> =
        moshi.adapter(AffordabilityEstimate::class.java, emptySet(), "affordabilityEstimate")

    private val listingSubTypeNullableAdapter: JsonAdapter<ListingSubType?> =
        moshi.adapter(ListingSubType::class.java, emptySet(), "listingSubType")

    /**
     * rentalDateAvailable is read as a Long, so a whole number beyond the Int range still fits.
     */
    private val longNullableAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "rentalDateAvailable")

    private val rentalListingOwnerReputationNullableAdapter: JsonAdapter<RentalListingOwnerReputation?> =
        moshi.adapter(RentalListingOwnerReputation::class.java, emptySet(), "rentalListingOwnerReputation")

    private val rentalListingOwnerContactNullableAdapter: JsonAdapter<RentalListingOwnerContact?> =
        moshi.adapter(RentalListingOwnerContact::class.java, emptySet(), "rentalListingOwnerContact")

    private val roomForRentNullableAdapter: JsonAdapter<RoomForRent?> =
        moshi.adapter(RoomForRent::class.java, emptySet(), "roomForRent")

    private val listOfHomeValueDataSeriesNullableAdapter: JsonAdapter<List<HomeValueDataSeries>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeValueDataSeries::class.java), emptySet(), "homeValueChartData")

    /**
     * Gives the adapter a readable name when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HomeDetailsFacts)"

    /**
     * Expects the reader to be positioned at a JSON object and returns a new HomeDetailsFacts
     * built from it. The order of keys in the input does not matter. A key that appears twice
     * keeps its last value, because each branch simply overwrites its local. Keys not in options
     * are skipped, so extra fields in the response do not break parsing.
     */
    override fun fromJson(reader: JsonReader): HomeDetailsFacts {
        // Each local starts as null. For any absent key other than formattedChip, that null is the
        // value passed to the constructor.
        var description: String? = null
        var rentalApplicationsAcceptedType: String? = null
        var providerListingID: String? = null
        var whatILove: String? = null
        var showDisclaimer: Boolean? = null
        var payPerClickLink: String? = null
        var moveInReady: Boolean? = null
        var hdpChip: HdpChip? = null
        var virtualTourUrl: String? = null
        var imageLink: String? = null
        var timeZone: String? = null
        var streetViewImageUrl: String? = null
        var isIncomeRestricted: Boolean? = null
        var unassistedShowing: UnassitedShowing? = null
        var smallImage: List<SmallImage>? = null
        var highResUrl: List<HighResUrl>? = null
        var resoFacts: OtherFacts? = null
        var scheduleTourUrl: PathUrl? = null
        var startOfferUrl: PathUrl? = null
        var standingOffer: StandingOffer? = null
        var contactAgentUrl: PathUrl? = null
        var richMedia: RichMedia? = null
        var zoUpsellDisplayInfo: ZillowOfferUpsellTreatment? = null
        var zoResaleStartAnOfferEnabled: Boolean? = null
        var listingMetadata: ListingMetadata? = null
        var isHousingConnector: Boolean? = null
        var zestimateLowPercent: String? = null
        var zestimateHighPercent: String? = null
        var zestimate: Int? = null
        var zestimateMinus30: String? = null
        var livingAreaValue: Float? = null
        var listingDataSource: String? = null
        var monthlyHoaFee: Int? = null
        var lotAreaValue: Double? = null
        var lotAreaUnits: String? = null
        var homeInsights: List<HomeInsights>? = null
        var timeOnZillow: String? = null
        var daysOnZillow: Int? = null
        var favoriteCount: Int? = null
        var pageViewCount: Int? = null
        var contactFormRenderData: ContactFormRenderData? = null
        var affordabilityEstimate: AffordabilityEstimate? = null
        var listingSubType: ListingSubType? = null
        var rentalDateAvailable: Long? = null
        var rentalListingOwnerReputation: RentalListingOwnerReputation? = null
        var rentalListingOwnerContact: RentalListingOwnerContact? = null
        var roomForRent: RoomForRent? = null
        var homeValueChartData: List<HomeValueDataSeries>? = null
        // Consumes the opening brace; input that is not a JSON object makes the reader throw here,
        // before any field is read.
        reader.beginObject()
        // Loops until the reader reaches the end of the object. Each pass must consume exactly one
        // key and its value, which every branch does.
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index. When the key is
            // not listed it returns -1 without consuming the key, which is why the -1 branch must
            // call skipName before skipValue.
            when (reader.selectName(options)) {
                // For example, given an object with description "Sunny", an unlisted key foo and a
                // formattedChip object, this branch stores Sunny, foo goes through the -1 branch,
                // and index 7 decodes the chip.
                0 -> description = stringNullableAdapter.fromJson(reader)
                1 -> rentalApplicationsAcceptedType = stringNullableAdapter.fromJson(reader)
                2 -> providerListingID = stringNullableAdapter.fromJson(reader)
                3 -> whatILove = stringNullableAdapter.fromJson(reader)
                // Reads the showDescriptionDisclaimer key into showDisclaimer; an explicit JSON
                // null leaves it null.
                4 -> showDisclaimer = booleanNullableAdapter.fromJson(reader)
                // Index 5 is the postingUrl key, stored in payPerClickLink.
                5 -> payPerClickLink = stringNullableAdapter.fromJson(reader)
                6 -> moveInReady = booleanNullableAdapter.fromJson(reader)
                // hdpChip is the only property whose null is rejected. An explicit formattedChip:
                // null makes Util.unexpectedNull build a JsonDataException naming the property,
                // the JSON key and the reader's path, and reading stops at once. A missing key is
                // caught later, when the constructor is called.
                7 -> hdpChip = hdpChipNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hdpChip", "formattedChip", reader)
                8 -> virtualTourUrl = stringNullableAdapter.fromJson(reader)
                9 -> imageLink = stringNullableAdapter.fromJson(reader)
                10 -> timeZone = stringNullableAdapter.fromJson(reader)
                11 -> streetViewImageUrl = stringNullableAdapter.fromJson(reader)
                12 -> isIncomeRestricted = booleanNullableAdapter.fromJson(reader)
                13 -> unassistedShowing = unassitedShowingNullableAdapter.fromJson(reader)
                // photoUrls decodes into smallImage, and at index 15 photoUrlsHighRes decodes into
                // highResUrl. A JSON null gives a null list, while [] gives an empty one.
                14 -> smallImage = listOfSmallImageNullableAdapter.fromJson(reader)
                15 -> highResUrl = listOfHighResUrlNullableAdapter.fromJson(reader)
                16 -> resoFacts = otherFactsNullableAdapter.fromJson(reader)
                17 -> scheduleTourUrl = pathUrlNullableAdapter.fromJson(reader)
                18 -> startOfferUrl = pathUrlNullableAdapter.fromJson(reader)
                19 -> standingOffer = standingOfferNullableAdapter.fromJson(reader)
                20 -> contactAgentUrl = pathUrlNullableAdapter.fromJson(reader)
                21 -> richMedia = richMediaNullableAdapter.fromJson(reader)
                22 -> zoUpsellDisplayInfo = zillowOfferUpsellTreatmentNullableAdapter.fromJson(reader)
                23 -> zoResaleStartAnOfferEnabled = booleanNullableAdapter.fromJson(reader)
                24 -> listingMetadata = listingMetadataNullableAdapter.fromJson(reader)
                25 -> isHousingConnector = booleanNullableAdapter.fromJson(reader)
                26 -> zestimateLowPercent = stringNullableAdapter.fromJson(reader)
                27 -> zestimateHighPercent = stringNullableAdapter.fromJson(reader)
                28 -> zestimate = intNullableAdapter.fromJson(reader)
                29 -> zestimateMinus30 = stringNullableAdapter.fromJson(reader)
                30 -> livingAreaValue = floatNullableAdapter.fromJson(reader)
                31 -> listingDataSource = stringNullableAdapter.fromJson(reader)
                32 -> monthlyHoaFee = intNullableAdapter.fromJson(reader)
                33 -> lotAreaValue = doubleNullableAdapter.fromJson(reader)
                34 -> lotAreaUnits = stringNullableAdapter.fromJson(reader)
                35 -> homeInsights = listOfHomeInsightsNullableAdapter.fromJson(reader)
                36 -> timeOnZillow = stringNullableAdapter.fromJson(reader)
                37 -> daysOnZillow = intNullableAdapter.fromJson(reader)
                38 -> favoriteCount = intNullableAdapter.fromJson(reader)
                39 -> pageViewCount = intNullableAdapter.fromJson(reader)
                40 -> contactFormRenderData = contactFormRenderDataNullableAdapter.fromJson(reader)
                41 -> affordabilityEstimate = affordabilityEstimateNullableAdapter.fromJson(reader)
                // The snake_case key listing_sub_type fills listingSubType.
                42 -> listingSubType = listingSubTypeNullableAdapter.fromJson(reader)
                43 -> rentalDateAvailable = longNullableAdapter.fromJson(reader)
                44 -> rentalListingOwnerReputation = rentalListingOwnerReputationNullableAdapter.fromJson(reader)
                45 -> rentalListingOwnerContact = rentalListingOwnerContactNullableAdapter.fromJson(reader)
                46 -> roomForRent = roomForRentNullableAdapter.fromJson(reader)
                47 -> homeValueChartData = listOfHomeValueDataSeriesNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value of the unknown key, including any nested
                    // object or array, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object. It runs
        // before the required-field check, so a missing formattedChip is reported only after the
        // whole object has been read.
        reader.endObject()
        // Every property is passed by name with the value collected above. Example: input {}
        // reaches this call with every local null, and the hdpChip argument throws
        // Util.missingProperty, a JsonDataException naming hdpChip and formattedChip, so no
        // HomeDetailsFacts is returned.
        return HomeDetailsFacts(
            description = description,
            rentalApplicationsAcceptedType = rentalApplicationsAcceptedType,
            providerListingID = providerListingID,
            whatILove = whatILove,
            showDisclaimer = showDisclaimer,
            payPerClickLink = payPerClickLink,
            moveInReady = moveInReady,
            hdpChip = hdpChip ?: throw Util.missingProperty("hdpChip", "formattedChip", reader),
            virtualTourUrl = virtualTourUrl,
            imageLink = imageLink,
            timeZone = timeZone,
            streetViewImageUrl = streetViewImageUrl,
            isIncomeRestricted = isIncomeRestricted,
            unassistedShowing = unassistedShowing,
            smallImage = smallImage,
            highResUrl = highResUrl,
            resoFacts = resoFacts,
            scheduleTourUrl = scheduleTourUrl,
            startOfferUrl = startOfferUrl,
            standingOffer = standingOffer,
            contactAgentUrl = contactAgentUrl,
            richMedia = richMedia,
            zoUpsellDisplayInfo = zoUpsellDisplayInfo,
            zoResaleStartAnOfferEnabled = zoResaleStartAnOfferEnabled,
            listingMetadata = listingMetadata,
            isHousingConnector = isHousingConnector,
            zestimateLowPercent = zestimateLowPercent,
            zestimateHighPercent = zestimateHighPercent,
            zestimate = zestimate,
            zestimateMinus30 = zestimateMinus30,
            livingAreaValue = livingAreaValue,
            listingDataSource = listingDataSource,
            monthlyHoaFee = monthlyHoaFee,
            lotAreaValue = lotAreaValue,
            lotAreaUnits = lotAreaUnits,
            homeInsights = homeInsights,
            timeOnZillow = timeOnZillow,
            daysOnZillow = daysOnZillow,
            favoriteCount = favoriteCount,
            pageViewCount = pageViewCount,
            contactFormRenderData = contactFormRenderData,
            affordabilityEstimate = affordabilityEstimate,
            listingSubType = listingSubType,
            rentalDateAvailable = rentalDateAvailable,
            rentalListingOwnerReputation = rentalListingOwnerReputation,
            rentalListingOwnerContact = rentalListingOwnerContact,
            roomForRent = roomForRent,
            homeValueChartData = homeValueChartData
        )
    }

    /**
     * Writes value_ as one JSON object, using the same keys as options in the same order and
     * passing each property to the delegate adapter for its type.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDetailsFacts?) {
        if (value_ == null) {
            // The adapter does not accept a null root; wrapping it with nullSafe() lets a null be
            // written as JSON null instead of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear as key: null or are left out depends on the writer's
        // serializeNulls setting. JsonWriter drops a pending name whose value is null unless that
        // setting is on.
        writer.beginObject()
        writer.name("description")
        stringNullableAdapter.toJson(writer, value_.description)
        writer.name("rentalApplicationsAcceptedType")
        stringNullableAdapter.toJson(writer, value_.rentalApplicationsAcceptedType)
        writer.name("providerListingID")
        stringNullableAdapter.toJson(writer, value_.providerListingID)
        writer.name("whatILove")
        stringNullableAdapter.toJson(writer, value_.whatILove)
        // showDisclaimer is written under showDescriptionDisclaimer, the key fromJson reads at
        // index 4, so the written object parses back into the same values.
        writer.name("showDescriptionDisclaimer")
        booleanNullableAdapter.toJson(writer, value_.showDisclaimer)
        writer.name("postingUrl")
        // payPerClickLink goes out under postingUrl.
        stringNullableAdapter.toJson(writer, value_.payPerClickLink)
        writer.name("moveInReady")
        booleanNullableAdapter.toJson(writer, value_.moveInReady)
        writer.name("formattedChip")
        // Written under formattedChip, the key fromJson requires. If hdpChip reaches here as null,
        // fromJson rejects the output whether the writer drops the key or writes null.
        hdpChipNullableAdapter.toJson(writer, value_.hdpChip)
        writer.name("virtualTourUrl")
        stringNullableAdapter.toJson(writer, value_.virtualTourUrl)
        writer.name("imageLink")
        stringNullableAdapter.toJson(writer, value_.imageLink)
        writer.name("timeZone")
        stringNullableAdapter.toJson(writer, value_.timeZone)
        writer.name("streetViewImageUrl")
        stringNullableAdapter.toJson(writer, value_.streetViewImageUrl)
        writer.name("isIncomeRestricted")
        booleanNullableAdapter.toJson(writer, value_.isIncomeRestricted)
        writer.name("unassistedShowing")
        unassitedShowingNullableAdapter.toJson(writer, value_.unassistedShowing)
        writer.name("photoUrls")
        listOfSmallImageNullableAdapter.toJson(writer, value_.smallImage)
        writer.name("photoUrlsHighRes")
        listOfHighResUrlNullableAdapter.toJson(writer, value_.highResUrl)
        writer.name("resoFacts")
        otherFactsNullableAdapter.toJson(writer, value_.resoFacts)
        writer.name("scheduleTourUrl")
        pathUrlNullableAdapter.toJson(writer, value_.scheduleTourUrl)
        writer.name("startOfferUrl")
        pathUrlNullableAdapter.toJson(writer, value_.startOfferUrl)
        writer.name("standingOffer")
        standingOfferNullableAdapter.toJson(writer, value_.standingOffer)
        writer.name("contactAgentUrl")
        pathUrlNullableAdapter.toJson(writer, value_.contactAgentUrl)
        writer.name("richMedia")
        richMediaNullableAdapter.toJson(writer, value_.richMedia)
        writer.name("zoUpsellDisplayInfo")
        zillowOfferUpsellTreatmentNullableAdapter.toJson(writer, value_.zoUpsellDisplayInfo)
        writer.name("zoResaleStartAnOfferEnabled")
        booleanNullableAdapter.toJson(writer, value_.zoResaleStartAnOfferEnabled)
        writer.name("listingMetadata")
        listingMetadataNullableAdapter.toJson(writer, value_.listingMetadata)
        writer.name("isHousingConnector")
        booleanNullableAdapter.toJson(writer, value_.isHousingConnector)
        writer.name("zestimateLowPercent")
        stringNullableAdapter.toJson(writer, value_.zestimateLowPercent)
        writer.name("zestimateHighPercent")
        stringNullableAdapter.toJson(writer, value_.zestimateHighPercent)
        writer.name("zestimate")
        intNullableAdapter.toJson(writer, value_.zestimate)
        writer.name("zestimateMinus30")
        stringNullableAdapter.toJson(writer, value_.zestimateMinus30)
        writer.name("livingAreaValue")
        floatNullableAdapter.toJson(writer, value_.livingAreaValue)
        writer.name("listingDataSource")
        stringNullableAdapter.toJson(writer, value_.listingDataSource)
        writer.name("monthlyHoaFee")
        intNullableAdapter.toJson(writer, value_.monthlyHoaFee)
        writer.name("lotAreaValue")
        doubleNullableAdapter.toJson(writer, value_.lotAreaValue)
        writer.name("lotAreaUnits")
        stringNullableAdapter.toJson(writer, value_.lotAreaUnits)
        writer.name("homeInsights")
        listOfHomeInsightsNullableAdapter.toJson(writer, value_.homeInsights)
        writer.name("timeOnZillow")
        stringNullableAdapter.toJson(writer, value_.timeOnZillow)
        writer.name("daysOnZillow")
        intNullableAdapter.toJson(writer, value_.daysOnZillow)
        writer.name("favoriteCount")
        intNullableAdapter.toJson(writer, value_.favoriteCount)
        writer.name("pageViewCount")
        intNullableAdapter.toJson(writer, value_.pageViewCount)
        writer.name("contactFormRenderData")
        contactFormRenderDataNullableAdapter.toJson(writer, value_.contactFormRenderData)
        writer.name("affordabilityEstimate")
        affordabilityEstimateNullableAdapter.toJson(writer, value_.affordabilityEstimate)
        // listingSubType is written under the snake_case key listing_sub_type, as read at index
        // 42.
        writer.name("listing_sub_type")
        listingSubTypeNullableAdapter.toJson(writer, value_.listingSubType)
        writer.name("rentalDateAvailable")
        longNullableAdapter.toJson(writer, value_.rentalDateAvailable)
        writer.name("rentalListingOwnerReputation")
        rentalListingOwnerReputationNullableAdapter.toJson(writer, value_.rentalListingOwnerReputation)
        writer.name("rentalListingOwnerContact")
        rentalListingOwnerContactNullableAdapter.toJson(writer, value_.rentalListingOwnerContact)
        writer.name("roomForRent")
        roomForRentNullableAdapter.toJson(writer, value_.roomForRent)
        writer.name("homeValueChartData")
        listOfHomeValueDataSeriesNullableAdapter.toJson(writer, value_.homeValueChartData)
        // Closes the object, leaving the writer ready for whatever value the caller writes next.
        writer.endObject()
    }
}
