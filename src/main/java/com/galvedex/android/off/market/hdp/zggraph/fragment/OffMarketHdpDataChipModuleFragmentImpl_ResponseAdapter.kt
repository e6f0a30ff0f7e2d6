/*
 * Converts the off-market data chip fragment between JSON and its model for the Apollo runtime.
 * The outer adapter reads the chip's own fields and hands the nested chip to FormattedChip.
 * FormattedChip uses the data chip module's adapters for the facts and the price change, and the
 * private Line adapter for the status and the address lines. Line reads each of these as a plain
 * pair, and FormattedChip wraps the pair into Status or Location. After its own fields are read,
 * the outer adapter rewinds the reader so the address fragment adapter can read the same JSON
 * object again.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment as Model

object OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter {
  /** The chip's own fields, then the address fragment read from the same object. */
  object OffMarketHdpDataChipModuleFragment : Adapter<Model> {
    /**
     * The position of a name in this list is the branch number that selectName returns to
     * fromJson's when. Reordering the list without reordering the branches would store values in
     * the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "formattedChip", "lotAreaUnits",
        "lotAreaValue", "isZillowOwned", "homeType", "newConstructionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model {
      var typename: String? = null
      var formattedChip: Model.FormattedChip? = null
      var lotAreaUnits: String? = null
      var lotAreaValue: Double? = null
      var isZillowOwned: Boolean? = null
      var homeType: com.galvedex.android.webservices.queries.zggraph.type.HomeType? = null
      var newConstructionType: com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType? = null
      // Keys may come in any order, and each is matched by its position in RESPONSE_NAMES. Any
      // result outside 0..6 ends the pass over this object's fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null adapter. If the response has no such key, typename stays
          // null and the typename!! below throws a NullPointerException.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object through FormattedChip, and nullable() turns a JSON
          // null into a null chip instead of failing.
          1 -> formattedChip = FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object so the address fragment adapter can pick
      // its own fields out of the same JSON. Without the rewind it would start reading after the
      // fields consumed above.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // Every field except __typename may be missing and stays null. The address fragment is
      // always present because its adapter returns a non-null value.
      return Model(typename!!, formattedChip, lotAreaUnits, lotAreaValue, isZillowOwned, homeType, newConstructionType, addressFragment)
    }

    /**
     * Writes the chip's fields in the same order as RESPONSE_NAMES, including null ones as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Model) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("formattedChip")
      FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("newConstructionType")
      NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newConstructionType)
      // No writer.name comes before this call, so the address fragment's fields go into the same
      // object as the chip's fields. This mirrors fromJson, which reads them from that shared
      // object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /** The chip's facts and price change as the data chip module reads them; its status and address lines. */
  object FormattedChip : Adapter<Model.FormattedChip> {
    /**
     * As in the outer adapter, the index of a name selects the branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("quickFacts", "additionalFacts", "priceChange", "status", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model.FormattedChip {
      var quickFacts: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment.QuickFact?>? = null
      var additionalFacts: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact?>? = null
      var priceChange: com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment.PriceChange? = null
      var status: Model.Status? = null
      var location: List<Model.Location?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element in it may be null. obj(true) buffers each fact object
          // before the module's adapter reads it.
          0 -> quickFacts = HdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> additionalFacts = HdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> priceChange = HdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Line returns an (abbreviated, full) pair. first becomes abbreviatedValue and second
          // becomes fullValue, and a null status stays null.
          3 -> status = Line.obj().nullable().fromJson(reader, customScalarAdapters)?.let { Model.Status(it.first, it.second) }
          // A null list stays null, and a null entry stays a null Location at the same index. For
          // example, [null, {"fullValue":"Austin, TX"}] gives [null, Location(null, "Austin,
          // TX")].
          4 -> location = Line.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            ?.map { line -> line?.let { Model.Location(it.first, it.second) } }
          else -> break@loop
        }
      }
      return Model.FormattedChip(quickFacts, additionalFacts, priceChange, status, location)
    }

    /**
     * Writes every field, including null ones, using the same adapter chains that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Model.FormattedChip) {
      writer.name("quickFacts")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.quickFacts)
      writer.name("additionalFacts")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFacts)
      writer.name("priceChange")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
      writer.name("status")
      // Turns Status back into the pair order that Line writes: abbreviatedValue first, then
      // fullValue.
      Line.obj().nullable().toJson(writer, customScalarAdapters, value.status?.let { it.abbreviatedValue to it.fullValue })
      writer.name("location")
      Line.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location?.map { line -> line?.let { it.abbreviatedValue to it.fullValue } })
    }
  }

  /** A text with its abbreviated and full forms (the status and each address line). */
  private object Line : Adapter<Pair<String?, String?>> {
    /**
     * Index 0 fills first and index 1 fills second in the returned pair.
     */
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    /**
     * A key that is missing leaves its half null. For example, {"fullValue":"Sold"} gives (null,
     * "Sold").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String?, String?> {
      var abbreviatedValue: String? = null
      var fullValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return abbreviatedValue to fullValue
    }

    /**
     * Always writes both names, and a null half is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pair<String?, String?>) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }
}
