/*
 * Converts the fee fragment of a GraphQL response between JSON and Kotlin objects, with one
 * adapter object for each nested shape. FeeFragment.fromJson reads the top-level fields and passes
 * nested objects to Amount, Counter and Option, and Option in turn passes its amount to Amount1.
 * Each nested adapter is wrapped by obj(), which handles the enclosing braces. Every fromJson
 * fills local variables field by field in a loop keyed on the position of the name in its
 * RESPONSE_NAMES list, then builds the data class. Each toJson writes the same fields back in list
 * order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.FeeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FeeType_ResponseAdapter

object FeeFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the amount range attached directly to a fee; all three fields are nullable, so a
   * missing or null field stays null.
   */
  @StabilityInferred(parameters = 0)
  object Amount : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount> {
    /**
     * Expects the reader to be inside the object already, because callers wrap this adapter in
     * obj(), which handles the object's begin and end. selectName gives the position of the next
     * field name in RESPONSE_NAMES, so "min" yields 1 and lands in _min. Any other result ends the
     * loop, and whatever fields were read by then are used.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    /**
     * Writes only name and value pairs, so the caller must have opened the enclosing object; null
     * values are written through the nullable adapters rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)

      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    /**
     * The order must match the when branches in fromJson, because selectName returns an index into
     * this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")
  }

  /**
   * Same shape as Amount but builds the separate Amount1 type, which Option uses for its own
   * amount.
   */
  @StabilityInferred(parameters = 0)
  object Amount1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount1 {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount1(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount1) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)

      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")
  }

  /**
   * min is required and max is optional, so min is read with the non-null IntAdapter.
   */
  @StabilityInferred(parameters = 0)
  object Counter : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Counter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Counter {
      var _min: Int? = null
      var _max: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "min" never appeared, _min is still null and !! throws NullPointerException, so such a
      // response fails instead of yielding a Counter.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Counter(
        min = _min!!,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Counter) {
      writer.name("min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    private val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Top-level adapter: four fields are required (type, displayName, amount, counter) and three may
   * be absent or null.
   */
  @StabilityInferred(parameters = 0)
  object FeeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment {
      var type: FeeType? = null
      var displayName: String? = null
      var zillowDisclaimers: List<String>? = null
      var partnerDisclaimer: String? = null
      var amount: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount? = null
      var counter: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Counter? = null
      var options: List<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoding of FeeType is delegated to its own response adapter.
          0 -> type = FeeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, while each element is read with the non-null
          // StringAdapter.
          2 -> zillowDisclaimers = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> partnerDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Amount so that the object braces are consumed around its fields.
          4 -> amount = Amount.obj().fromJson(reader,
              customScalarAdapters)
          5 -> counter = Counter.obj().fromJson(reader,
              customScalarAdapters)
          // Each element of the options array is decoded as an Option object, and the whole list
          // may be null.
          6 -> options = Option.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field was absent or null, so a fee missing
      // type, displayName, amount or counter cannot be built.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment(
        type = type!!,
        displayName = displayName!!,
        zillowDisclaimers = zillowDisclaimers,
        partnerDisclaimer = partnerDisclaimer,
        amount = amount!!,
        counter = counter!!,
        options = options
      )
    }

    /**
     * Fields are emitted in RESPONSE_NAMES order, so writing a value read by fromJson produces the
     * same field set, with nulls written explicitly for the optional fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment) {
      writer.name("type")
      FeeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("zillowDisclaimers")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.zillowDisclaimers)

      writer.name("partnerDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerDisclaimer)

      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)

      writer.name("counter")
      Counter.obj().toJson(writer, customScalarAdapters, value.counter)

      writer.name("options")
      Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    private val RESPONSE_NAMES: List<String> = listOf("type", "displayName", "zillowDisclaimers", "partnerDisclaimer", "amount", "counter", "options")
  }

  /**
   * Adapter for one entry of the options list; both its display name and its Amount1 are required.
   */
  @StabilityInferred(parameters = 0)
  object Option : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Option {
      var _displayName: String? = null
      var _amount: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Amount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the displayText field of Amount1, displayName here is read with the non-null
          // StringAdapter.
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = Amount1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if displayName or amount was absent from the object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Option(
        displayName = _displayName!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FeeFragment.Option) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("amount")
      Amount1.obj().toJson(writer, customScalarAdapters, value.amount)
    }

    private val RESPONSE_NAMES: List<String> = listOf("displayName", "amount")
  }
}
