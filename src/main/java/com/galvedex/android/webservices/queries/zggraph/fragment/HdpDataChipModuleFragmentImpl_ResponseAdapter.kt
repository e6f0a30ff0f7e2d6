/*
 * Converts the chip-module fragment of a GraphQL response between JSON and its Kotlin model, with
 * one Apollo adapter object for each nested object in the fragment. Reading matches each JSON key
 * against a per-object list of names and stores the value by its index. It then rewinds and hands
 * the same object to the address, bathroom and chip-element fragment adapters, which read their
 * own fields from it. Writing emits the fields in list order, then lets those fragment adapters
 * add their fields into the same open JSON object. Any object that gets rewound needs a reader
 * that supports rewinding, which is why its callers wrap the adapter in obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment as HdpDataChipModuleFragmentModel

/**
 * Groups the adapters under one name and holds no mutable state of its own; each nested adapter is
 * a singleton reused across calls.
 */
@StabilityInferred(parameters = 0)
object HdpDataChipModuleFragmentImpl_ResponseAdapter {
    object HdpDataChipModuleFragment : Adapter<HdpDataChipModuleFragmentModel> {
        /**
         * A name's position in this list is the index selectName returns, so the when branches
         * below depend on this order. For example, lotAreaValue sits at position 3 and is read by
         * branch 3 as a nullable double; reordering the list without the branches would put values
         * into the wrong variables.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "formattedChip", "lotAreaUnits",
                "lotAreaValue", "isZillowOwned", "homeType", "newConstructionType")

        /**
         * Keys may arrive in any order, and a key that is absent leaves its variable null. If a
         * key appears twice, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel {
            var _typename: String? = null
            var formattedChip: HdpDataChipModuleFragmentModel.FormattedChip? = null
            var lotAreaUnits: String? = null
            var lotAreaValue: Double? = null
            var isZillowOwned: Boolean? = null
            var homeType: HomeType? = null
            var newConstructionType: NewConstructionType? = null
            // Keeps taking keys until selectName returns something other than 0 to 6, which ends
            // the loop through the labelled break.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is the only field read with the non-null StringAdapter, because
                    // the model needs it as a non-null string.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // FormattedChip is wrapped in plain obj() without buffering, since its own
                    // fromJson never rewinds.
                    1 -> formattedChip = FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable wrapper turns a JSON null into a Kotlin null, so the enum
                    // adapter only ever sees real values.
                    5 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Goes back to the start of this same object so AddressFragment can read its own
            // fields from it; without this step, the reader would already be past them. This only
            // works if the caller passed in a reader that can rewind.
            reader.rewind()
            val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
            // A second rewind is needed because the address read moved through the object again,
            // and each fragment adapter must start from the first field.
            reader.rewind()
            val bathroomFragment = BathroomFragmentImpl_ResponseAdapter.BathroomFragment.fromJson(reader, customScalarAdapters)

            // The !! throws NullPointerException when the object had no __typename key; every
            // other field may be null, including ones that were missing from the JSON.
            return HdpDataChipModuleFragmentModel(
                    __typename = _typename!!,
                    formattedChip = formattedChip,
                    lotAreaUnits = lotAreaUnits,
                    lotAreaValue = lotAreaValue,
                    isZillowOwned = isZillowOwned,
                    homeType = homeType,
                    newConstructionType = newConstructionType,
                    addressFragment = addressFragment,
                    bathroomFragment = bathroomFragment
            )
        }

        /**
         * Expects the caller to have opened the JSON object already. Writes each own field in
         * RESPONSE_NAMES order, writing an explicit JSON null wherever a value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("formattedChip")
            FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
            writer.name("lotAreaUnits")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
            writer.name("lotAreaValue")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
            writer.name("isZillowOwned")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
            writer.name("homeType")
            HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
            writer.name("newConstructionType")
            NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newConstructionType)
            
            // No name is written before the fragment adapters, because they add their fields to
            // this same object instead of nesting a new one.
            AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
            
            BathroomFragmentImpl_ResponseAdapter.BathroomFragment.toJson(writer, customScalarAdapters, value.bathroomFragment)
            
        }
    }

    /**
     * Reads the formatted chip's five parts. Four of them carry chip-element fragments and need
     * buffered readers, while location is made only of plain strings.
     */
    object FormattedChip : Adapter<HdpDataChipModuleFragmentModel.FormattedChip> {
        private val RESPONSE_NAMES: List<String> = listOf("mainPrice", "quickFacts", "additionalFacts",
                "priceChange", "location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.FormattedChip {
            var mainPrice: HdpDataChipModuleFragmentModel.MainPrice? = null
            var quickFacts: List<HdpDataChipModuleFragmentModel.QuickFact?>? = null
            var additionalFacts: List<HdpDataChipModuleFragmentModel.AdditionalFact?>? = null
            var priceChange: HdpDataChipModuleFragmentModel.PriceChange? = null
            var location: List<HdpDataChipModuleFragmentModel.Location?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that MainPrice.fromJson can rewind over it
                    // for the chip-element fragment.
                    0 -> mainPrice = MainPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The list may be null as a whole, and any single entry may be null too, so a
                    // list like [entry, null] gives [entry]: null entries are dropped.
                    1 -> quickFacts = QuickFact.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // Each entry is buffered for the same reason as mainPrice, because
                    // AdditionalFact also rewinds.
                    2 -> additionalFacts = AdditionalFact.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    3 -> priceChange = PriceChange.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Location uses plain obj(), since its adapter reads straight through and
                    // never rewinds.
                    4 -> location = Location.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // filterNotNull runs only through ?., so an absent or null list stays null here
            // instead of becoming an empty list.
            return HdpDataChipModuleFragmentModel.FormattedChip(
                    mainPrice = mainPrice,
                    quickFacts = quickFacts?.filterNotNull(),
                    additionalFacts = additionalFacts?.filterNotNull(),
                    priceChange = priceChange,
                    location = location?.filterNotNull()
            )
        }

