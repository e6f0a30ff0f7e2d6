/*
 * Converts the JSON of a buying-power breakdown tooltip to and from its Kotlin model. The top
 * adapter reads title, body and disclaimer, plus two lists of objects. Each list element goes to
 * BreakdownHeaderItem or BreakdownItem, which read __typename, rewind, and pass the same object to
 * BuyingPowerValueLabelFragment's adapter. Because those element adapters rewind, the lists wrap
 * them with obj(true), which buffers each element so it can be read twice. Only title is required;
 * every other field, each list and each list element may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter {

    object BuyingPowerBreakdownTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment {
            // Only title is forced with !! later, so a tooltip without a title fails to parse,
            // while every other missing key simply stays null.
            var title: String? = null
            var body: String? = null
            var breakdownHeaderItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem?>? = null
            var breakdownItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem?>? = null
            var disclaimer: String? = null
            while (true) {
                // Keys may arrive in any order; the returned index picks the branch, and any other
                // result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read the chain from the inside out. obj(true) buffers one element object so
                    // its adapter can rewind, and nullable() lets an element be null. list() reads
                    // the JSON array, and the outer nullable() lets the whole array be null. For
                    // example, [null, {...}] gives a list of two whose first item is null.
                    2 -> breakdownHeaderItems = BreakdownHeaderItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Same chain as breakdownHeaderItems; the two lists differ only in their
                    // element adapter, and both element adapters delegate to the same label
                    // fragment adapter.
                    3 -> breakdownItems = BreakdownItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment(
                title = title!!,
                body = body,
                breakdownHeaderItems = breakdownHeaderItems,
                breakdownItems = breakdownItems,
                disclaimer = disclaimer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("body")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)

            writer.name("breakdownHeaderItems")
            // Writing uses the same adapter chain as reading, so a null list is written as JSON
            // null and a null element as a null entry in the array.
            BreakdownHeaderItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breakdownHeaderItems)

            writer.name("breakdownItems")
            BreakdownItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breakdownItems)

            writer.name("disclaimer")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
        }

        /**
         * Positions here must match the when branches in fromJson: disclaimer sits at 4 and is
         * read by branch 4.
         */
        private val RESPONSE_NAMES = listOf(
            "title",
            "body",
            "breakdownHeaderItems",
            "breakdownItems",
            "disclaimer"
        )
    }

    object BreakdownHeaderItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem {
            // Filled only if the element has a __typename key; the !! at construction throws
            // otherwise.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // The rewind before this call relies on the list adapter having built this element
            // with obj(true), which buffers the object so it can be read from its start a second
            // time.
            val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem(
                __typename = __typename!!,
                buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Written without a name, so the label fragment's fields share the element's object
            // with __typename.
            BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
        }

        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    /**
     * Mirrors BreakdownHeaderItem step for step but yields a different model class: it reads
     * __typename, rewinds, and then reads the label fragment.
     */
    object BreakdownItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // This also depends on obj(true) in the breakdownItems adapter chain for the rewind
            // above to work.
            val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem(
                __typename = __typename!!,
                buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerBreakdownTooltipFragment.BreakdownItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // As in BreakdownHeaderItem, the fragment's fields follow __typename directly in the
            // same JSON object.
            BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
        }

        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }
}
