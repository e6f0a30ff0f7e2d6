/*
 * Defines one GraphQL mutation for an Apollo client, which sends a single HubResourceStatusInput
 * and reads back the updated plan module. Requests are built from the input-backed variables
 * together with the companion's query document and name. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads
 * hubUpdateResourceStatus, which reads its __typename and then hands the same reader to Fragments
 * to read PlanModuleFragment. Each nested marshaller writes the values back in the same shape, and
 * QUERY_DOCUMENT and OPERATION_NAME are built once and shared by every instance.
 */
package com.callano.android.illuminate.network.zggraph

import androidx.compose.runtime.internal.StabilityInferred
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
import com.callano.android.illuminate.network.zggraph.fragment.PlanModuleFragment
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatusInput
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RedundantNullableReturnType",
    "RedundantSetter", "PublicApiImplicitType", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "REDUNDANT_NULLABLE", "RemoveRedundantBackticks")
@StabilityInferred(parameters = 0)
public data class UpdateResourceStatusMutation(
  public val resourceStatusInput: HubResourceStatusInput,
) : Mutation<UpdateResourceStatusMutation.Data, UpdateResourceStatusMutation.Data, Operation.Variables> {
  /**
   * The same fixed identifier is returned for every instance, whatever input it holds.
   */
  override fun operationId(): String =
      "078f294ff03b5e8ece378f17420b98a52dfc14e20686f6c401ae9f9a46edbbda"

  /**
   * All four parse overloads end here: the parser reads the source using this operation's
   * responseFieldMapper to turn the response into Data.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)
  /**
   * The no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text goes into the
   * body. The overload at the end of this group lets the caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the response type and the wrapped type, so the parsed value is returned
   * unchanged, including null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Each response reader becomes a Data through Data.invoke in its companion.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { UpdateResourceStatusMutation.Data(it) }

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Built once per instance, it captures resourceStatusInput and is excluded from Java
   * serialization. As a body property it plays no part in the data class's equals or hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // This key must match the $resourceStatusInput variable declared in QUERY_DOCUMENT, or the
      // server receives no value for it.
      result["resourceStatusInput"] = resourceStatusInput
      return result
    }

    // The input is written as a nested object through its own marshaller instead of as a scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("resourceStatusInput", resourceStatusInput.marshaller())
    }
  }

  @Suppress("PropertyName")
  public data class Data(
    public val hubUpdateResourceStatus: HubUpdateResourceStatus,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hubUpdateResourceStatus.marshaller())
    }

    public companion object {
      /**
       * The field takes its input argument from the resourceStatusInput variable, and the false
       * flag marks it as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "hubUpdateResourceStatus", "hubUpdateResourceStatus",
          mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "resourceStatusInput"
            )
          ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws NullPointerException if the reader returns no object for this field, so a
        // null mutation result fails parsing instead of producing a Data.
        val hubUpdateResourceStatus = readObject<HubUpdateResourceStatus>(RESPONSE_FIELDS[0]) { reader ->
          HubUpdateResourceStatus(reader)
        }!!
        UpdateResourceStatusMutation.Data(
          hubUpdateResourceStatus = hubUpdateResourceStatus
        )
      }
    }
  }

  @Suppress("PropertyName")
  public data class HubUpdateResourceStatus(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename rather than into a nested
      // object, mirroring the flat JSON shape that fragment spreads produce.
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): HubUpdateResourceStatus = reader.run {
        // __typename is read first, and then the same reader is passed to Fragments, so the
        // fragment fields come from this same response object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UpdateResourceStatusMutation.HubUpdateResourceStatus(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    public data class Fragments(
      public val planModuleFragment: PlanModuleFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        val fragmentMarshaller = planModuleFragment.marshaller()
        // writeFragment merges the PlanModuleFragment fields into the enclosing object.
        writer.writeFragment(fragmentMarshaller)
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws if the reader yields no PlanModuleFragment for this object, so every
          // parsed result must carry the full plan module.
          val fragment = readFragment<PlanModuleFragment>(RESPONSE_FIELDS[0]) {
            fragmentReader ->
            PlanModuleFragment(fragmentReader)
          }!!
          UpdateResourceStatusMutation.HubUpdateResourceStatus.Fragments(
            planModuleFragment = fragment
          )
        }
      }
    }
  }

  public companion object {
    /**
     * Minified once, when the companion is first used. The document includes every fragment
     * reached through the chain of spreads: PlanModuleFragment, then StageOverViewModuleFragment,
     * StageBasicModuleFragment, ResourceModuleFragment and ResourceBasicModuleFragment. Dropping
     * any of these would leave a spread with no definition. ${'$'} puts a literal dollar sign into
     * the raw string, and trimMargin removes the leading bars.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UpdateResourceStatusMutation(${'$'}resourceStatusInput: HubResourceStatusInput!) {
        |  hubUpdateResourceStatus(input: ${'$'}resourceStatusInput) {
        |    __typename
        |    ...PlanModuleFragment
        |  }
        |}
        |fragment PlanModuleFragment on HubPlanModule {
        |  __typename
        |  overviewTitle
        |  detailsTitle
        |  goal
        |  planId
        |  changePlanModule {
        |    __typename
        |    title
        |    subText
        |    confirmOption
        |    dismissOption
        |  }
        |  stages {
        |    __typename
        |    ...StageOverViewModuleFragment
        |  }
        |}
        |fragment StageOverViewModuleFragment on HubStageModule {
        |  __typename
        |  ... on HubBasicStageModule {
        |    ...StageBasicModuleFragment
        |  }
        |}
        |fragment StageBasicModuleFragment on HubBasicStageModule {
        |  __typename
        |  title
        |  stageId
        |  type
        |  description
        |  progress {
        |    __typename
        |    total: numberOfTotalResources
        |    completed: numberOfCompletedResources
        |  }
        |  resources {
        |    __typename
        |    ...ResourceModuleFragment
        |  }
        |}
        |fragment ResourceModuleFragment on HubResourceModule {
        |  __typename
        |  ... on HubBasicResourceModule {
        |    ...ResourceBasicModuleFragment
        |  }
        |}
        |fragment ResourceBasicModuleFragment on HubBasicResourceModule {
        |  __typename
        |  title
        |  analyticsTag
        |  ctaText
        |  ctaUrl
        |  description
        |  progress
        |  resourceId
        |}
        """.trimMargin()
    )

    /**
     * This name, returned by name(), matches the operation name written in the query document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateResourceStatusMutation"
    }
  }
}
