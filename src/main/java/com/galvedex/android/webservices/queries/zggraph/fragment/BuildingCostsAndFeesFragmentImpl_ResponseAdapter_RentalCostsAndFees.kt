/*
 * Reads and writes the rentalCostsAndFees object, whose content depends on its __typename.
 * fromJson first scans only __typename. When that type matches RentalCostsAndFees, it rewinds and
 * lets the BdpCostsAndFees fragment adapter parse the same object; otherwise the fragment stays
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$RentalCostsAndFees` : Adapter<BuildingCostsAndFeesFragment.RentalCostsAndFees> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment.RentalCostsAndFees {
    var __typename: String? = null
    var bdpCostsAndFees: BdpCostsAndFees? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails the whole parse with IllegalStateException instead of giving a
    // partial object.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    if (
      possibleTypes("RentalCostsAndFees").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
    ) {
      // Rewind so the data can be read twice: first to find the discriminator,
      // then to parse the right object.
      reader.rewind()
      bdpCostsAndFees = BdpCostsAndFeesImpl_ResponseAdapter.BdpCostsAndFees.fromJson(reader, customScalarAdapters)
    }
    return BuildingCostsAndFeesFragment.RentalCostsAndFees(
      __typename = __typename,
      bdpCostsAndFees = bdpCostsAndFees
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCostsAndFeesFragment.RentalCostsAndFees) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same JSON object after __typename, not under a
    // key of their own. When the fragment is null, only __typename is written.
    if (value.bdpCostsAndFees != null) {
       BdpCostsAndFeesImpl_ResponseAdapter.BdpCostsAndFees.toJson(writer, customScalarAdapters, value.bdpCostsAndFees)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
