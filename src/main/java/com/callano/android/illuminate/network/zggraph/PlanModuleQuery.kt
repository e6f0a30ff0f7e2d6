package com.callano.android.illuminate.network.zggraph

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.callano.android.illuminate.network.zggraph.fragment.JourneyIntroModuleFragment
import com.callano.android.illuminate.network.zggraph.fragment.PlanModuleFragment
import okio.ByteString

/**
 * A no-argument query for hubPlanOverview. The result resolves to either a journey intro module or
 * a plan module.
 */
class PlanModuleQuery : Query<PlanModuleQuery.Data, PlanModuleQuery.Data, Operation.Variables> {
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { responseReader ->
      Data.invoke(responseReader)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // autoPersistQueries and withQueryDocument decide whether the body carries the document text,
    // OPERATION_ID, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun operationId(): String = OPERATION_ID

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  class Data(
    val hubPlanOverview: HubPlanOverview
  ) : Operation.Data {
    /**
     * Writes hubPlanOverview back under the same field used for reading, so a response written out
     * can be read again.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], hubPlanOverview.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (hubPlanOverview != other.hubPlanOverview) return false
      return true
    }

    override fun hashCode(): Int {
      return hubPlanOverview.hashCode()
    }

    override fun toString(): String {
      return "Data(hubPlanOverview=$hubPlanOverview)"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hubPlanOverview", "hubPlanOverview", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // hubPlanOverview is declared non-null (the false flag above), so a null or missing value
        // throws at this !! instead of yielding Data with a null field.
        val hubPlanOverview = reader.readObject<HubPlanOverview>(RESPONSE_FIELDS[0]!!) { reader ->
          HubPlanOverview.invoke(reader)
        }!!
        return Data(hubPlanOverview)
      }
    }
  }

  /**
   * A polymorphic field. __typename is always present, and each as* property holds that branch's
   * data only when the runtime type matches.
   */
  class HubPlanOverview(
    val __typename: String,
    val asHubJourneyIntroModule: AsHubJourneyIntroModule?,
    val asHubPlanModule: AsHubPlanModule?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeFragment receives null for the branch that did not match, so only the matched
        // branch is written back.
        writer.writeFragment(asHubJourneyIntroModule?.marshaller())
        writer.writeFragment(asHubPlanModule?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HubPlanOverview) return false
      // Equality covers __typename and both branches, so two overviews with the same type but
      // different fragment content are unequal.
      if (__typename != other.__typename) return false
      if (asHubJourneyIntroModule != other.asHubJourneyIntroModule) return false
      if (asHubPlanModule != other.asHubPlanModule) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Standard 31-multiplier combine, with 0 for an absent branch. For example, with only the
      // intro branch present, the result is (h(typename)*31 + h(intro))*31 + 0.
      result = 31 * result + (asHubJourneyIntroModule?.hashCode() ?: 0)
      result = 31 * result + (asHubPlanModule?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "HubPlanOverview(__typename=$__typename, asHubJourneyIntroModule=$asHubJourneyIntroModule, " +
          "asHubPlanModule=$asHubPlanModule)"
    }

    companion object {
      /**
       * All three entries key on __typename. Entries 1 and 2 differ only in their type condition,
       * and that condition decides which branch is read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("HubJourneyIntroModule")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("HubPlanModule"))))
        )

      /**
       * Both type-conditioned reads run against the same object, so at most one of the two results
       * is non-null for a given __typename.
       */
      operator fun invoke(reader: ResponseReader): HubPlanOverview {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // The read yields null unless __typename is HubJourneyIntroModule, which is why this
        // property is nullable.
        val asHubJourneyIntroModule = reader.readFragment<AsHubJourneyIntroModule>(RESPONSE_FIELDS[1]!!) { reader ->
          AsHubJourneyIntroModule.invoke(reader)
        }
        // The read yields null unless __typename is HubPlanModule. A type matching neither leaves
        // both properties null, and only __typename is kept.
        val asHubPlanModule = reader.readFragment<AsHubPlanModule>(RESPONSE_FIELDS[2]!!) { reader ->
          AsHubPlanModule.invoke(reader)
        }
        return HubPlanOverview(
            __typename = __typename,
            asHubJourneyIntroModule = asHubJourneyIntroModule,
            asHubPlanModule = asHubPlanModule
        )
      }
    }
  }

  /**
   * The HubJourneyIntroModule branch of hubPlanOverview. It wraps JourneyIntroModuleFragment.
   */
  class AsHubJourneyIntroModule(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment fields are written flat into the same writer, mirroring how they are read.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsHubJourneyIntroModule) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "AsHubJourneyIntroModule(__typename=$__typename, fragments=$fragments)"
    }

    class Fragments(
      val journeyIntroModuleFragment: JourneyIntroModuleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(journeyIntroModuleFragment.marshaller())
        }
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
        /**
         * The condition list is null, so this fragment is always read once the enclosing branch
         * has matched. Its type was already checked one level up.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The branch matched, so the fragment is expected to be present. A null result throws
          // here instead of producing a half-built object.
          val journeyIntroModuleFragment = reader.readFragment<JourneyIntroModuleFragment>(RESPONSE_FIELDS[0]!!) { reader ->
            JourneyIntroModuleFragment.invoke(reader)
          }!!
          return Fragments(journeyIntroModuleFragment = journeyIntroModuleFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): AsHubJourneyIntroModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // Reads from the same reader as the line above, because the fragment's fields sit on this
        // same response object, not in a nested one.
        val fragments = Fragments.invoke(reader)
        return AsHubJourneyIntroModule(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  /**
   * The HubPlanModule branch of hubPlanOverview. It wraps PlanModuleFragment.
   */
  class AsHubPlanModule(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsHubPlanModule) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "AsHubPlanModule(__typename=$__typename, fragments=$fragments)"
    }

