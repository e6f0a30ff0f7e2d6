/*
 * Converts a GraphQL HubPlanModule fragment between Apollo response readers and writers and Kotlin
 * data classes. Reading starts at the companion invoke operators. The top level reads its scalar
 * fields, then passes the nested object to ChangePlanModule.invoke and each list element to
 * Stage.invoke. Stage reads its own __typename and hands the same reader to Fragments.invoke,
 * which builds the StageOverViewModuleFragment. Writing goes back down the same levels through
 * each marshaller(). Each class has its own private RESPONSE_FIELDS array, and reads and writes
 * pick fields from it by index.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.callano.android.illuminate.network.zggraph.type.HubMoveGoal

/**
 * Every property except changePlanModule is non-null, which matches RESPONSE_FIELDS, where only
 * changePlanModule is marked optional (true as the fourth argument).
 */
@StabilityInferred(parameters = 0)
data class PlanModuleFragment(
  public val __typename: String,
  public val overviewTitle: String,
  public val detailsTitle: String,
  public val goal: HubMoveGoal,
  public val planId: Int,
  public val changePlanModule: ChangePlanModule?,
  public val stages: List<Stage>
) {
  /**
   * Fields are written in RESPONSE_FIELDS index order, 0 to 6, the same order invoke reads them.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], overviewTitle)
    writer.writeString(RESPONSE_FIELDS[2], detailsTitle)
    // goal is written as its raw string, so invoke can read it back as a string and convert it
    // with safeValueOf.
    writer.writeString(RESPONSE_FIELDS[3], goal.rawValue)
    writer.writeInt(RESPONSE_FIELDS[4], planId)
    // If changePlanModule is null, the safe call passes null and the optional object is written as
    // null.
    writer.writeObject(RESPONSE_FIELDS[5], changePlanModule?.marshaller())
    // value is the stages list, and each Stage writes its own fields through its marshaller.
    writer.writeList(RESPONSE_FIELDS[6], stages) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  public companion object {
    /**
     * marshaller and invoke both refer to these entries by position, so reordering them means
     * updating every index in both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("overviewTitle", "overviewTitle", null, false, null),
      ResponseField.forString("detailsTitle", "detailsTitle", null, false, null),
      ResponseField.forEnum("goal", "goal", null, false, null),
      ResponseField.forInt("planId", "planId", null, false, null),
      ResponseField.forObject("changePlanModule", "changePlanModule", null, true, null),
      ResponseField.forList("stages", "stages", null, false, null)
    )

    /**
     * The stages selection holds only __typename and a spread of StageOverViewModuleFragment,
     * which is why Stage keeps that fragment inside Fragments rather than as its own fields.
     */
    private val FRAGMENT_DEFINITION: String = """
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
        """.trimMargin()

    /**
     * Each required field is forced with !!, so a missing value throws NullPointerException
     * instead of building a partial object.
     */
    public operator fun invoke(reader: ResponseReader): PlanModuleFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val overviewTitle = reader.readString(RESPONSE_FIELDS[1])!!
      val detailsTitle = reader.readString(RESPONSE_FIELDS[2])!!
      val goal = HubMoveGoal.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
      val planId = reader.readInt(RESPONSE_FIELDS[4])!!
      // This is the only optional field, so the result of readObject keeps its nullable type and
      // has no !!.
      val changePlanModule = reader.readObject<ChangePlanModule>(RESPONSE_FIELDS[5]) { readerr ->
          ChangePlanModule.invoke(readerr)
      }
      // Each element is read through Stage.invoke. Both the list and each element are forced
      // non-null, so a null list or a null stage throws.
      val stages = reader.readList(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Stage> {
                  Stage.invoke(it)
              } 
      }!!.map { it!! }
      return PlanModuleFragment(
        __typename = __typename,
        overviewTitle = overviewTitle,
        detailsTitle = detailsTitle,
        goal = goal,
        planId = planId,
        changePlanModule = changePlanModule,
        stages = stages
      )
    }
  }

  /**
   * All five strings are required, matching the false optional flags in its RESPONSE_FIELDS.
   */
  @StabilityInferred(parameters = 0)
  public data class ChangePlanModule(
    public val __typename: String,
    public val title: String,
    public val subText: String,
    public val confirmOption: String,
    public val dismissOption: String
  ) {
    /**
     * Writes the five strings in the same index order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subText)
      writer.writeString(RESPONSE_FIELDS[3], confirmOption)
      writer.writeString(RESPONSE_FIELDS[4], dismissOption)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("subText", "subText", null, false, null),
        ResponseField.forString("confirmOption", "confirmOption", null, false, null),
        ResponseField.forString("dismissOption", "dismissOption", null, false, null)
      )

      /**
       * A missing string in any of the five fields throws NullPointerException at its !!.
       */
      public operator fun invoke(reader: ResponseReader): ChangePlanModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val subText = reader.readString(RESPONSE_FIELDS[2])!!
        val confirmOption = reader.readString(RESPONSE_FIELDS[3])!!
        val dismissOption = reader.readString(RESPONSE_FIELDS[4])!!
        return ChangePlanModule(
          __typename = __typename,
          title = title,
          subText = subText,
          confirmOption = confirmOption,
          dismissOption = dismissOption
        )
      }
    }
  }

  /**
   * Holds the stage's __typename and, in fragments, the fields that come from the spread fragment.
   */
  @StabilityInferred(parameters = 0)
  public data class Stage(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * The fragment's marshaller writes into this same writer, so its fields go on the stage object
     * next to __typename rather than under a nested key.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    @StabilityInferred(parameters = 0)
    public data class Fragments(
      public val stageOverViewModuleFragment: StageOverViewModuleFragment
    ) {
      /**
       * writeFragment lets StageOverViewModuleFragment write its own fields at the current level.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(stageOverViewModuleFragment.marshaller())
      }

      public companion object {
        /**
         * The one fragment entry is keyed on __typename, which readFragment uses to read the
         * spread.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The result is forced non-null, so if readFragment returns null, NullPointerException
          // is thrown here.
          val stageOverViewModuleFragment = reader.readFragment<StageOverViewModuleFragment>(RESPONSE_FIELDS[0]) { reader ->
              StageOverViewModuleFragment.invoke(reader)
          }!!
          return Fragments(
            stageOverViewModuleFragment = stageOverViewModuleFragment
          )
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Stage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader, not a child reader, because the fragment's fields sit on
        // the stage object itself.
        val fragments = Fragments.invoke(reader)
        return Stage(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }
}
