/*
 * Converts the JSON response of a GraphQL query into nested Kotlin model objects and writes those
 * objects back as JSON, with one Apollo Adapter object per nested type. Data is the entry point:
 * it reads four top-level fields and hands property, ncCommunity and zgProperty to the Property,
 * NcCommunity and ZgProperty adapters, which in turn use Collections, OdpPropertyModels and
 * fragment adapters defined in other packages. Types that carry fragments first scan their own
 * fields, then rewind the reader and let each fragment adapter read the same JSON object again
 * from its start, so those types must be read through a buffered reader. Writing mirrors reading:
 * named fields first, then each fragment appends its own fields to the same open object.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter

/**
 * The adapters keep no mutable state; their only field is a fixed RESPONSE_NAMES list, so one
 * instance of each can serve every read and write.
 */
object ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter {

    /**
     * Reads a collections object whose only own field is __typename and whose other content
     * belongs to the collections fragment. Because fromJson rewinds, the reader it gets must be
     * buffered, which is why Property wraps it with obj(true).
     */
    object Collections : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Collections> {
        /**
         * A name's position in this list is the index selectName returns, so inserting or
         * reordering names means renumbering the when branches below.
         */
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Collections {
            var __typename: String? = null

            // selectName returns the index of the next listed name, or -1 once none remains; -1
            // falls into else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has consumed the object up to its end, so rewinding to its start is what
            // lets the fragment adapter see all fields, including __typename.
            reader.rewind()

            // The fragment adapter reads the whole object again and returns its own model, which
            // is kept beside __typename rather than merged into it.
            val hdpCollectionsFragment = HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.fromJson(
                reader, customScalarAdapters,
            )


            // __typename!! throws a NullPointerException when the response had no __typename, so
            // this field is required while the fragment applies its own rules.
            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Collections(
                __typename = __typename!!,
                hdpCollectionsFragment = hdpCollectionsFragment,
            )
        }

        /**
         * Writes no beginObject or endObject: the obj wrapper used by the caller opens and closes
         * the object around this call.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Collections,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields without a name of its own, so they appear as siblings
            // of __typename, the same flat shape fromJson reads back.
            HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.toJson(
                writer, customScalarAdapters, value.hdpCollectionsFragment,
            )
        }

    }

    /**
     * Adapter for the top-level response data. It has no fragments, so it reads in a single pass
     * and never rewinds.
     */
    object Data : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data> {
        /**
         * Branch 0 is property, 1 is ncCommunity, 2 is vaLoanStatus and 3 is zgProperty.
         */
        private val RESPONSE_NAMES = listOf("property", "ncCommunity", "vaLoanStatus", "zgProperty")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data {
            // Each field stays null if its name never appears, and the nullable() wrappers also
            // turn an explicit JSON null into null, so Data can be built from any subset of the
            // four fields.
            var property: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property? = null
            var ncCommunity: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity? = null
            var vaLoanStatus: String? = null
            var zgProperty: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that Property and NcCommunity can
                    // rewind over it for their fragments; ZgProperty gets a plain obj() because
                    // its own adapter never rewinds.
                    0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> ncCommunity = NcCommunity.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> zgProperty = ZgProperty.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data(
                property = property,
                ncCommunity = ncCommunity,
                vaLoanStatus = vaLoanStatus,
                zgProperty = zgProperty,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data,
        ) {
            // All four names are written even when a value is null, so a field missing from the
            // input comes out as an explicit JSON null after a round trip.
            writer.name("property")
            Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

            writer.name("ncCommunity")
            NcCommunity.obj(true).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)

            writer.name("vaLoanStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)

            writer.name("zgProperty")
            ZgProperty.obj().nullable().toJson(writer, customScalarAdapters, value.zgProperty)
        }

    }

    /**
     * Reads a community object that carries two fragments; both read the same JSON object, so the
     * reader is rewound before each and must be buffered, as Data provides with obj(true).
     */
    object NcCommunity : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity> {
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the object's first field after the name scan reached its end.
            reader.rewind()

            val nearbySchoolsCommunityFragment =
                NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.fromJson(
                    reader, customScalarAdapters,
                )
            // Without this second rewind the community info fragment would start where the schools
            // fragment stopped and find no fields left to read.
            reader.rewind()

            val pnchdpCommunityInfoFragment = PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.fromJson(
                reader, customScalarAdapters
            )


            // __typename!! throws if the field was missing; the two fragment models are passed
            // through as their adapters built them.
            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity(
                __typename = __typename!!,
                nearbySchoolsCommunityFragment = nearbySchoolsCommunityFragment,
                pnchdpCommunityInfoFragment = pnchdpCommunityInfoFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Each fragment writes into the same open object, one after the other, with no
            // separating name.
            NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.toJson(
                writer, customScalarAdapters, value.nearbySchoolsCommunityFragment,
            )

            PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.toJson(
                writer, customScalarAdapters, value.pnchdpCommunityInfoFragment
            )
        }

    }

    /**
     * Reads the model object under zgProperty, whose only own field is __typename and whose other
     * content goes to the climate data fragment; the rewind below relies on the buffered obj(true)
     * reader that ZgProperty supplies.
     */
    object OdpPropertyModels: Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels> {
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the climate data fragment reads the object from its first field.
            reader.rewind()