    class Fragments(
      val planModuleFragment: PlanModuleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(planModuleFragment.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (planModuleFragment != other.planModuleFragment) return false
        return true
      }

      override fun hashCode(): Int {
        return planModuleFragment.hashCode()
      }

      override fun toString(): String {
        return "Fragments(planModuleFragment=$planModuleFragment)"
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Same rule as the intro branch: once the branch has matched, a null fragment throws.
          val planModuleFragment = reader.readFragment<PlanModuleFragment>(RESPONSE_FIELDS[0]!!) { reader ->
            PlanModuleFragment.invoke(reader)
          }!!
          return Fragments(planModuleFragment = planModuleFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): AsHubPlanModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // Shares the reader with the __typename read, since the plan fragment's fields are on the
        // same object.
        val fragments = Fragments.invoke(reader)
        return AsHubPlanModule(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Sent in place of the full document when persisted queries are used. It has to stay matched
     * to QUERY_DOCUMENT, or the server cannot resolve the operation.
     */
    private const val OPERATION_ID: String =
        "9ae49bf1e6c3e3a58bccd0df0ae16a23e64b78f147f81bfc38c2f47151783bff"

    /**
     * Minified once at class load. Field names and the aliases total and completed must match the
     * names the fragment classes read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """query PlanModuleQuery {
  hubPlanOverview {
    __typename
    ... on HubJourneyIntroModule {
      ...JourneyIntroModuleFragment
    }
    ... on HubPlanModule {
      ...PlanModuleFragment
    }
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
fragment PlanModuleFragment on HubPlanModule {
  __typename
  overviewTitle
  detailsTitle
  goal
  planId
  changePlanModule {
    __typename
    title
    subText
    confirmOption
    dismissOption
  }
  stages {
    __typename
    ...StageOverViewModuleFragment
  }
}
fragment StageOverViewModuleFragment on HubStageModule {
  __typename
  ... on HubBasicStageModule {
    ...StageBasicModuleFragment
  }
}
fragment StageBasicModuleFragment on HubBasicStageModule {
  __typename
  title
  stageId
  type
  description
  progress {
    __typename
    total: numberOfTotalResources
    completed: numberOfCompletedResources
  }
  resources {
    __typename
    ...ResourceModuleFragment
  }
}
fragment ResourceModuleFragment on HubResourceModule {
  __typename
  ... on HubBasicResourceModule {
    ...ResourceBasicModuleFragment
  }
}
fragment ResourceBasicModuleFragment on HubBasicResourceModule {
  __typename
  title
  analyticsTag
  ctaText
  ctaUrl
  description
  progress
  resourceId
}"""
        )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlanModuleQuery"
    }
  }
}