        /**
         * Uses the same adapter chains as fromJson, so a null list or a null entry is written as
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.FormattedChip) {
            writer.name("mainPrice")
            MainPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainPrice)
            writer.name("quickFacts")
            QuickFact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.quickFacts)
            writer.name("additionalFacts")
            AdditionalFact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.additionalFacts)
            writer.name("priceChange")
            PriceChange.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
            writer.name("location")
            Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.location)
        }
    }

    /**
     * Reads only __typename itself and leaves every other field to the chip-element fragment,
     * which reads the same object after a rewind.
     */
    object MainPrice : Adapter<HdpDataChipModuleFragmentModel.MainPrice> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.MainPrice {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinding here depends on the buffered reader that obj(true) supplies in
            // FormattedChip.
            reader.rewind()
            val chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

            // The !! throws if the object had no __typename key, even when the fragment read
            // succeeded.
            return HdpDataChipModuleFragmentModel.MainPrice(
                    __typename = _typename!!,
                    chipElementFragment = chipElementFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.MainPrice) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go straight after __typename, into the same JSON object.
            ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
        }
    }

    /**
     * Follows the same reading and writing steps as MainPrice, but produces a QuickFact for each
     * list entry.
     */
    object QuickFact : Adapter<HdpDataChipModuleFragmentModel.QuickFact> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.QuickFact {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the buffered reader that QuickFact.obj(true) supplies in FormattedChip.
            reader.rewind()
            val chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

            return HdpDataChipModuleFragmentModel.QuickFact(
                    __typename = _typename!!,
                    chipElementFragment = chipElementFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.QuickFact) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
        }
    }

    /**
     * Follows the same steps as MainPrice, but produces an AdditionalFact for each list entry.
     */
    object AdditionalFact : Adapter<HdpDataChipModuleFragmentModel.AdditionalFact> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.AdditionalFact {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the buffered reader that AdditionalFact.obj(true) supplies in FormattedChip.
            reader.rewind()
            val chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

            return HdpDataChipModuleFragmentModel.AdditionalFact(
                    __typename = _typename!!,
                    chipElementFragment = chipElementFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.AdditionalFact) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
        }
    }

    /**
     * Follows the same steps as MainPrice, but produces the single PriceChange value.
     */
    object PriceChange : Adapter<HdpDataChipModuleFragmentModel.PriceChange> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.PriceChange {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the buffered reader that PriceChange.obj(true) supplies in FormattedChip.
            reader.rewind()
            val chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

            return HdpDataChipModuleFragmentModel.PriceChange(
                    __typename = _typename!!,
                    chipElementFragment = chipElementFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.PriceChange) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
        }
    }

    /**
     * A plain object with two nullable strings and no fragment, so it needs no rewind and no
     * buffering. Either key may be missing, which leaves that value null.
     */
    object Location : Adapter<HdpDataChipModuleFragmentModel.Location> {
        private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDataChipModuleFragmentModel.Location {
            var abbreviatedValue: String? = null
            var fullValue: String? = null
            // Stops at the first selectName result other than 0 or 1.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return HdpDataChipModuleFragmentModel.Location(
                    abbreviatedValue = abbreviatedValue,
                    fullValue = fullValue
            )
        }

        /**
         * Always writes both keys, with JSON null standing in for a missing value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDataChipModuleFragmentModel.Location) {
            writer.name("abbreviatedValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
            writer.name("fullValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
        }
    }
}
