/*
 * Converts the buying-power error view between JSON and its model, which holds two strings, a list
 * of reasons, an inputs object and a call-to-action button. The top adapter reads each field by
 * name and passes nested objects to the Reason, Inputs and CtaButton adapters below. toJson writes
 * the same five fields in the same order. Inputs and CtaButton read only __typename themselves,
 * then rewind and let a shared fragment adapter read the rest of the same object. This second pass
 * is why those two objects are read through obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter {
  public object BuyingPowerDetailsErrorViewFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment> {
    /**
     * selectName returns an index into this list, and the when in fromJson maps it back to a
     * field: 0 title, 1 heading, 2 reasons, 3 inputs, 4 ctaButton.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "reasons", "inputs",
        "ctaButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment {
      // Each field stays null until its name is seen, which lets the constructor call below tell a
      // missing field from a present one.
      var title: String? = null
      var heading: String? = null
      var reasons: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason>? = null
      var inputs: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton? = null

      // Names are read in whatever order the object lists them, and the loop ends once selectName
      // gives an index outside 0 to 4.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the braces of each reason and list() handles the array, so an array of
          // two objects yields two Reason values and an empty array yields an empty list.
          2 -> reasons = Reason.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole inputs object because the Inputs adapter rewinds it and
          // reads it a second time.
          3 -> inputs = Inputs.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ctaButton = CtaButton.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the five fields is missing, its !! throws a NullPointerException, so a partial
      // error view is never returned.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment(
        title = title!!,
        heading = heading!!,
        reasons = reasons!!,
        inputs = inputs!!,
        ctaButton = ctaButton!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("reasons")
      // The writer uses the same adapter chain as the reader, so the JSON it produces has the
      // shape that fromJson expects.
      Reason.obj().list().toJson(writer, customScalarAdapters, value.reasons)
      writer.name("inputs")
      Inputs.obj(true).toJson(writer, customScalarAdapters, value.inputs)
      writer.name("ctaButton")
      CtaButton.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }

    /**
     * Adapter for one entry of reasons. It is called through obj(), so it sees only the fields
     * inside that entry's braces.
     */
    public object Reason :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason> {
      private val RESPONSE_NAMES: List<String> = listOf("label", "description")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason {
        var label: String? = null
        var description: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Every reason entry needs both label and description, otherwise the !! throws.
        return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason(
          label = label!!,
          description = description!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Reason,
      ) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
    }

    /**
     * Builds Inputs from its __typename plus a BuyingPowerUsedInputsFragment parsed from the same
     * JSON object.
     */
    public object Inputs :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs {
        var __typename: String? = null

        // This first pass collects only __typename and leaves the fragment's own fields for the
        // second pass after the rewind.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The fragment fields live in the same JSON object, so read it again from the start.
        reader.rewind()
        // The fragment adapter is not wrapped in obj(), so it reads fields from the inputs object
        // that is already open, starting again at its first field.
        val buyingPowerUsedInputsFragment =
            BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.fromJson(reader,
            customScalarAdapters)

        // Only __typename is checked with !!; the fragment value is used exactly as its adapter
        // returned it.
        return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs(
          __typename = __typename!!,
          buyingPowerUsedInputsFragment = buyingPowerUsedInputsFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.Inputs,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, which mirrors how
        // fromJson reads both from one object.
        BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.toJson(writer,
            customScalarAdapters, value.buyingPowerUsedInputsFragment)
      }
    }

    /**
     * CtaButton follows the same two-pass pattern as Inputs, with StandardButtonFragment as the
     * adapter run after the rewind, so it also depends on the buffered obj(true) above.
     */
    public object CtaButton :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton {
        var __typename: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The fragment fields live in the same JSON object, so read it again from the start.
        reader.rewind()
        // The button fragment reads the same object again from its start, so __typename stays
        // visible to it as well.
        val standardButtonFragment =
            StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader,
            customScalarAdapters)

        return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton(
          __typename = __typename!!,
          standardButtonFragment = standardButtonFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment.CtaButton,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // As in Inputs, no nested object is opened here: the button fragment's fields are written
        // beside __typename in the same object.
        StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer,
            customScalarAdapters, value.standardButtonFragment)
      }
    }
  }
}
