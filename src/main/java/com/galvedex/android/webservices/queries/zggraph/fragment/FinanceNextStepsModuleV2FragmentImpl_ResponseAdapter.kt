/*
 * Converts the finance next-steps module between JSON and the FinanceNextStepsModuleV2Fragment
 * model, with nested adapters for its steps and its two button shapes. The top adapter reads the
 * scalar fields itself and hands each step or button object to Step, CtaButton or CtaButton1
 * through obj(true), which buffers that object. Each nested adapter reads only __typename,
 * rewinds, and then lets a fragment adapter defined elsewhere parse the whole object. Writing
 * follows the same field order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FinanceNextStepsModuleV2FragmentImpl_ResponseAdapter {
    object FinanceNextStepsModuleV2Fragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment {
            // Every field starts null so the model builder can tell which keys were seen; the
            // required ones are checked with !! once the loop ends.
            var headerText: String? = null
            var title: String? = null
            var descriptionText: String? = null
            var steps: List<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.Step>? = null
            var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton? = null
            var ctaButtons: List<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton1>? = null
            var zhlLoanId: String? = null

            // selectName returns the key's position in RESPONSE_NAMES, so key order in the JSON
            // does not matter: {"title":…, "headerText":…} sets title through case 1 first. Any
            // result outside 0–6, including -1 at the end of the object, leaves the loop, and a
            // key that appears twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> descriptionText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // steps is required and its items must be non-null; obj(true) buffers each
                    // step object so that Step.fromJson can rewind over it.
                    3 -> steps = Step.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> ctaButton = CtaButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Unlike ctaButton, this goes through CtaButton1 and lets the whole list be
                    // JSON null, while each element must still be an object.
                    5 -> ctaButtons = CtaButton1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> zhlLoanId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! casts make a response that lacks headerText, title, descriptionText, steps or
            // zhlLoanId fail with a NullPointerException; ctaButton and ctaButtons may stay null.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment(
                headerText = headerText!!,
                title = title!!,
                descriptionText = descriptionText!!,
                steps = steps!!,
                ctaButton = ctaButton,
                ctaButtons = ctaButtons,
                zhlLoanId = zhlLoanId!!,
            )
        }

        /**
         * Only names and values are written here; opening and closing the enclosing JSON object is
         * left to the caller, and the keys come out in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment,
        ) {
            writer.name("headerText")
            StringAdapter.toJson(writer, customScalarAdapters, value.headerText)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("descriptionText")
            StringAdapter.toJson(writer, customScalarAdapters, value.descriptionText)

            writer.name("steps")
            Step.obj(true).list().toJson(writer, customScalarAdapters, value.steps)

            writer.name("ctaButton")
            CtaButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaButton)

            writer.name("ctaButtons")
            CtaButton1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ctaButtons)

            writer.name("zhlLoanId")
            StringAdapter.toJson(writer, customScalarAdapters, value.zhlLoanId)
        }

        /**
         * Positions in this list are the case numbers in fromJson, so reordering or inserting a
         * name means renumbering those cases.
         */
        private val RESPONSE_NAMES: List<String> = listOf("headerText", "title", "descriptionText", "steps", "ctaButton", "ctaButtons", "zhlLoanId")
    }

    /**
     * Pairs a step's __typename with the ZhlMacStepFragment parsed from the same JSON object.
     */
    object Step : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.Step> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.Step {
            var typename: String? = null

            // Only __typename is collected on this first pass; every other key is left for the
            // fragment adapter after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from the start
            reader.rewind()
            val zhlMacStepFragment = ZhlMacStepFragmentImpl_ResponseAdapter.ZhlMacStepFragment.fromJson(reader, customScalarAdapters)

            // __typename is required, so a step without it fails here, after the fragment has
            // already been parsed.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.Step(
                __typename = typename!!,
                zhlMacStepFragment = zhlMacStepFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.Step,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter writes its fields into the same object right after __typename,
            // so a step is emitted as one flat object rather than a nested one.
            ZhlMacStepFragmentImpl_ResponseAdapter.ZhlMacStepFragment.toJson(writer, customScalarAdapters, value.zhlMacStepFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Uses the same two-pass scheme as Step, but StandardModuleButtonFragment parses the buffered
     * object; this adapter serves the single ctaButton field.
     */
    object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from the start
            reader.rewind()
            val standardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton(
                __typename = typename!!,
                standardModuleButtonFragment = standardModuleButtonFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same shape as CtaButton but with a separate model type for the items of ctaButtons, so a
     * change to one button adapter does not carry over to the other.
     */
    object CtaButton1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton1 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from the start
            reader.rewind()
            val standardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton1(
                __typename = typename!!,
                standardModuleButtonFragment = standardModuleButtonFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceNextStepsModuleV2Fragment.CtaButton1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
