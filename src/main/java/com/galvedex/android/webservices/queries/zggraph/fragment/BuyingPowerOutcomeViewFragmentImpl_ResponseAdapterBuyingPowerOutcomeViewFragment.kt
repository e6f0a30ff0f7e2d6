/*
 * Public entry point that converts the whole buying-power outcome view between JSON and its model.
 * It reads five keys and hands each nested object to the adapter for that part: inputs is buffered
 * because its adapter rewinds, while hero, budget and footer are read in a single pass. fromJson
 * expects the reader to be already inside the object, and toJson expects an object already open on
 * the writer, since neither opens or closes one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$BuyingPowerOutcomeViewFragment` :
    Adapter<BuyingPowerOutcomeViewFragment> {
  /**
   * The order sets the indices matched in fromJson: navigationTitle is 0 and footer is 4.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "navigationTitle",
      "inputs",
      "hero",
      "budget",
      "footer",
  )

  /**
   * The loop runs until selectName returns none of 0 to 4. Keys may arrive in any order, so
   * {"footer":…,"navigationTitle":…} fills footer first and then navigationTitle.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyingPowerOutcomeViewFragment {
    var navigationTitle: String? = null
    var inputs: BuyingPowerOutcomeViewFragment.Inputs? = null
    var hero: BuyingPowerOutcomeViewFragment.Hero? = null
    var budget: BuyingPowerOutcomeViewFragment.Budget? = null
    var footer: BuyingPowerOutcomeViewFragment.Footer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> navigationTitle = StringAdapter.fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers the inputs object because the Inputs adapter rewinds it to read it a
        // second time as a BuyingPowerUsedInputsFragment.
        1 -> inputs =
            `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Inputs`.obj(
            true).fromJson(reader, customScalarAdapters)
        2 -> hero =
            `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Hero`.obj().fromJson(reader,
            customScalarAdapters)
        3 -> budget =
            `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Budget`.obj().fromJson(reader,
            customScalarAdapters)
        4 -> footer =
            `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Footer`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field is required. If "budget" is absent, budget stays null and the !! throws, so the
    // whole parse fails.
    return BuyingPowerOutcomeViewFragment(
      navigationTitle = navigationTitle!!,
      inputs = inputs!!,
      hero = hero!!,
      budget = budget!!,
      footer = footer!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeViewFragment
  ) {
    writer.name("navigationTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.navigationTitle)
    writer.name("inputs")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Inputs`.obj(true).toJson(writer,
        customScalarAdapters, value.inputs)
    writer.name("hero")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Hero`.obj().toJson(writer,
        customScalarAdapters, value.hero)
    writer.name("budget")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Budget`.obj().toJson(writer,
        customScalarAdapters, value.budget)
    writer.name("footer")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Footer`.obj().toJson(writer,
        customScalarAdapters, value.footer)
  }
}
