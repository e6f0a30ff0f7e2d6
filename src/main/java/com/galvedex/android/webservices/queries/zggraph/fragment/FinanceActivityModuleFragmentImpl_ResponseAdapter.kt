/*
 * Converts the finance activity module's GraphQL response JSON into FinanceActivityModuleFragment
 * and back, field by field. The outer adapter reads header, subheader and activityButtonV2 by
 * name. It hands the button object to the ActivityButtonV2 adapter through obj(true).nullable(),
 * which supplies the object's braces and buffering. The button adapter reads __typename, then
 * rewinds so that StandardModuleButtonFragment's adapter reads the same object, and both results
 * come from one JSON object. Writing follows the same order: the button's typename and fragment
 * fields go into one object that the wrapper opens and closes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FinanceActivityModuleFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object ActivityButtonV2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment.ActivityButtonV2> {
        /**
         * Only __typename is taken by name here; the fragment's keys are read from the same object
         * after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment.ActivityButtonV2 {
            var __typename: String? = null
            // The loop ends at the first selectName result other than 0, so a missing __typename
            // leaves the variable null.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The button fragment is read from the same JSON object again
            reader.rewind()
            val standardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws NullPointerException when no __typename was read, which makes
            // the field required.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment.ActivityButtonV2(
                __typename = __typename!!,
                standardModuleButtonFragment = standardModuleButtonFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment.ActivityButtonV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before the fragment, so its fields land in the same object as
            // __typename, matching how fromJson reads both from one object.
            StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
        }
    }

    @StabilityInferred(parameters = 0)
    object FinanceActivityModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment> {
        /**
         * The list order sets the indices 0 to 2 that the when below matches on, so the list and
         * the branches must be reordered together.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
        "header",
        "subheader",
        "activityButtonV2"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment {
            var header: String? = null
            var subheader: String? = null
            var activityButtonV2: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment.ActivityButtonV2? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                    // subheader may be absent or null and then stays null; header has no such
                    // allowance and fails at header!! if it is missing.
                    1 -> subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null, and obj(true) buffers the object so
                    // that the rewind inside ActivityButtonV2.fromJson can read it again.
                    2 -> activityButtonV2 = ActivityButtonV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment(
                header = header!!,
                subheader = subheader,
                activityButtonV2 = activityButtonV2
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceActivityModuleFragment) {
            writer.name("header")
            StringAdapter.toJson(writer, customScalarAdapters, value.header)

            writer.name("subheader")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)

            writer.name("activityButtonV2")
            // This is the same wrapper as on the read side, so a null button is written as JSON
            // null and a present one is enclosed in its own object.
            ActivityButtonV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.activityButtonV2)
        }
    }
}
