/*
 * Converts the small selections of GetSearchRefinementPillsQuery between JSON and their model
 * classes, plus a helper that passes a fragment condition to Apollo's evaluate. Each adapter's
 * fromJson walks the object's fields by index into nullable locals and builds the model once the
 * object has no more fields. Its toJson writes every field, nulls included, in a fixed order.
 * Neither side opens or closes the object's braces; an obj() wrapper does that, as the
 * rental-applications adapter does for its nested field. Scalars use Apollo's nullable built-in
 * adapters, and enums use their generated response adapters made nullable.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchViewType_ResponseAdapter

/** Whether the fragment [expression] stands for applies to an object of [typename], in the call form FilterValue uses. */
internal fun evaluate(
  expression: BooleanExpression<BTerm>,
  variables: Set<String>,
  typename: String?,
  adapterContext: AdapterContext,
  path: List<Any>?,
): Boolean = expression.evaluate(variables, typename, adapterContext, path)

// The adapters of GetSearchRefinementPillsQuery's selections that no other file declares, in the
// form of the split adapters beside them: each reads and writes its fields in selection order.

object `GetSearchRefinementPillsQuery_ResponseAdapter$YearBuilt` : Adapter<GetSearchRefinementPillsQuery.YearBuilt> {
  // The indexes that selectName returns point into this list, so the when branches below depend on
  // its order.
  private val RESPONSE_NAMES = listOf("min", "max")

  // Fields may come in any order, and a field absent from the JSON leaves its local null, so
  // {"max": 2010} gives YearBuilt(min = null, max = 2010).
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.YearBuilt {
    var _min: Int? = null
    var _max: Int? = null
    // The -1 that selectName returns once the object has no more fields falls to else and ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing field both end as null here.
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.YearBuilt(min = _min, max = _max)
  }

