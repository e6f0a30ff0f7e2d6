/*
 * Converts the BdpCostsAndFees fragment and its nested objects between Apollo JSON and Kotlin
 * model classes, with one stateless adapter object per model type. Reading starts at
 * BdpCostsAndFees.fromJson, which descends into Costs, Fees and Selectors, and Selectors reads
 * lists of Bed and Unit, each of which holds a selector object. Costs, Fees, Selector and
 * Selector1 read only __typename, rewind the reader and pass the same object to a separate
 * fragment adapter, so every caller wraps them with obj(true) to buffer the object first. Writing
 * emits the same fields in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters so nested types can refer to each other by short name, for example Costs
 * instead of the full model path.
 */
public object BdpCostsAndFeesImpl_ResponseAdapter {
    public object BdpCostsAndFees :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees> {
        /**
         * The index of each name here is what selectName returns, so the when branches below
         * depend on this order and must change with it.
         */
        private val RESPONSE_NAMES: List<String> = listOf("costs", "fees", "selectors", "disclaimer")

        /**
         * Fields may arrive in any order; each matched name stores its value, and a repeated name
         * keeps the last value read.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees {
          var costs: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Costs? = null
          var fees: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Fees? = null
          var selectors: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selectors? = null
          var disclaimer: String? = null
          // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object
          // has no more names, which reaches else and ends the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the whole costs object so that Costs.fromJson can rewind over
              // it; without buffering the rewind inside Costs would not be possible.
              0 -> costs = Costs.obj(true).fromJson(reader,
                  customScalarAdapters)
              1 -> fees = Fees.obj(true).fromJson(reader,
                  customScalarAdapters)
              // Selectors is read unbuffered because its adapter never rewinds; only its nested
              // selector objects need buffering.
              2 -> selectors = Selectors.obj().fromJson(reader, customScalarAdapters)
              // disclaimer may be absent or JSON null, and either case leaves it null in the
              // model.
              3 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // costs, fees and selectors are required: if the response lacked any of them, the !!
          // throws a NullPointerException instead of returning a partial model.
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees(
            costs = costs!!,
            fees = fees!!,
            selectors = selectors!!,
            disclaimer = disclaimer
          )
        }

        /**
         * Writes fields in the same order as RESPONSE_NAMES; obj() around this adapter at the call
         * site supplies the enclosing braces.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees
        ) {
          // Each writer.name call must be followed by exactly one value write, or the JSON
          // writer's name/value pairing breaks.
          writer.name("costs")
          Costs.obj(true).toJson(writer,
              customScalarAdapters, value.costs)
          writer.name("fees")
          Fees.obj(true).toJson(writer,
              customScalarAdapters, value.fees)
          writer.name("selectors")
          Selectors.obj().toJson(writer, customScalarAdapters, value.selectors)
          writer.name("disclaimer")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
        }
    }

    /**
     * Reads one element of the beds list, pairing a bed count with its selector.
     */
    public object Bed :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Bed> {
        private val RESPONSE_NAMES: List<String> = listOf("numBeds", "selector")

        /**
         * Example: {"numBeds":2,"selector":{...}} makes selectName return 0, then 1, then -1,
         * giving Bed(numBeds = 2, selector = ...).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Bed {
          var numBeds: Int? = null
          var selector: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> numBeds = IntAdapter.fromJson(reader, customScalarAdapters)
              // Selector rewinds inside its own fromJson, so this object is buffered even though
              // the surrounding Bed is not.
              1 -> selector = Selector.obj(true).fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // Both fields are required; a missing numBeds or selector throws here.
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Bed(
            numBeds = numBeds!!,
            selector = selector!!
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Bed
        ) {
          writer.name("numBeds")
          IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
          writer.name("selector")
          Selector.obj(true).toJson(writer,
              customScalarAdapters, value.selector)
        }
    }

    /**
     * Wraps a cost object whose data lives in CostTotalsFragment, with __typename kept alongside
     * it.
     */
    public object Costs :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Costs> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The loop only consumes __typename and skips every other name; those skipped fields are
         * read on the second pass after rewind.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Costs {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment's fields
          reader.rewind()
          // After rewind the fragment adapter sees the full object from its first name, including
          // __typename, and picks out its own fields.
          val costTotalsFragment =
              CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.fromJson(reader,
              customScalarAdapters)
          // __typename is required; a cost object without it throws here even if the fragment
          // fields were read.
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Costs(__typename!!, costTotalsFragment)
        }

