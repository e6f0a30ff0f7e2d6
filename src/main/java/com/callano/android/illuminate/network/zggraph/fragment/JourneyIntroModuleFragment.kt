/*
 * Reads one intro fragment, with its list of move-goal options, from an Apollo ResponseReader and
 * writes it back through a ResponseFieldMarshaller. The outer type and Option each keep their own
 * RESPONSE_FIELDS array. invoke and marshaller use the same indexes into that array, so the order
 * of its entries decides which value each index reads and writes.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.callano.android.illuminate.network.zggraph.type.HubMoveGoal

/**
 * The intro shown before a plan exists: a title, a description and the move goals to pick from.
 */
data class JourneyIntroModuleFragment(
  val __typename: String,
  val title: String,
  val description: String,
  val options: List<Option>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], description)
    // Each option is written as an object inside the list, through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[3], options) { value, listItemWriter -> value?.forEach { option -> listItemWriter.writeObject(option.marshaller()) } }
  }

  data class Option(
    val __typename: String,
    val title: String,
    val goal: HubMoveGoal
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // The goal goes out as its raw string, the same form in which invoke reads it.
      writer.writeString(RESPONSE_FIELDS[2], goal.rawValue)
    }

    companion object {
      /**
       * Index 2 here is goal, not description as in the outer array, so each type must use only
       * its own array.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forEnum("goal", "goal", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Option {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        // The goal arrives as a string and is turned into a HubMoveGoal by safeValueOf.
        val goal = reader.readString(RESPONSE_FIELDS[2])!!.let { HubMoveGoal.safeValueOf(it) }
        return Option(__typename, title, goal)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forList("options", "options", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): JourneyIntroModuleFragment {
      // Every field is declared non-null, and each !! throws a NullPointerException when the
      // response lacks that field.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val title = reader.readString(RESPONSE_FIELDS[1])!!
      val description = reader.readString(RESPONSE_FIELDS[2])!!
      // The list must be present, and so must each of its items; a null entry fails here and is
      // not dropped.
      val options = reader.readList<Option>(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject<Option> { reader ->
        Option(reader)
      } }!!.map { it!! }
      return JourneyIntroModuleFragment(__typename, title, description, options)
    }
  }
}
