/*
 * Sends a plan-creation mutation that carries one goal value and turns the server's reply into
 * typed Kotlin objects. Requests are built from the query text, the goal variable and a
 * request-body composer. Replies are read from the top down: Data reads hubCreatePlan,
 * HubCreatePlan reads __typename plus two type-conditioned branches, and each branch reads its
 * fragment from the same reader. The marshaller methods go back the other way and write the
 * objects out again in the same field order.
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
import com.callano.android.illuminate.network.zggraph.fragment.JourneyIntroModuleFragment
import com.callano.android.illuminate.network.zggraph.fragment.PlanModuleFragment
import com.callano.android.illuminate.network.zggraph.type.HubMoveGoal
import okio.ByteString

/**
 * One instance stands for one call with a fixed goal, so another goal needs a new instance or
 * copy(goal = ...).
 */
@StabilityInferred(parameters = 0)
data class CreatePlanMutation(
  public val goal: HubMoveGoal,
) : Mutation<CreatePlanMutation.Data, CreatePlanMutation.Data, Operation.Variables> {
  override fun operationId(): String =
      "4662a7898451772e18ac8f10f42dc8e32d97cb57f065a9b880cf9a37acc8ed67"

  /**
   * Reads the reply through responseFieldMapper below; the other parse overloads all end up here.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh okio Buffer so that byte input follows the same stream path as a
   * source.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)
  /**
   * With no adapters given, ScalarTypeAdapters.DEFAULT is used; the same holds for the overload
   * below and for composeRequestBody().
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Passing false then true asks for a body that holds the full query document rather than a
   * persisted-query-only body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the reply type and the wrapped type here, so wrapping returns the same object,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Callers that want automatic persisted queries or a body without the document choose both flags
   * here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Builds the root Data from the reader; from there, nested types are read through their own
   * invoke functions.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the HubMoveGoal value itself under "goal", while the marshaller below sends its string
    // form.
    override fun valueMap(): Map<String, Any> = buildMap {
      put("goal", goal)
    }

    // Writes goal.rawValue, the string that stands in for $goal: HubMoveGoal! in the query text;
    // the name "goal" must match that variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("goal", goal.rawValue)
    }
  }

  /**
   * Root of the reply; its only field is non-null, so a reply without it can't be built.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val hubCreatePlan: HubCreatePlan,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hubCreatePlan.marshaller())
    }

    public companion object {
      /**
       * The argument map ties the field's moveGoal argument to the variable named "goal" rather
       * than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "hubCreatePlan",
          fieldName = "hubCreatePlan",
          arguments =
              mapOf("moveGoal" to mapOf("kind" to "Variable", "variableName" to "goal")),
          optional = false,
          conditions = null
        )
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException when hubCreatePlan is missing or null in the reply.
        val hubCreatePlan = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          HubCreatePlan.invoke(reader)
        }!!
        return Data(
          hubCreatePlan = hubCreatePlan
        )
      }
    }
  }

  /**
   * Holds the polymorphic result: __typename is always read, and each As* branch is filled only
   * when its type condition matches __typename, so for any other type both stay null.
   */
  @StabilityInferred(parameters = 0)
  public data class HubCreatePlan(
    public val __typename: String,
    public val asHubJourneyIntroModule: AsHubJourneyIntroModule?,
    public val asHubPlanModule: AsHubPlanModule?,
  ) {
    /**
     * Writes __typename first, then the fragment of whichever branch is present; the null-safe
     * calls hand null for an absent branch.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asHubJourneyIntroModule?.marshaller())
      writer.writeFragment(asHubPlanModule?.marshaller())
    }

    public companion object {
      /**
       * invoke reads by index, so the order string, HubJourneyIntroModule, HubPlanModule has to
       * stay in step with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions =
              listOf(ResponseField.Condition.typeCondition(arrayOf("HubJourneyIntroModule")))
        ),
        ResponseField.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("HubPlanModule")))
        )
      )

      public operator fun invoke(reader: ResponseReader): HubCreatePlan {
        // The !! means a reply object without __typename fails here before any branch is tried.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asHubJourneyIntroModule = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsHubJourneyIntroModule.invoke(reader)
        }
        val asHubPlanModule = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsHubPlanModule.invoke(reader)
        }
        return HubCreatePlan(
          __typename = __typename,
          asHubJourneyIntroModule = asHubJourneyIntroModule,
          asHubPlanModule = asHubPlanModule
        )
      }
    }
  }

  /**
   * The HubJourneyIntroModule branch: its own __typename plus the fragment data read from the same
   * JSON object.
   */
  @StabilityInferred(parameters = 0)
  public data class AsHubJourneyIntroModule(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields come out flat next to __typename
      // rather than nested.
      fragments.marshaller().marshal(writer)
    }

    @StabilityInferred(parameters = 0)
    public data class Fragments(
      public val journeyIntroModuleFragment: JourneyIntroModuleFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(journeyIntroModuleFragment.marshaller())
      }

      public companion object {
        /**
         * With conditions = null this fragment read has no type check, because the enclosing
         * branch has already matched the type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws when the fragment reader yields null.
          val journeyIntroModuleFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            JourneyIntroModuleFragment.invoke(reader)
          }!!
          return Fragments(
            journeyIntroModuleFragment = journeyIntroModuleFragment
          )
        }
      }
    }

    public companion object {
      /**
       * invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      public operator fun invoke(reader: ResponseReader): AsHubJourneyIntroModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader instead of a nested object, because a fragment spread puts
        // its fields into the surrounding object.
        val fragments = Fragments.invoke(reader)
        return AsHubJourneyIntroModule(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * The HubPlanModule branch works like AsHubJourneyIntroModule but holds a PlanModuleFragment.
   */
  @StabilityInferred(parameters = 0)
  public data class AsHubPlanModule(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    @StabilityInferred(parameters = 0)
    public data class Fragments(
      public val planModuleFragment: PlanModuleFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(planModuleFragment.marshaller())
      }

      public companion object {
        /**
         * No type condition is needed here, for the same reason as in the intro branch's
         * Fragments.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws when PlanModuleFragment can't be read from this object.
          val planModuleFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            PlanModuleFragment.invoke(reader)
          }!!
          return Fragments(
            planModuleFragment = planModuleFragment
          )
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      public operator fun invoke(reader: ResponseReader): AsHubPlanModule {
        // Reads __typename before the fragment, in the same order as this type's marshaller.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsHubPlanModule(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  public companion object {
    /**
     * trimMargin strips each line up to its '|', and ${'$'} yields a literal dollar sign, since a
     * bare "$goal" would be a Kotlin string template. Every fragment spread, including the nested
     * stage and resource ones, must be defined in this text or the server rejects the document.
     * The aliases total and completed rename the progress counts in the reply.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CreatePlanMutation(${'$'}goal: HubMoveGoal!) {
      |  hubCreatePlan(moveGoal: ${'$'}goal) {
      |    __typename
      |    ... on HubJourneyIntroModule {
      |      ...JourneyIntroModuleFragment
      |    }
      |    ... on HubPlanModule {
      |      ...PlanModuleFragment
      |    }
      |  }
      |}
      |fragment JourneyIntroModuleFragment on HubJourneyIntroModule {
      |  __typename
      |  title
      |  description
      |  options {
      |    __typename
      |    title
      |    goal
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
     * Returns "CreatePlanMutation", the same name the mutation has in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "CreatePlanMutation"
    }
  }
}
