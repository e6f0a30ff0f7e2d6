/*
 * Converts the JSON of an unenrolled buy-ability fragment to and from its Kotlin model using
 * Apollo's streaming reader and writer. The outer adapter reads __typename, rewinds, and hands the
 * same object to OnBuyAbilityUnenrolled. That adapter reads the text fields and passes the nested
 * ctaButton object to CtaButton. Writing mirrors reading: the outer adapter writes __typename and
 * then lets the inline-fragment adapter add its fields to the same object. Each fromJson collects
 * fields into local nullables and enforces the required ones only when it builds the result.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter

object BuyAbilityUnEnrolledFragmentImpl_ResponseAdapter {

    object BuyAbilityUnEnrolledFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment {
            // Stays null until the __typename key is seen; the !! at construction throws if the
            // object never had that key.
            var __typename: String? = null
            while (true) {
                // selectName returns the position of the next key in RESPONSE_NAMES, and any other
                // result leaves the loop, so the keys may come in any order in the JSON.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The inline fragment reads the same object again from its start
            reader.rewind()
            // The inline fragment is parsed with no check of __typename, so every object this
            // adapter reads must carry the fragment's required fields, or the !! checks inside it
            // throw.
            val onBuyAbilityUnenrolled = OnBuyAbilityUnenrolled.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment(
                __typename = __typename!!,
                onBuyAbilityUnenrolled = onBuyAbilityUnenrolled
            )
        }

        /**
         * No beginObject or endObject is written here, so the caller supplies the object boundary
         * and both adapters write into it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name precedes this call, so header, bodyText and the other fields land flat in
            // the same object as __typename rather than under a key of their own.
            OnBuyAbilityUnenrolled.toJson(writer, customScalarAdapters, value.onBuyAbilityUnenrolled)
        }

        /**
         * A key's index in this list is the number selectName returns and the when branch that
         * handles it.
         */
        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    object OnBuyAbilityUnenrolled : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled {
            var header: String? = null
            var zhlAttributionText: String? = null
            var bodyText: String? = null
            var legalText: String? = null
            var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> zhlAttributionText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // bodyText is the only optional field here: NullableStringAdapter accepts a
                    // JSON null, and a missing key also leaves it null, while the other four
                    // fields are forced with !! below.
                    2 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> legalText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps CtaButton so the nested object is entered and left around its
                    // fields; it is not buffered, because CtaButton never rewinds.
                    4 -> ctaButton = CtaButton.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A required key that is absent, such as legalText, fails here with a
            // NullPointerException instead of producing a partial model.
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled(
                header = header!!,
                zhlAttributionText = zhlAttributionText!!,
                bodyText = bodyText,
                legalText = legalText!!,
                ctaButton = ctaButton!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled) {
            writer.name("header")
            StringAdapter.toJson(writer, customScalarAdapters, value.header)

            writer.name("zhlAttributionText")
            StringAdapter.toJson(writer, customScalarAdapters, value.zhlAttributionText)

            writer.name("bodyText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

            writer.name("legalText")
            StringAdapter.toJson(writer, customScalarAdapters, value.legalText)

            writer.name("ctaButton")
            CtaButton.obj().toJson(writer, customScalarAdapters, value.ctaButton)
        }

        /**
         * Order fixes the branch numbers: legalText is at position 3, so reading that key runs
         * branch 3.
         */
        private val RESPONSE_NAMES = listOf(
            "header",
            "zhlAttributionText",
            "bodyText",
            "legalText",
            "ctaButton"
        )
    }

    object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton {
            var ctaCopyText: String? = null
            var enrollmentStatus: BuyAbilityEnrollmentStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ctaCopyText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum's own adapter converts the JSON value into
                    // BuyAbilityEnrollmentStatus.
                    1 -> enrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both CTA fields are required, so a missing ctaCopyText or enrollmentStatus throws
            // here.
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton(
                ctaCopyText = ctaCopyText!!,
                enrollmentStatus = enrollmentStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton) {
            writer.name("ctaCopyText")
            StringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

            writer.name("enrollmentStatus")
            BuyAbilityEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.enrollmentStatus)
        }

        private val RESPONSE_NAMES = listOf(
            "ctaCopyText",
            "enrollmentStatus"
        )
    }
}
