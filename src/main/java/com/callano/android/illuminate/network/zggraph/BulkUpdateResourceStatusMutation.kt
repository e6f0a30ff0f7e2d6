/*
 * Sends a bulk resource-status update as a GraphQL mutation and turns the reply into typed Kotlin
 * objects. The constructor argument becomes the only variable, written under the name the query
 * document expects. Outgoing requests go through composeRequestBody, which combines the minified
 * document, the variables and the name. Replies go through parse, which hands the response reader
 * to Data and then to HubBulkUpdateResourceStatus for each list item. The field arrays in the
 * companions set the order in which values are read and written.
 */
package com.callano.android.illuminate.network.zggraph

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.callano.android.illuminate.network.zggraph.type.HubBulkResourceStatusInput
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatus
import okio.ByteString

data class BulkUpdateResourceStatusMutation(val bulkResourceStatusInput: HubBulkResourceStatusInput) :
  Mutation<BulkUpdateResourceStatusMutation.Data, BulkUpdateResourceStatusMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier that is not computed from QUERY_DOCUMENT here, so editing the document leaves
   * this value unchanged.
   */
  override fun operationId(): String = "42a469bc95860f1df6ae5e6accb574964f635916459cbf2b7878865353c01ed6"

  /**
   * The shared parser drives responseFieldMapper, so the result is built by Data.invoke from the
   * reader.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a Buffer so that the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The default body passes autoPersistQueries = false and withQueryDocument = true, so the full
   * document text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

  @Transient
  private val variables: Operation.Variables = {
    object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        // This key must match $bulkResourceStatusInput in QUERY_DOCUMENT and the variableName in
        // Data's field arguments.
        result["bulkResourceStatusInput"] = bulkResourceStatusInput
        return result
      }

      /**
       * Delegates to the input type's own marshaller, nesting its fields under the same variable
       * name.
       */
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("bulkResourceStatusInput", bulkResourceStatusInput.marshaller())
      }
    }
  }.invoke()

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val hubBulkUpdateResourceStatus: List<HubBulkUpdateResourceStatus>
  ) : Operation.Data {
    // Writes the list back in response shape, and each item serializes itself through its own
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], hubBulkUpdateResourceStatus) { value, listItemWriter ->
        value?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
      }
    }

    companion object {
      /**
       * The field's input argument refers to the variable by name rather than by value, so it
       * binds to whatever valueMap supplies.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          responseName = "hubBulkUpdateResourceStatus",
          fieldName = "hubBulkUpdateResourceStatus",
          arguments = mapOf(
            "input" to mapOf(
              "kind" to "Variable",
              "variableName" to "bulkResourceStatusInput"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * The field is non-optional, so a missing list or a null item throws a NullPointerException
       * at the !! calls rather than yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          hubBulkUpdateResourceStatus = reader.readList<HubBulkUpdateResourceStatus>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<HubBulkUpdateResourceStatus> { reader ->
              HubBulkUpdateResourceStatus.invoke(reader)
            }
          }!!.map {
            it!!
          }
        )
      }
    }
  }

  data class HubBulkUpdateResourceStatus(
    val __typename: String,
    val status: HubResourceStatus,
    val resourceId: Int
  ) {
    /**
     * Field order follows RESPONSE_FIELDS indices 0 to 2, the same order that invoke uses when
     * reading.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string, which is the form that invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
      writer.writeInt(RESPONSE_FIELDS[2], resourceId)
    }

    companion object {
      /**
       * Indices here are shared by marshaller and invoke, so reordering this array means updating
       * both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "status",
          fieldName = "status",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "resourceId",
          fieldName = "resourceId",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): HubBulkUpdateResourceStatus {
        return HubBulkUpdateResourceStatus(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])!!.let {
            // The enum arrives as a plain string and is mapped to HubResourceStatus only after the
            // non-null check.
            HubResourceStatus.safeValueOf(it)
          },
          resourceId = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the class loads, and the selected fields must match the three entries in
     * HubBulkUpdateResourceStatus.RESPONSE_FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation BulkUpdateResourceStatusMutation(\$bulkResourceStatusInput: HubBulkResourceStatusInput!) {\n  hubBulkUpdateResourceStatus(input: \$bulkResourceStatusInput) {\n    __typename\n    status\n    resourceId\n  }\n}"
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "BulkUpdateResourceStatusMutation"
    }
  }
}
