/*
 * Converts the breakdown section fragment between JSON and its Kotlin data class for Apollo. The
 * outer adapter walks the section object key by key and hands each nested object to one of six
 * wrapper adapters through obj(true).nullable(). That pairing maps JSON null to null and buffers
 * the object so it can be read twice. Each wrapper adapter reads only __typename, then rewinds and
 * passes the same object to the shared line-item or tooltip fragment adapter. Writing reverses
 * this: each key is named, then its value adapter emits it, and wrapper and fragment fields merge
 * into one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Inside this object the short names MonthlyHOADues, Tooltip and so on resolve to the sibling
 * adapter objects, which is why the data classes are always spelled with their full package path.
 */
object MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the section; it shares its name with the data class, so the data class
   * must be written fully qualified.
   */
  object MortgageCalculationBreakdownSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering or
     * inserting a name shifts every branch and must be mirrored there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("monthlyHOADues", "monthlyHomeInsurance", "monthlyPI", "monthlyPMI", "monthlyPropertyTaxes", "title", "tooltip")

    /**
     * Every field starts as null, so a key the JSON omits and a key sent as null give the same
     * result; no field is required to be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment {
      var _monthlyHOADues: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues? = null
      var _monthlyHomeInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance? = null
      var _monthlyPI: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI? = null
      var _monthlyPMI: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI? = null
      var _monthlyPropertyTaxes: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes? = null
      var _title: String? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip? = null
      // selectName returns the position of each known key in turn. For
      // {"title":"Rates","monthlyPI":{...}} it yields 5, then 2, then a value outside 0..6 that
      // breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before MonthlyHOADues.fromJson runs, which is what
          // lets that adapter rewind. nullable() returns null for a JSON null without calling it.
          0 -> _monthlyHOADues = MonthlyHOADues.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _monthlyHomeInsurance = MonthlyHomeInsurance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _monthlyPI = MonthlyPI.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _monthlyPMI = MonthlyPMI.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _monthlyPropertyTaxes = MonthlyPropertyTaxes.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // title is a plain nullable string, so it needs neither buffering nor a wrapper adapter.
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tooltip goes through the same buffered, nullable path as the cost entries but ends in
          // the tooltip fragment adapter instead of the line-item one.
          6 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice, the later value is the one passed here, since each branch simply
      // overwrites its variable.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment(
        monthlyHOADues = _monthlyHOADues,
        monthlyHomeInsurance = _monthlyHomeInsurance,
        monthlyPI = _monthlyPI,
        monthlyPMI = _monthlyPMI,
        monthlyPropertyTaxes = _monthlyPropertyTaxes,
        title = _title,
        tooltip = _tooltip
      )
    }

    /**
     * Writes all seven keys on every call, null ones included, in RESPONSE_NAMES order. It never
     * opens an object itself, so the writer must already be inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment) {
      // Each name call must directly precede its value; a value with no name, or two names in a
      // row, would break the writer's object state.
      writer.name("monthlyHOADues")
      MonthlyHOADues.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyHOADues)
      writer.name("monthlyHomeInsurance")
      MonthlyHomeInsurance.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyHomeInsurance)
      writer.name("monthlyPI")
      MonthlyPI.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyPI)
      writer.name("monthlyPMI")
      MonthlyPMI.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyPMI)
      writer.name("monthlyPropertyTaxes")
      MonthlyPropertyTaxes.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyPropertyTaxes)
      writer.name("title")
      // A null title is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * Handles the HOA dues entry, whose JSON object holds __typename plus the line-item fragment's
   * own fields at the same level.
   */
  object MonthlyHOADues : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues> {
    /**
     * Only __typename is picked out here; the fragment's fields are left for the line-item adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a buffered reader, which the outer adapter supplies through obj(true), because the
     * object is read twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues {
      var ___typename: String? = null
      // The list holds one name, so this first pass captures __typename and nothing else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object. Without it, the line-item adapter
      // would find the keys already consumed.
      reader.rewind()
      // The line-item adapter reads the same fields the first pass moved past, so both parts come
      // from one object.
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the object has no __typename key, even though
      // the line-item part was read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    /**
     * Emits __typename, then lets the line-item adapter add its keys to the same open object, so
     * the fragment gets no nested object. The caller's obj(true) opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHOADues) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * Same two-pass read and flat write as MonthlyHOADues, applied to the home insurance entry.
   */
  object MonthlyHomeInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyHomeInsurance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * The MonthlyPI entry follows the identical pattern, with the same reliance on buffering and the
   * rewind.
   */
  object MonthlyPI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPI) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * The MonthlyPMI entry follows the same typename-then-rewind read and shares the line-item
   * fragment adapter.
   */
  object MonthlyPMI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPMI) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * The property tax entry repeats the pattern. A change to how line items parse belongs in the
   * line-item adapter, which all five entry adapters call.
   */
  object MonthlyPropertyTaxes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.MonthlyPropertyTaxes) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * Differs from the five entry adapters only in the adapter it delegates to: the tooltip fragment
   * adapter instead of the line-item one.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * Key order in the output is __typename first, then whatever keys the tooltip fragment adapter
     * writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
