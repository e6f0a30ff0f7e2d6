/*
 * Converts the next-steps module fragment and its nested step and button objects between JSON and
 * models. The top-level adapter reads three required strings, a required list of steps and two
 * optional button fields. It hands each nested object to the Step, CtaButton or CtaButton1
 * adapter, wrapped in obj(true). Each nested adapter reads __typename, rewinds the object and
 * passes the whole object to a fragment adapter, so the buffering that obj(true) sets up must be
 * in place before those nested adapters run. toJson writes the same names in the same order.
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

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)
object HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter {
  /**
   * CtaButton and CtaButton1 have the same code and differ only in the model type they build: this
   * one serves the single ctaButton field, and CtaButton1 serves the elements of ctaButtons.
   */
  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * The loop ends once selectName returns an index outside this one-name list; every other field
     * is left to the fragment adapter, which reads the object again from its start after the
     * rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind relies on this object being buffered, which the callers in this file arrange by
      // wrapping this adapter in obj(true).
      val standardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader, customScalarAdapters)

      // __typename!! is checked only after the fragment adapter has run, so an object without
      // __typename fails here even when the fragment read succeeded.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton(
          __typename = __typename!!,
          standardModuleButtonFragment = standardModuleButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename rather than under a nested key.
      StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
    }
  }

  object CtaButton1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton1> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton1 {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val standardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton1(
          __typename = __typename!!,
          standardModuleButtonFragment = standardModuleButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
    }
  }

  /**
   * Same read-then-rewind pattern as CtaButton, but the whole object goes to the
   * ZhlMacStepFragment adapter.
   */
  object Step : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.Step> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.Step {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val zhlMacStepFragment = ZhlMacStepFragmentImpl_ResponseAdapter.ZhlMacStepFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.Step(
          __typename = __typename!!,
          zhlMacStepFragment = zhlMacStepFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.Step
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZhlMacStepFragmentImpl_ResponseAdapter.ZhlMacStepFragment.toJson(writer, customScalarAdapters, value.zhlMacStepFragment)
    }
  }

  object HomeLoansNextStepsModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment> {
    /**
     * selectName returns positions in this list, so 3 means "steps" and 5 means "ctaButtons";
     * reordering the list without changing the when branches would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
    "headerText",
    "title",
    "descriptionText",
    "steps",
    "ctaButton",
    "ctaButtons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment {
      var headerText: String? = null
      var title: String? = null
      var descriptionText: String? = null
      var steps: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.Step>? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton? = null
      var ctaButtons: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment.CtaButton1>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> descriptionText = StringAdapter.fromJson(reader, customScalarAdapters)
          // steps has no nullable() wrapper, so its value must be an array whose elements are each
          // read by Step inside obj(true); a missing key fails at steps!! below.
          3 -> steps = HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.Step.obj(true).list().fromJson(reader, customScalarAdapters)
          // ctaButton may be JSON null or absent; both leave the variable null, and the model
          // accepts that.
          4 -> ctaButton = HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.CtaButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // nullable() wraps list(), so the whole array may be null, but each element of a present
          // array goes through CtaButton1 and is not itself allowed to be null.
          5 -> ctaButtons = HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.CtaButton1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Worked case: headerText, title, descriptionText and an empty steps array with no button
      // keys build a model with steps = [] and both button fields null; dropping title instead
      // makes title!! throw NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment(
          headerText = headerText!!,
          title = title!!,
          descriptionText = descriptionText!!,
          steps = steps!!,
          ctaButton = ctaButton,
          ctaButtons = ctaButtons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment
    ) {
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("descriptionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionText)
      writer.name("steps")
      // These adapter chains must match the ones in fromJson so that a written model reads back
      // the same way.
      HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.Step.obj(true).list().toJson(writer, customScalarAdapters, value.steps)
      writer.name("ctaButton")
      HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.CtaButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("ctaButtons")
      // The name is always written, so a null ctaButtons, like a null ctaButton above, appears as
      // an explicit JSON null rather than being left out.
      HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.CtaButton1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ctaButtons)
    }
  }
}
