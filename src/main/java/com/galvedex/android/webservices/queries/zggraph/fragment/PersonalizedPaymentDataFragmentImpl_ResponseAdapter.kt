/*
 * Converts the JSON of the personalized payment data fragment to and from its Kotlin model through
 * nested Adapter objects. Reading starts at the PersonalizedPaymentDataFragment adapter, which
 * passes its one key to the PersonalizedPaymentData adapter, which hands hub and spoke to further
 * adapters. OutputScreen hands assumptions, breakdown and breakdownHero on the same way, and
 * MortgageLink6 to MortgageLink9 each hold two strings. Each fromJson matches keys against its
 * RESPONSE_NAMES into locals that start null and builds the model when the loop ends. Each toJson
 * writes every field under its key in a fixed order. The objects keep no state beyond constant key
 * lists, so calls may come in any order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object PersonalizedPaymentDataFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object MortgageLink6 :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6> {
    /**
     * The position of each key sets the index that the when below maps to a variable, so
     * reordering this list without reordering the branches would store copy in link and the other
     * way round.
     */
    private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6 {
      var copy: String? = null
      var link: String? = null
      // Example: for {"link":"x","copy":null} selectName yields 1, so link = "x", then 0, so copy
      // = null, then a value outside 0 and 1 that breaks the loop; the result is
      // MortgageLink6(copy = null, link = "x"). A key that never appears leaves its variable null,
      // and a repeated key overwrites the earlier value.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop ends, so the model reflects the whole object, not just the keys
      // seen before some point.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6
    ) {
      // Writes both keys in this order whatever their values, with a null field going out as JSON
      // null rather than being left out; the key strings match RESPONSE_NAMES so fromJson can read
      // the output back.
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MortgageLink7 :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7> {
    private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7 {
      var copy: String? = null
      var link: String? = null
      // Ends on the first selectName result that is neither 0 nor 1; until then each branch reads
      // exactly one value, which moves the reader on to the next key.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MortgageLink8 :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8> {
    private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8 {
      var copy: String? = null
      var link: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MortgageLink9 :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9> {
    private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9 {
      var copy: String? = null
      var link: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OutputScreen :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen> {
    /**
     * Indices run from 0 for address to 4 for title; for example a selectName result of 3 routes
     * the value to breakdownHero through the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address", "assumptions", "breakdown",
        "breakdownHero", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen {
      // Each of the five fields stays null unless its key is present, so an empty object yields an
      // OutputScreen with all fields null.
      var address: String? = null
      var assumptions:
          com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions? = null
      var breakdown:
          com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown? = null
      var breakdownHero:
          com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero? = null
      var title: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads a nested JSON object through the PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Assumptions adapter. nullable() lets a
          // JSON null become a null field instead of being passed to that adapter.
          1 -> assumptions =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Assumptions.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> breakdown =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Breakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> breakdownHero =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter_BreakdownHero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read as a plain nullable string, like address at index 0.
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields are passed by name, so their order here need not match RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen(
        address = address,
        assumptions = assumptions,
        breakdown = breakdown,
        breakdownHero = breakdownHero,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen
    ) {
      // Write order follows RESPONSE_NAMES; the nested adapters emit their own braces through
      // obj(), and nullable() writes JSON null for an absent nested object.
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("assumptions")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Assumptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.assumptions)
      writer.name("breakdown")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Breakdown.obj().nullable().toJson(writer, customScalarAdapters,
          value.breakdown)
      writer.name("breakdownHero")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter_BreakdownHero.obj().nullable().toJson(writer, customScalarAdapters,
          value.breakdownHero)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PersonalizedPaymentData :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData> {
    /**
     * Both entries are nested objects, read through their own adapters instead of
     * NullableStringAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hub", "spoke")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData {
      // Fully qualified model types are used because the adapter objects in this file share simple
      // names with the model classes.
      var hub: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub? = null
      var spoke: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Hub` and `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Spoke` are parsed by their own adapters, which live in this object. Each field
          // is wrapped nullable because the model types are nullable.
          0 -> hub = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Hub`.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> spoke = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Spoke`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either field may be null if its key was missing or held JSON null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData(
        hub = hub,
        spoke = spoke
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData
    ) {
      writer.name("hub")
      // Each call writes its nested object, or JSON null, directly after the key name written on
      // the line above.
      `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Hub`.obj().nullable().toJson(writer, customScalarAdapters, value.hub)
      writer.name("spoke")
      `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Spoke`.obj().nullable().toJson(writer, customScalarAdapters, value.spoke)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PersonalizedPaymentDataFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment> {
    /**
     * Only one key is recognised at this level; the first selectName result other than 0 ends the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("personalizedPaymentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment {
      var personalizedPaymentData:
          com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The unqualified PersonalizedPaymentData here resolves to the sibling adapter object in
          // this file, not to the model class, and obj() supplies the braces that adapter does not
          // read itself.
          0 -> personalizedPaymentData =
              PersonalizedPaymentData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns a fragment whose personalizedPaymentData is null when the key is missing or its
      // value is JSON null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment(
        personalizedPaymentData = personalizedPaymentData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
    ) {
      // Emits the single key followed by the nested object, or null, through the same wrapped
      // adapter that fromJson uses, so the two directions stay symmetric.
      writer.name("personalizedPaymentData")
      PersonalizedPaymentData.obj().nullable().toJson(writer, customScalarAdapters,
          value.personalizedPaymentData)
    }
  }
}
