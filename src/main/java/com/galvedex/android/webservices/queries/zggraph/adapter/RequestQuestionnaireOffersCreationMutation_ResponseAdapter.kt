/*
 * Maps a response holding one nested object, requestOffersCreation, between JSON and
 * RequestQuestionnaireOffersCreationMutation types; that object has two required strings,
 * accessToken and misoID. Data reads the outer key and hands its value to RequestOffersCreation
 * wrapped by obj(), which opens and closes the nested JSON object. The writers follow the same
 * path and emit keys in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.RequestQuestionnaireOffersCreationMutation
import java.io.IOException

object RequestQuestionnaireOffersCreationMutation_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<RequestQuestionnaireOffersCreationMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("requestOffersCreation")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestQuestionnaireOffersCreationMutation.Data {
            var requestOffersCreation: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // RequestOffersCreation.fromJson never calls beginObject itself, so it relies
                    // on obj() to enter and leave the nested object around its field-by-field
                    // read.
                    0 -> requestOffersCreation = RequestQuestionnaireOffersCreationMutation_ResponseAdapter.RequestOffersCreation.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! makes a response without requestOffersCreation fail with a
            // NullPointerException instead of building Data with a null field.
            return RequestQuestionnaireOffersCreationMutation.Data(
                requestOffersCreation = requestOffersCreation!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestQuestionnaireOffersCreationMutation.Data) {
            writer.name("requestOffersCreation")
            RequestQuestionnaireOffersCreationMutation_ResponseAdapter.RequestOffersCreation.obj().toJson(writer, customScalarAdapters, value.requestOffersCreation)
        }
    }

    @StabilityInferred(parameters = 0)
    object RequestOffersCreation : Adapter<RequestQuestionnaireOffersCreationMutation.RequestOffersCreation> {
        /**
         * selectName returns 0 for accessToken and 1 for misoID, matching the when branches below;
         * reordering this list without swapping those branches would swap the two values.
         */
        private val RESPONSE_NAMES: List<String> = listOf("accessToken", "misoID")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestQuestionnaireOffersCreationMutation.RequestOffersCreation {
            var accessToken: String? = null
            var misoID: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> misoID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both strings are required: if either key never appeared, its variable is still null
            // at this point and the !! throws.
            return RequestQuestionnaireOffersCreationMutation.RequestOffersCreation(
                accessToken = accessToken!!,
                misoID = misoID!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation) {
            // Output is always accessToken first, then misoID, whatever order they had in the
            // parsed JSON.
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
            writer.name("misoID")
            StringAdapter.toJson(writer, customScalarAdapters, value.misoID)
        }
    }
}