            val climateDataFragment =
                ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.fromJson(
                    reader, customScalarAdapters,
                )


            // __typename!! throws a NullPointerException if the response left it out.
            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels(
                __typename = __typename!!,
                climateDataFragment = climateDataFragment,
            )
        }

        /**
         * Writes __typename by name and then lets the fragment add its fields to the same object
         * opened by the caller's obj wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.toJson(writer, customScalarAdapters, value.climateDataFragment)
        }

    }

    /**
     * The widest adapter here: three own fields plus twelve fragments, all read from one JSON
     * object, so it rewinds twelve times and depends on the buffered reader Data gives it.
     */
    object Property: Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property> {
        /**
         * __typename is branch 0, collections 1 and country 2.
         */
        private val RESPONSE_NAMES = listOf("__typename", "collections", "country")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property {
            var __typename: String? = null
            var collections: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Collections? = null
            var country : CountryCode? = null

            // The labelled break@loop leaves the while from inside when, the same effect as the
            // plain break used by the other adapters.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // collections is read through obj(true) because Collections.fromJson itself
                    // rewinds to read its fragment.
                    1 -> collections = Collections.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // country may be absent or JSON null; in both cases it stays null.
                    2 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each fragment is read from the same object, so the reader is rewound before each one.
            reader.rewind()

            // Every fragment starts from the object's first field, so the order of these calls
            // decides only evaluation order, not what any of them reads.
            val hdpCommuterModuleFragment =
                HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpDescriptionHubFragment =
                `HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpFactsAndFeaturesModuleFragment =
                HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpFinanceModulesPropertyFragment =
                HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpMarketValueFragment =
                HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpNearbyHomesFragment =
                HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpNeighborhoodFragment =
                HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpPriceAndTaxHistoryHubModuleFragment =
                `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpListingAttributionFragment =
                HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val personalizedPaymentFragment =
                PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(
                    reader, customScalarAdapters,
                )
            reader.rewind()

            val hdpOpenHouseModuleFragment =
                HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(
                    reader, customScalarAdapters,
                )
            // No rewind follows the last fragment because nothing reads the object afterwards; a
            // fragment added after this one would need a rewind before it.
            reader.rewind()

            val listingSubTypeFragment =
                ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(
                    reader, customScalarAdapters,
                )


            // Only __typename is forced with !!, so a missing __typename throws here, while
            // collections and country may be null.
            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property(
                __typename = __typename!!,
                collections = collections,
                country = country,
                hdpCommuterModuleFragment = hdpCommuterModuleFragment,
                hdpDescriptionHubFragment = hdpDescriptionHubFragment,
                hdpFactsAndFeaturesModuleFragment = hdpFactsAndFeaturesModuleFragment,
                hdpFinanceModulesPropertyFragment = hdpFinanceModulesPropertyFragment,
                hdpMarketValueFragment = hdpMarketValueFragment,
                hdpNearbyHomesFragment = hdpNearbyHomesFragment,
                hdpNeighborhoodFragment = hdpNeighborhoodFragment,
                hdpPriceAndTaxHistoryHubModuleFragment = hdpPriceAndTaxHistoryHubModuleFragment,
                hdpListingAttributionFragment = hdpListingAttributionFragment,
                personalizedPaymentFragment = personalizedPaymentFragment,
                hdpOpenHouseModuleFragment = hdpOpenHouseModuleFragment,
                listingSubTypeFragment = listingSubTypeFragment,
            )
        }

        /**
         * Only __typename, collections and country are written by name; the twelve fragment
         * adapters then append their fields unnamed to the same object, in the order they were
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("collections")
            // The obj(true) wrapper writes the braces for collections, so Collections.toJson
            // writes its fields directly inside them.
            Collections.obj(true).nullable().toJson(writer, customScalarAdapters, value.collections)

            writer.name("country")
            CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)

            HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
            `HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
            HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
            HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, value.hdpFinanceModulesPropertyFragment)
            HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.toJson(writer, customScalarAdapters, value.hdpMarketValueFragment)
            HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.toJson(writer, customScalarAdapters, value.hdpNearbyHomesFragment)
            HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
            `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`.toJson(writer, customScalarAdapters, value.hdpPriceAndTaxHistoryHubModuleFragment)
            HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.toJson(writer, customScalarAdapters, value.hdpListingAttributionFragment)
            PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentFragment)
            HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
            ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
        }

    }

    /**
     * Reads a wrapper object with a single field and no fragments; since it never rewinds, Data
     * reads it through a plain obj() without buffering.
     */
    object ZgProperty : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty> {
        private val RESPONSE_NAMES = listOf("odpPropertyModels")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty {
            // Stays null when odpPropertyModels is missing from the object.
            var odpPropertyModels: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // OdpPropertyModels rewinds to read its fragment, so it is wrapped with
                    // obj(true) even though ZgProperty itself is read unbuffered.
                    0 -> odpPropertyModels = OdpPropertyModels.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // odpPropertyModels is null both when the field is missing and when it is JSON null;
            // the two cases are not told apart.
            return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty(
                odpPropertyModels = odpPropertyModels,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty,
        ) {
            // The name is always written, so a null value becomes an explicit JSON null.
            writer.name("odpPropertyModels")
            OdpPropertyModels.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
        }

    }

}