  // Both fields are always written, a null one as JSON null, so YearBuilt(null, 2010) becomes
  // "min": null, "max": 2010.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.YearBuilt) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * Same min/max read and write as YearBuilt; each bound is nullable on its own, so a range with
 * only a lower bound round-trips as min set and max null.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$LotSizeSqft` : Adapter<GetSearchRefinementPillsQuery.LotSizeSqft> {
  private val RESPONSE_NAMES = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.LotSizeSqft {
    var _min: Int? = null
    var _max: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // A repeated name overwrites the earlier value, so the last one read wins.
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Built with named arguments, so the model's constructor order does not matter here.
    return GetSearchRefinementPillsQuery.LotSizeSqft(min = _min, max = _max)
  }

  /**
   * Writes min before max, whatever order fromJson saw them in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.LotSizeSqft) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * A further copy of the min/max pattern; these adapters share no code, so a change to how ranges
 * are read must be made in each one.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$LivingAreaSqft` : Adapter<GetSearchRefinementPillsQuery.LivingAreaSqft> {
  private val RESPONSE_NAMES = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.LivingAreaSqft {
    var _min: Int? = null
    var _max: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The model is built only after the whole object is read, with whatever bounds were found.
    return GetSearchRefinementPillsQuery.LivingAreaSqft(min = _min, max = _max)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.LivingAreaSqft) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * GetSoldInLastFilterInput sends only max, but this response model holds both bounds, so a min
 * missing from the JSON reads as null.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$SoldInLast` : Adapter<GetSearchRefinementPillsQuery.SoldInLast> {
  private val RESPONSE_NAMES = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.SoldInLast {
    var _min: Int? = null
    var _max: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.SoldInLast(min = _min, max = _max)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.SoldInLast) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * The general integer range, with the same mapping of index 0 to min and index 1 to max.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxInt` : Adapter<GetSearchRefinementPillsQuery.MinMaxInt> {
  private val RESPONSE_NAMES = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.MinMaxInt {
    var _min: Int? = null
    var _max: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required: every property passed to MinMaxInt here may be null.
    return GetSearchRefinementPillsQuery.MinMaxInt(min = _min, max = _max)
  }

  /**
   * Writes the same two keys it reads, so its output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.MinMaxInt) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * GraphQL Float values arrive as Kotlin Double, so this range holds Doubles read and written by
 * NullableDoubleAdapter.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxFloat` : Adapter<GetSearchRefinementPillsQuery.MinMaxFloat> {
  private val RESPONSE_NAMES = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.MinMaxFloat {
    // For example, {"min": 1.5} gives MinMaxFloat(min = 1.5, max = null).
    var _min: Double? = null
    var _max: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.MinMaxFloat(min = _min, max = _max)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.MinMaxFloat) {
    writer.name("min")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}

/**
 * Four independent bounds indexed 0 to 3 as RESPONSE_NAMES lists them; each may be null, so a box
 * with only some edges known is kept as it is.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$ViewPortLocation` : Adapter<GetSearchRefinementPillsQuery.ViewPortLocation> {
  private val RESPONSE_NAMES = listOf("minX", "maxX", "minY", "maxY")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.ViewPortLocation {
    var _minX: Double? = null
    var _maxX: Double? = null
    var _minY: Double? = null
    var _maxY: Double? = null
    while (true) {
      // selectName's index picks the local, so swapping two names in RESPONSE_NAMES without
      // swapping these branches would put X values into Y.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _minX = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _maxX = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> _minY = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _maxY = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.ViewPortLocation(minX = _minX, maxX = _maxX, minY = _minY, maxY = _maxY)
  }

  /**
   * Writes the X bounds and then the Y bounds, in the order RESPONSE_NAMES lists.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.ViewPortLocation) {
    writer.name("minX")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minX)
    writer.name("maxX")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxX)
    writer.name("minY")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minY)
    writer.name("maxY")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxY)
  }
}

/**
 * A single-field wrapper whose value is a BooleanFilterValue enum.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$UtilitiesIncluded` : Adapter<GetSearchRefinementPillsQuery.UtilitiesIncluded> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.UtilitiesIncluded {
    var _value: com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The enum adapter is made nullable so that a JSON null gives null instead of reaching the
        // enum adapter.
        0 -> _value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty object gives UtilitiesIncluded(value = null).
    return GetSearchRefinementPillsQuery.UtilitiesIncluded(value = _value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.UtilitiesIncluded) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * Same shape and adapters as UtilitiesIncluded, for its own model type.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$SingleStoryOnly` : Adapter<GetSearchRefinementPillsQuery.SingleStoryOnly> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.SingleStoryOnly {
    var _value: com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.SingleStoryOnly(value = _value)
  }

  /**
   * A null value is written as JSON null by the nullable wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.SingleStoryOnly) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * A single nullable Int under "value"; {} and {"value": null} both give LoanTerm(value = null).
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$LoanTerm` : Adapter<GetSearchRefinementPillsQuery.LoanTerm> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.LoanTerm {
    var _value: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.LoanTerm(value = _value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.LoanTerm) {
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * A single nullable String under "value", passed through exactly as read.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$Keyword` : Adapter<GetSearchRefinementPillsQuery.Keyword> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.Keyword {
    var _value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.Keyword(value = _value)
  }

  /**
   * Writes "value" even when it is null, so the key is always present in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.Keyword) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * Same as Keyword, but for the StringValue model.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$StringValue` : Adapter<GetSearchRefinementPillsQuery.StringValue> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.StringValue {
    var _value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.StringValue(value = _value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.StringValue) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * value is a SearchViewType enum read through its generated response adapter.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$View` : Adapter<GetSearchRefinementPillsQuery.View> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.View {
    var _value: com.galvedex.android.webservices.queries.zggraph.type.SearchViewType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = SearchViewType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.View(value = _value)
  }

  /**
   * The enum is written through the same adapter that read it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.View) {
    writer.name("value")
    SearchViewType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * value is a ListingStatusType enum, handled as in View.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$ListingStatus` : Adapter<GetSearchRefinementPillsQuery.ListingStatus> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.ListingStatus {
    var _value: com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = ListingStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.ListingStatus(value = _value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.ListingStatus) {
    writer.name("value")
    ListingStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
}

/**
 * The only adapter here with a nested object. Its one field is parsed by the
 * AcceptsRentalApplications adapter, wrapped first in obj() so the nested braces are opened and
 * closed, then in nullable() so a JSON null gives a null field.
 */
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnAcceptsRentalApplicationsFilter` : Adapter<GetSearchRefinementPillsQuery.OnAcceptsRentalApplicationsFilter> {
  private val RESPONSE_NAMES = listOf("acceptsRentalApplications")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnAcceptsRentalApplicationsFilter {
    var _acceptsRentalApplications: GetSearchRefinementPillsQuery.AcceptsRentalApplications? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _acceptsRentalApplications = AcceptsRentalApplications.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The model holds the nested object, not its fields, so callers reach through
    // acceptsRentalApplications.
    return GetSearchRefinementPillsQuery.OnAcceptsRentalApplicationsFilter(acceptsRentalApplications = _acceptsRentalApplications)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnAcceptsRentalApplicationsFilter) {
    writer.name("acceptsRentalApplications")
    // The nested object is written inside its own braces by the same obj() wrapper, or as null.
    AcceptsRentalApplications.obj().nullable().toJson(writer, customScalarAdapters, value.acceptsRentalApplications)
  }
}
