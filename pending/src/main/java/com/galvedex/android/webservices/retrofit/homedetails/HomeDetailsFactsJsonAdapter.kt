/*
 * Converts between the JSON object for a home's detail facts and a HomeDetailsFacts value using
 * Moshi's streaming JsonReader and JsonWriter. The constructor looks up one delegate adapter per
 * distinct property type, and fromJson and toJson reuse each one for every field of that type.
 * fromJson matches each incoming key by index against a fixed name table, holds the values in
 * locals, and builds the object once the closing brace is consumed. toJson writes all 25 keys in
 * the same table order. Several JSON keys differ from the Kotlin property names, and both
 * directions use the JSON keys.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every delegate adapter is resolved in the constructor, so Moshi must be able to supply adapters
 * for all nested types at the moment this instance is created.
 */
class HomeDetailsFactsJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDetailsFacts>() {
    /**
     * Position in this list is the index selectName returns, so the order must stay aligned with
     * the when branches in fromJson. Inserting a name here without renumbering every later branch
     * would send values into the wrong properties. Keys not in the list come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "rentalApplicationsAcceptedType",
            "providerListingID",
            "whatILove",
            "showDescriptionDisclaimer",
            "postingUrl",
            "moveInReady",
            "formattedChip",
            "virtualTourUrl",
            "imageLink",
            "timeZone",
            "streetViewImageUrl",
            "unassistedShowing",
            "photoUrls",
            "photoUrlsHighRes",
            "resoFacts",
            "primaryPublicVideo",
            "scheduleTourUrl",
            "startOfferUrl",
            "standingOffer",
            "contactAgentUrl",
            "richMediaVideos",
            "richMedia",
            "zoUpsellDisplayInfo",
            "zoResaleStartAnOfferEnabled")

    /**
     * One String? adapter is shared by all nine string fields, not only the one named in its last
     * argument.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType selects the boxed java.lang.Boolean so that a JSON null can be read as null.
     * This adapter is shared by the three Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDisclaimer")

    private val nullableHdpChipAdapter: JsonAdapter<HdpChip?> =
        moshi.adapter(HdpChip::class.java, emptySet(), "hdpChip")

    private val nullableUnassitedShowingAdapter: JsonAdapter<UnassitedShowing?> =
        moshi.adapter(UnassitedShowing::class.java, emptySet(), "unassistedShowing")

    /**
     * A bare List::class.java loses its element type, so the parameterized List<SmallImage> type
     * is built explicitly to get an adapter that decodes each element as SmallImage.
     */
    private val nullableListOfSmallImageAdapter: JsonAdapter<List<SmallImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmallImage::class.java),
                emptySet(), "smallImage")

    private val nullableListOfHighResUrlAdapter: JsonAdapter<List<HighResUrl>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighResUrl::class.java),
                emptySet(), "highResUrl")

    private val nullableOtherFactsAdapter: JsonAdapter<OtherFacts?> =
        moshi.adapter(OtherFacts::class.java, emptySet(), "resoFacts")

    private val nullableVideoDataAdapter: JsonAdapter<VideoData?> =
        moshi.adapter(VideoData::class.java, emptySet(), "primaryPublicVideo")

    /**
     * Shared by scheduleTourUrl, startOfferUrl and contactAgentUrl.
     */
    private val nullablePathUrlAdapter: JsonAdapter<PathUrl?> =
        moshi.adapter(PathUrl::class.java, emptySet(), "scheduleTourUrl")

    private val nullableStandingOfferAdapter: JsonAdapter<StandingOffer?> =
        moshi.adapter(StandingOffer::class.java, emptySet(), "standingOffer")

    private val nullableVideoUrlAdapter: JsonAdapter<VideoUrl?> =
        moshi.adapter(VideoUrl::class.java, emptySet(), "richMediaVideos")

    private val nullableRichMediaAdapter: JsonAdapter<RichMedia?> =
        moshi.adapter(RichMedia::class.java, emptySet(), "richMedia")

    private val nullableZillowOfferUpsellTreatmentAdapter: JsonAdapter<ZillowOfferUpsellTreatment?> =
        moshi.adapter(ZillowOfferUpsellTreatment::class.java, emptySet(), "zoUpsellDisplayInfo")

    /**
     * Capacity 38 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 16 for
     * "HomeDetailsFacts" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HomeDetailsFacts").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeDetailsFacts {
        // Every property starts as null and stays null when its key is missing from the JSON. If a
        // key occurs twice, the later value overwrites the earlier one.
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
        var unassistedShowing: UnassitedShowing? = null
        var smallImage: List<SmallImage>? = null
        var highResUrl: List<HighResUrl>? = null
        var resoFacts: OtherFacts? = null
        var primaryPublicVideo: VideoData? = null
        var scheduleTourUrl: PathUrl? = null
        var startOfferUrl: PathUrl? = null
        var standingOffer: StandingOffer? = null
        var contactAgentUrl: PathUrl? = null
        var richMediaVideos: VideoUrl? = null
        var richMedia: RichMedia? = null
        var zoUpsellDisplayInfo: ZillowOfferUpsellTreatment? = null
        var zoResaleStartAnOfferEnabled: Boolean? = null
        // Requires the next token to be an object. The loop below then consumes one name and its
        // value per pass until the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the options table and returns its index, or
            // returns -1 without consuming the name when nothing matches.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> rentalApplicationsAcceptedType = nullableStringAdapter.fromJson(reader)
                2 -> providerListingID = nullableStringAdapter.fromJson(reader)
                3 -> whatILove = nullableStringAdapter.fromJson(reader)
                // Renamed keys: index 4 "showDescriptionDisclaimer" fills showDisclaimer, 5
                // "postingUrl" fills payPerClickLink, 7 "formattedChip" fills hdpChip, 13
                // "photoUrls" fills smallImage and 14 "photoUrlsHighRes" fills highResUrl.
                4 -> showDisclaimer = nullableBooleanAdapter.fromJson(reader)
                5 -> payPerClickLink = nullableStringAdapter.fromJson(reader)
                6 -> moveInReady = nullableBooleanAdapter.fromJson(reader)
                7 -> hdpChip = nullableHdpChipAdapter.fromJson(reader)
                8 -> virtualTourUrl = nullableStringAdapter.fromJson(reader)
                9 -> imageLink = nullableStringAdapter.fromJson(reader)
                10 -> timeZone = nullableStringAdapter.fromJson(reader)
                11 -> streetViewImageUrl = nullableStringAdapter.fromJson(reader)
                12 -> unassistedShowing = nullableUnassitedShowingAdapter.fromJson(reader)
                13 -> smallImage = nullableListOfSmallImageAdapter.fromJson(reader)
                14 -> highResUrl = nullableListOfHighResUrlAdapter.fromJson(reader)
                15 -> resoFacts = nullableOtherFactsAdapter.fromJson(reader)
                16 -> primaryPublicVideo = nullableVideoDataAdapter.fromJson(reader)
                17 -> scheduleTourUrl = nullablePathUrlAdapter.fromJson(reader)
                18 -> startOfferUrl = nullablePathUrlAdapter.fromJson(reader)
                19 -> standingOffer = nullableStandingOfferAdapter.fromJson(reader)
                20 -> contactAgentUrl = nullablePathUrlAdapter.fromJson(reader)
                21 -> richMediaVideos = nullableVideoUrlAdapter.fromJson(reader)
                22 -> richMedia = nullableRichMediaAdapter.fromJson(reader)
                23 -> zoUpsellDisplayInfo = nullableZillowOfferUpsellTreatmentAdapter.fromJson(reader)
                24 -> zoResaleStartAnOfferEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is left unconsumed by selectName, so skipName must run first
                    // to drop it. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        return HomeDetailsFacts(description = description,
                rentalApplicationsAcceptedType = rentalApplicationsAcceptedType,
                providerListingID = providerListingID,
                whatILove = whatILove,
                showDisclaimer = showDisclaimer,
                payPerClickLink = payPerClickLink,
                moveInReady = moveInReady,
                hdpChip = hdpChip,
                virtualTourUrl = virtualTourUrl,
                imageLink = imageLink,
                timeZone = timeZone,
                streetViewImageUrl = streetViewImageUrl,
                unassistedShowing = unassistedShowing,
                smallImage = smallImage,
                highResUrl = highResUrl,
                resoFacts = resoFacts,
                primaryPublicVideo = primaryPublicVideo,
                scheduleTourUrl = scheduleTourUrl,
                startOfferUrl = startOfferUrl,
                standingOffer = standingOffer,
                contactAgentUrl = contactAgentUrl,
                richMediaVideos = richMediaVideos,
                richMedia = richMedia,
                zoUpsellDisplayInfo = zoUpsellDisplayInfo,
                zoResaleStartAnOfferEnabled = zoResaleStartAnOfferEnabled)
    }

    override fun toJson(writer: JsonWriter, value: HomeDetailsFacts?) {
        // A null value is rejected; callers that need a JSON null should use the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its property is null. Whether a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("rentalApplicationsAcceptedType")
        nullableStringAdapter.toJson(writer, value.rentalApplicationsAcceptedType)
        writer.name("providerListingID")
        nullableStringAdapter.toJson(writer, value.providerListingID)
        writer.name("whatILove")
        nullableStringAdapter.toJson(writer, value.whatILove)
        writer.name("showDescriptionDisclaimer")
        nullableBooleanAdapter.toJson(writer, value.showDisclaimer)
        // The property payPerClickLink is written under "postingUrl", the same key fromJson reads
        // it from, so output written here can be read back by fromJson.
        writer.name("postingUrl")
        nullableStringAdapter.toJson(writer, value.payPerClickLink)
        writer.name("moveInReady")
        nullableBooleanAdapter.toJson(writer, value.moveInReady)
        writer.name("formattedChip")
        nullableHdpChipAdapter.toJson(writer, value.hdpChip)
        writer.name("virtualTourUrl")
        nullableStringAdapter.toJson(writer, value.virtualTourUrl)
        writer.name("imageLink")
        nullableStringAdapter.toJson(writer, value.imageLink)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value.timeZone)
        writer.name("streetViewImageUrl")
        nullableStringAdapter.toJson(writer, value.streetViewImageUrl)
        writer.name("unassistedShowing")
        nullableUnassitedShowingAdapter.toJson(writer, value.unassistedShowing)
        writer.name("photoUrls")
        nullableListOfSmallImageAdapter.toJson(writer, value.smallImage)
        writer.name("photoUrlsHighRes")
        nullableListOfHighResUrlAdapter.toJson(writer, value.highResUrl)
        writer.name("resoFacts")
        nullableOtherFactsAdapter.toJson(writer, value.resoFacts)
        writer.name("primaryPublicVideo")
        nullableVideoDataAdapter.toJson(writer, value.primaryPublicVideo)
        writer.name("scheduleTourUrl")
        nullablePathUrlAdapter.toJson(writer, value.scheduleTourUrl)
        writer.name("startOfferUrl")
        nullablePathUrlAdapter.toJson(writer, value.startOfferUrl)
        writer.name("standingOffer")
        nullableStandingOfferAdapter.toJson(writer, value.standingOffer)
        writer.name("contactAgentUrl")
        nullablePathUrlAdapter.toJson(writer, value.contactAgentUrl)
        writer.name("richMediaVideos")
        nullableVideoUrlAdapter.toJson(writer, value.richMediaVideos)
        writer.name("richMedia")
        nullableRichMediaAdapter.toJson(writer, value.richMedia)
        writer.name("zoUpsellDisplayInfo")
        nullableZillowOfferUpsellTreatmentAdapter.toJson(writer, value.zoUpsellDisplayInfo)
        writer.name("zoResaleStartAnOfferEnabled")
        nullableBooleanAdapter.toJson(writer, value.zoResaleStartAnOfferEnabled)
        writer.endObject()
    }
}
