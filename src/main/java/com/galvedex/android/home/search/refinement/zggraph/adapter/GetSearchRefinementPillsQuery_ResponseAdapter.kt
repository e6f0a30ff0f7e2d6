/*
 * Converts the JSON of the search-refinement pills query response to and from its nested Kotlin
 * model types, with one singleton Adapter per type. Each fromJson walks the fields of an object
 * its caller has already opened, matches each name against that adapter's RESPONSE_NAMES, and
 * hands the value to a scalar, enum or nested object adapter. Fields that never appear stay null.
 * Each toJson writes every field name in a fixed order, nulls included, again inside an object the
 * caller opens. Nested object values go through obj().nullable(), which opens and closes the child
 * object and turns a JSON null into a Kotlin null.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetsAllowed_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyStatusType_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetSearchRefinementPillsQuery_ResponseAdapter {
    /**
     * Reads and writes the interest-rate filter variant, whose only field holds a nested object
     * rather than a scalar.
     */
    object OnInterestRateFilter : Adapter<GetSearchRefinementPillsQuery.OnInterestRateFilter> {
        /**
         * A name's position in this list is the number selectName returns, so the list must stay
         * aligned with the when branches; here "interestRate" maps to 0.
         */
        private val RESPONSE_NAMES: List<String> = listOf("interestRate")
        /**
         * Expects the reader to be inside the object already, as obj() arranges. The result has
         * interestRate null when the field is absent or is JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnInterestRateFilter {
            var interestRate: GetSearchRefinementPillsQuery.InterestRate? = null

            // Any selectName result other than a listed index ends the loop. A field that appears
            // twice is simply overwritten, so the last occurrence wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the nested adapter begin and end the child object itself.
                    // nullable() returns null for a JSON null instead of passing it to the object
                    // adapter.
                    0 -> interestRate = `GetSearchRefinementPillsQuery_ResponseAdapter$InterestRate`.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The model is built only after the loop, so it receives the last value read for each
            // field, or null for fields never seen.
            return GetSearchRefinementPillsQuery.OnInterestRateFilter(
                interestRate = interestRate
            )
        }

        /**
         * Writes only the field name and value. The enclosing beginObject and endObject come from
         * whatever wraps this adapter, such as obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnInterestRateFilter) {
            writer.name("interestRate")
            // A null interestRate is still written, as an explicit JSON null, so the field appears
            // in every output.
            `GetSearchRefinementPillsQuery_ResponseAdapter$InterestRate`.obj().nullable().toJson(writer, customScalarAdapters, value.interestRate)
        }
    }

    /**
     * Follows the same single-field pattern for the keyword variant. If fields are added, the name
     * list and the when branches must change together.
     */
    object OnKeywordFilter : Adapter<GetSearchRefinementPillsQuery.OnKeywordFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("keyword")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnKeywordFilter {
            var keyword: GetSearchRefinementPillsQuery.Keyword? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The keyword value is a nested object, so it needs the same obj().nullable()
                    // wrapping as the interest rate above.
                    0 -> keyword = `GetSearchRefinementPillsQuery_ResponseAdapter$Keyword`.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnKeywordFilter(
                keyword = keyword
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnKeywordFilter) {
            writer.name("keyword")
            `GetSearchRefinementPillsQuery_ResponseAdapter$Keyword`.obj().nullable().toJson(writer, customScalarAdapters, value.keyword)
        }
    }

    /**
     * Handles the living-area variant; a missing livingAreaSqft field leaves the model's value
     * null rather than failing the read.
     */
    object OnLivingAreaSizeFilter : Adapter<GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("livingAreaSqft")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter {
            var livingAreaSqft: GetSearchRefinementPillsQuery.LivingAreaSqft? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> livingAreaSqft = `GetSearchRefinementPillsQuery_ResponseAdapter$LivingAreaSqft`.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter(
                livingAreaSqft = livingAreaSqft
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter
        ) {
            writer.name("livingAreaSqft")
            // Writes the nested livingAreaSqft object, or an explicit null, under the same name
            // the reader matches.
            `GetSearchRefinementPillsQuery_ResponseAdapter$LivingAreaSqft`.obj().nullable().toJson(writer, customScalarAdapters, value.livingAreaSqft)
        }
    }

    /**
     * Handles the loan-term variant, again with a single nested-object field at index 0.
     */
    object OnLoanTermFilter : Adapter<GetSearchRefinementPillsQuery.OnLoanTermFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("loanTerm")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLoanTermFilter {
            var loanTerm: GetSearchRefinementPillsQuery.LoanTerm? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> loanTerm = `GetSearchRefinementPillsQuery_ResponseAdapter$LoanTerm`.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLoanTermFilter(
                loanTerm = loanTerm
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnLoanTermFilter
        ) {
            writer.name("loanTerm")
            `GetSearchRefinementPillsQuery_ResponseAdapter$LoanTerm`.obj().nullable().toJson(writer, customScalarAdapters, value.loanTerm)
        }
    }

    /**
     * Handles the lot-size variant; reading and writing use the same "lotSizeSqft" name, so a
     * written object reads back to an equal model.
     */
    object OnLotSizeFilter : Adapter<GetSearchRefinementPillsQuery.OnLotSizeFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("lotSizeSqft")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLotSizeFilter {
            var lotSizeSqft: GetSearchRefinementPillsQuery.LotSizeSqft? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lotSizeSqft = `GetSearchRefinementPillsQuery_ResponseAdapter$LotSizeSqft`.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLotSizeFilter(
                lotSizeSqft = lotSizeSqft
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnLotSizeFilter) {
            writer.name("lotSizeSqft")
            `GetSearchRefinementPillsQuery_ResponseAdapter$LotSizeSqft`.obj().nullable().toJson(writer, customScalarAdapters, value.lotSizeSqft)
        }
    }

    /**
     * Handles the basement-status variant. Its nested adapter is named without the backtick form
     * used above.
     */
    object OnNamedBasementStatusFilter : Adapter<GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("basementStatus")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter {
            var basementStatus: GetSearchRefinementPillsQuery.BasementStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BasementStatus here resolves to an Adapter, since obj() is applied to it,
                    // not to the model type. The model type is the one written with the
                    // GetSearchRefinementPillsQuery qualifier.
                    0 -> basementStatus = BasementStatus.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter(
                basementStatus = basementStatus
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter
        ) {
            writer.name("basementStatus")
            BasementStatus.obj().nullable().toJson(writer, customScalarAdapters, value.basementStatus)
        }
    }

    /**
     * Handles the boolean filter variant. booleanValue is still a nested object, not a raw JSON
     * boolean, because it is read through obj().
     */
    object OnNamedBooleanFilter : Adapter<GetSearchRefinementPillsQuery.OnNamedBooleanFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("booleanValue")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedBooleanFilter {
            var booleanValue: GetSearchRefinementPillsQuery.BooleanValue? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // As with BasementStatus, the unqualified BooleanValue names an adapter. The
                    // model type of the same simple name is reached only through the
                    // GetSearchRefinementPillsQuery qualifier.
                    0 -> booleanValue = BooleanValue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnNamedBooleanFilter(
                booleanValue = booleanValue
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedBooleanFilter) {
            writer.name("booleanValue")
            BooleanValue.obj().nullable().toJson(writer, customScalarAdapters, value.booleanValue)
        }
    }

  /**
   * Handles the viewport-location variant in the same single-field, nested-object shape.
   */
  @StabilityInferred(parameters = 0)
  object OnViewPortLocationFilter :
      Adapter<GetSearchRefinementPillsQuery.OnViewPortLocationFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("viewPortLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.OnViewPortLocationFilter {
      var _viewPortLocation: GetSearchRefinementPillsQuery.ViewPortLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewPortLocation =
              `GetSearchRefinementPillsQuery_ResponseAdapter$ViewPortLocation`.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without viewPortLocation yields a filter whose location is null rather than an
      // error.
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnViewPortLocationFilter(viewPortLocation = _viewPortLocation)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.OnViewPortLocationFilter
    ) {
      writer.name("viewPortLocation")
      `GetSearchRefinementPillsQuery_ResponseAdapter$ViewPortLocation`.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewPortLocation)
    }
  }

  /**
   * Handles the waterfront variant. isWaterFront is read as a nested object, not as a bare JSON
   * boolean.
   */
  @StabilityInferred(parameters = 0)
  object OnWaterFrontFilter :
      Adapter<GetSearchRefinementPillsQuery.OnWaterFrontFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("isWaterFront")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.OnWaterFrontFilter {
      var _isWaterFront: GetSearchRefinementPillsQuery.IsWaterFront? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isWaterFront =
              `GetSearchRefinementPillsQuery_ResponseAdapter$IsWaterFront`.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnWaterFrontFilter(isWaterFront = _isWaterFront)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.OnWaterFrontFilter
    ) {
      writer.name("isWaterFront")
      // The value is written through the same nested adapter used for reading, keeping the two
      // directions symmetric.
      `GetSearchRefinementPillsQuery_ResponseAdapter$IsWaterFront`.obj().nullable().toJson(writer, customScalarAdapters,
          value.isWaterFront)
    }
  }

  /**
   * Handles the year-built variant, whose single yearBuilt field is a nested object.
   */
  @StabilityInferred(parameters = 0)
  object OnYearBuiltFilter :
      Adapter<GetSearchRefinementPillsQuery.OnYearBuiltFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("yearBuilt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.OnYearBuiltFilter {
      // Starts as null so that an object lacking yearBuilt still produces a model.
      var _yearBuilt: GetSearchRefinementPillsQuery.YearBuilt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yearBuilt =
              `GetSearchRefinementPillsQuery_ResponseAdapter$YearBuilt`.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnYearBuiltFilter(yearBuilt = _yearBuilt)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.OnYearBuiltFilter
    ) {
      writer.name("yearBuilt")
      `GetSearchRefinementPillsQuery_ResponseAdapter$YearBuilt`.obj().nullable().toJson(writer, customScalarAdapters,
          value.yearBuilt)
    }
  }

  /**
   * Reads a min/max pair of plain nullable integers rather than nested objects, so no obj()
   * wrapper is involved for the values.
   */
  @StabilityInferred(parameters = 0)
  object ParkingSpots : Adapter<GetSearchRefinementPillsQuery.ParkingSpots> {
    /**
     * Index 0 is min and index 1 is max. For {"max": 4, "min": 1}, selectName returns 1 then 0,
     * giving min = 1 and max = 4, so field order in the input does not matter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.ParkingSpots {
      var _min: Int? = null
      var _max: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter returns null for a JSON null. An open-ended range such as {"min":
          // 2, "max": null} therefore keeps max null, just as an absent field would.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.ParkingSpots(min = _min, max = _max)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.ParkingSpots
    ) {
      // Always writes min before max, whatever order the input used, and writes both even when
      // null. The example above comes out as {"min": 1, "max": 4}.
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Wraps the pets-allowed enum in an object with a single "value" field. Inside this adapter, the
   * simple name PetsAllowed means this object itself.
   */
  @StabilityInferred(parameters = 0)
  object PetsAllowed : Adapter<GetSearchRefinementPillsQuery.PetsAllowed> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.PetsAllowed {
      // The enum type is spelled out in full because the bare name PetsAllowed would resolve to
      // this adapter object, not to the enum.
      var _value: com.galvedex.android.webservices.queries.zggraph.type.PetsAllowed? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null. Every other value is decoded by
          // PetsAllowed_ResponseAdapter.
          0 -> _value =
              PetsAllowed_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.PetsAllowed(value = _value)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.PetsAllowed
    ) {
      writer.name("value")
      // value.value is the enum held by the model, written back through the same enum adapter used
      // for reading.
      PetsAllowed_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Same min/max integer shape as ParkingSpots, kept as a separate adapter because it produces a
   * different model type.
   */
  @StabilityInferred(parameters = 0)
  object Price : Adapter<GetSearchRefinementPillsQuery.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.Price {
      var _min: Int? = null
      var _max: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both bounds are optional. For {"min": 100000} the loop sets min, then ends when no
          // further listed name is found, and max stays null.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.Price(min = _min, max = _max)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.Price
    ) {
      // Writes min then max, each as an explicit null when unset. The input {"min": 100000}
      // therefore comes out as {"min": 100000, "max": null}.
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Wraps a PropertyStatusType enum in a single "value" field, mirroring the pets-allowed adapter.
   */
  @StabilityInferred(parameters = 0)
  object PropStatus : Adapter<GetSearchRefinementPillsQuery.PropStatus> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.PropStatus {
      var _value: PropertyStatusType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum decoding is left entirely to PropertyStatusType_ResponseAdapter. nullable() only
          // adds handling for JSON null.
          0 -> _value =
              PropertyStatusType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.PropStatus(value = _value)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.PropStatus
    ) {
      writer.name("value")
      PropertyStatusType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.value)
    }
  }

  /**
   * Region's value is untyped. NullableAnyAdapter reads whatever JSON appears (string, number,
   * boolean, list or map) and writes it back the same way, so callers must check its runtime type.
   */
  @StabilityInferred(parameters = 0)
  object Region : Adapter<GetSearchRefinementPillsQuery.Region> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchRefinementPillsQuery.Region {
      var _value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No schema type constrains this field, so any JSON value is accepted here and passed
          // into the model unchanged.
          0 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.Region(value = _value)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSearchRefinementPillsQuery.Region
    ) {
      writer.name("value")
      // Writes the untyped value back out; a null becomes an explicit JSON null, consistent with
      // the other adapters.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
