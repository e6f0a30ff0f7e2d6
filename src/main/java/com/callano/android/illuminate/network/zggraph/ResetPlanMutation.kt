/*
 * Defines a GraphQL mutation with no variables that resets the hub plan on the server and returns
 * the new plan in the shape of a journey intro module. Apollo reads queryDocument, operationId and
 * composeRequestBody to build the request. It then parses the reply through responseFieldMapper,
 * which builds Data, which builds HubResetPlan, which builds Fragments from the same reader. Each
 * class also has a marshaller that writes the same fields back in the same order. Each
 * RESPONSE_FIELDS array is read by position, so reading and writing must use matching entries.
 */
package com.callano.android.illuminate.network.zggraph

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.callano.android.illuminate.network.zggraph.fragment.JourneyIntroModuleFragment

import okio.ByteString

class ResetPlanMutation : Mutation<ResetPlanMutation.Data, ResetPlanMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed id held in the companion, which Apollo can send with persisted-query
     * requests.
     */
    override fun operationId(): String = OPERATION_ID

  /**
   * SimpleOperationResponseParser reads the JSON body and drives responseFieldMapper to build
   * Data, returning it inside an Apollo Response.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh okio Buffer so this overload can reuse the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)
  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take
   * part in parsing.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The default body turns auto-persisting off and always includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's data type and its wrapped type are the same, so the data passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The mutation takes no arguments, so the request carries the shared empty variables.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Entry point for parsing: the reader given here is positioned at the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    class Data(
        val hubResetPlan: HubResetPlan
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], hubResetPlan.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (hubResetPlan != other.hubResetPlan) return false

            return true
        }

        override fun hashCode(): Int {
            return hubResetPlan.hashCode()
        }

        override fun toString(): String {
            return "Data(hubResetPlan=$hubResetPlan)"
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("hubResetPlan", "hubResetPlan", null, false, null)
            )

            @Suppress("UNCHECKED_CAST")
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    hubResetPlan = reader.readObject<HubResetPlan>(RESPONSE_FIELDS[0]) { reader ->
                        HubResetPlan.invoke(reader)
                    }!!
                )
            }
        }
    }

    class HubResetPlan(val __typename: String, val fragments: Fragments) {
        /**
         * Writes __typename and then the fragment's fields into the same writer, not as a nested
         * object, mirroring how the response places fragment fields beside __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubResetPlan) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual 31 multiplier, for example hashes 2 and 5 give 2
            // * 31 + 5 = 67.
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "HubResetPlan(__typename=$__typename, fragments=$fragments)"
        }

        class Fragments(val journeyIntroModuleFragment: JourneyIntroModuleFragment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(journeyIntroModuleFragment.marshaller())
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (journeyIntroModuleFragment != other.journeyIntroModuleFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return journeyIntroModuleFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(journeyIntroModuleFragment=$journeyIntroModuleFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                @Suppress("UNCHECKED_CAST")
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        journeyIntroModuleFragment = reader.readFragment<JourneyIntroModuleFragment>(RESPONSE_FIELDS[0]) { reader ->
                            JourneyIntroModuleFragment.invoke(reader)
                        }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then hands the same reader to Fragments.invoke, so the
             * fragment's fields come from the same hubResetPlan object.
             */
            operator fun invoke(reader: ResponseReader): HubResetPlan {
                return HubResetPlan(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        private const val OPERATION_ID: String = "59be83ca89a5a73b6221bb12b09926b9afe57f5a55af16a1db3b88f97d9d61e5"

        /**
         * Minified once when the companion is initialized. The fragment definition must be part of
         * the document because the mutation spreads it by name.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation ResetPlanMutation {
              hubResetPlan {
                __typename
                ...JourneyIntroModuleFragment
              }
            }
            fragment JourneyIntroModuleFragment on HubJourneyIntroModule {
              __typename
              title
              description
              options {
                __typename
                title
                goal
              }
            }
            """.trimIndent()
        )

        /**
         * This name matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ResetPlanMutation"
        }
    }
}