        /**
         * No beginObject or endObject here: the caller's obj(true) writes the braces, and the
         * fragment adapter adds its fields into that same object after __typename.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Costs
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.toJson(writer,
              customScalarAdapters, value.costTotalsFragment)
        }
    }

    /**
     * Same two-pass pattern as Costs, with AllFeesFragment supplying the fee fields.
     */
    public object Fees :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Fees> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Fees {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment's fields
          reader.rewind()
          // Depends on the fees object having been buffered by Fees.obj(true) in BdpCostsAndFees,
          // since the rewind above needs it.
          val allFeesFragment =
              AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.fromJson(reader,
              customScalarAdapters)
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Fees(__typename!!, allFeesFragment)
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Fees
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Fragment fields are appended to the object that already holds __typename, so both end
          // up as siblings in one JSON object.
          AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.toJson(writer, customScalarAdapters,
              value.allFeesFragment)
        }
    }

    /**
     * Selector object used by Bed; it carries __typename plus the fields of BdpSelectorFragment.
     */
    public object Selector :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment's fields
          reader.rewind()
          // The fragment reads the same buffered object again, so its fields are not lost even
          // though the loop above skipped them.
          val bdpSelectorFragment =
              BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.fromJson(reader,
              customScalarAdapters)
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector(__typename!!, bdpSelectorFragment)
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.toJson(writer,
              customScalarAdapters, value.bdpSelectorFragment)
        }
    }

    /**
     * Same shape as Selector but builds the Selector1 model used by Unit; both share
     * BdpSelectorFragment for their fields.
     */
    public object Selector1 :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector1> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector1 {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment's fields
          reader.rewind()
          // Needs the buffering from Selector1.obj(true) in Unit for the rewind above to work.
          val bdpSelectorFragment =
              BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.fromJson(reader,
              customScalarAdapters)
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector1(__typename!!, bdpSelectorFragment)
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector1
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.toJson(writer,
              customScalarAdapters, value.bdpSelectorFragment)
        }
    }

    /**
     * Holds the optional beds and units lists that BdpCostsAndFees reads unbuffered.
     */
    public object Selectors :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selectors> {
        private val RESPONSE_NAMES: List<String> = listOf("beds", "units")

        /**
         * Unlike the other adapters, both fields may stay null, so a selectors object with neither
         * name still yields Selectors(null, null).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selectors {
          var beds: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Bed>? = null
          var units: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Unit>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() accepts JSON null for the whole list, while list() and obj() require
              // each element to be a non-null Bed object.
              0 -> beds = Bed.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
              1 -> units = Unit.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selectors(
            beds = beds,
            units = units
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selectors
        ) {
          writer.name("beds")
          // A null beds value is written as JSON null; a list is written as an array with each Bed
          // wrapped in its own braces.
          Bed.obj().list().nullable().toJson(writer,
              customScalarAdapters, value.beds)
          writer.name("units")
          Unit.obj().list().nullable().toJson(writer,
              customScalarAdapters, value.units)
        }
    }

    /**
     * Reads one element of the units list: a bed count, a unitZpid string and a selector.
     */
    public object Unit :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Unit> {
        private val RESPONSE_NAMES: List<String> = listOf("numBeds", "unitZpid", "selector")

        /**
         * Example: {"unitZpid":"u1","numBeds":1,"selector":{...}} returns 1, then 0, then 2, then
         * -1, so input order does not matter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Unit {
          var numBeds: Int? = null
          var unitZpid: String? = null
          var selector: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Selector1? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> numBeds = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> unitZpid = StringAdapter.fromJson(reader, customScalarAdapters)
              // Buffered because Selector1 rewinds to hand the object to BdpSelectorFragment.
              2 -> selector = Selector1.obj(true).fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // All three fields are required; any missing one throws a NullPointerException here.
          return com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Unit(
            numBeds = numBeds!!,
            unitZpid = unitZpid!!,
            selector = selector!!
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpCostsAndFees.Unit
        ) {
          // Fields are written in RESPONSE_NAMES order, regardless of the order they had when
          // read.
          writer.name("numBeds")
          IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
          writer.name("unitZpid")
          StringAdapter.toJson(writer, customScalarAdapters, value.unitZpid)
          writer.name("selector")
          Selector1.obj(true).toJson(writer,
              customScalarAdapters, value.selector)
        }
    }
}
