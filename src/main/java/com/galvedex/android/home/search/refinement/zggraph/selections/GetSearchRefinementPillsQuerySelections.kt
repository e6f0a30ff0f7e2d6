/*
 * Declares, as immutable Apollo selection lists, the field tree that this query reads from the
 * response, with the GraphQL type and nullability of each field. The tree is built from the bottom
 * up. Leaf lists of scalar or enum fields are wrapped into object fields, and those object fields
 * become the bodies of type-conditioned fragments. The fragments are then gathered into the two
 * polymorphic filter lists that hang under the root field. Only __root is public; every other list
 * exists to be nested into it, and the root field takes its three arguments from operation
 * variables.
 */
package com.galvedex.android.home.search.refinement.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusFilter
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilter
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.BoundingBoxFilter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CommuteTimeFilter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreBucketFilter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.CustomFilter
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.DateFilter
import com.galvedex.android.webservices.queries.zggraph.type.FloatFilter
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HOAFeeFilter
import com.galvedex.android.webservices.queries.zggraph.type.HomeTypeFilter
import com.galvedex.android.webservices.queries.zggraph.type.IntegerFilter
import com.galvedex.android.webservices.queries.zggraph.type.LabeledGenericSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusFilter
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.LongFilter
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxFloatFilter
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilter
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowed
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyStatusFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementEntity
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementResult
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.StringFilter
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay
import com.galvedex.android.webservices.queries.zggraph.type.ViewFilter

/**
 * Each property is a read-only List built once, when the object is first used. Initializers run in
 * declaration order, so a list must be declared above every list that nests it; that is why the
 * leaves come first and __root comes last.
 */
@StabilityInferred(parameters = 0)
object GetSearchRefinementPillsQuerySelections {
  /**
   * Baths bounds are GraphQLFloat without notNull, so either bound may be null, and fractional
   * values such as min 1.5 with max 2.5 can be expressed, unlike the Int ranges below.
   */
  private val __baths: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The baths field has the object type MinMaxFloatFilter, so its subfields have to be supplied
   * through selections(__baths) rather than read as a scalar.
   */
  private val __onBathsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "baths",
      type = MinMaxFloatFilter.type
    ).selections(__baths).build()
  )

  /**
   * Integer bounds for beds. Since neither field is notNull, a response with min 2 and max null
   * fits these types.
   */
  private val __beds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This is the BedsFilter fragment body. It uses the same MinMaxIntFilter type as price and
   * several other ranges, but each range has its own copy of the min/max leaf list.
   */
  private val __onBedsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = MinMaxIntFilter.type
    ).selections(__beds).build()
  )

  /**
   * GraphQLInt is a signed 32-bit value under the GraphQL spec, so a price bound above 2147483647
   * cannot be carried by these fields.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is PriceFilter; price is then expanded through
   * __price.
   */
  private val __onPriceFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = MinMaxIntFilter.type
    ).selections(__price).build()
  )

  /**
   * HOA fee bounds come with a nullable includeNoHoaData flag. This is the only min/max list in
   * this object that has a third field.
   */
  private val __hoaFeePerMonth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "includeNoHoaData",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * This body uses HOAFeeFilter rather than MinMaxIntFilter because __hoaFeePerMonth selects the
   * extra includeNoHoaData field.
   */
  private val __onNamedHOAFeeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hoaFeePerMonth",
      type = HOAFeeFilter.type
    ).selections(__hoaFeePerMonth).build()
  )

  /**
   * Nullable integer min and max, selected under the range field of the next list.
   */
  private val __daysOnZillow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The name string given to the builder, not the Kotlin property name, is what response keys are
   * matched against, so it must keep the schema's exact spelling.
   */
  private val __onDaysOnZillowFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daysOnZillow",
      type = MinMaxIntFilter.type
    ).selections(__daysOnZillow).build()
  )

  /**
   * soldInLast is an object with bounds, not a bare number, so an entry that sets only max still
   * arrives as an object whose min is null.
   */
  private val __soldInLast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is SoldInLastFilter.
   */
  private val __onSoldInLastFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soldInLast",
      type = MinMaxIntFilter.type
    ).selections(__soldInLast).build()
  )

  /**
   * Parking spot bounds are whole numbers, unlike the Float bounds used for baths.
   */
  private val __parkingSpots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is ParkingSpotsFilter.
   */
  private val __onParkingSpotsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingSpots",
      type = MinMaxIntFilter.type
    ).selections(__parkingSpots).build()
  )

  /**
   * The bounds are plain Ints. This tree only names and types fields; it performs no unit
   * conversion.
   */
  private val __livingAreaSqft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The type condition and the field name differ here (LivingAreaSizeFilter versus
   * livingAreaSqft), and each must stay as the schema spells it.
   */
  private val __onLivingAreaSizeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livingAreaSqft",
      type = MinMaxIntFilter.type
    ).selections(__livingAreaSqft).build()
  )

  /**
   * Lot size uses the same nullable Int pair as living area, but it is kept as a separate list
   * attached to its own field.
   */
  private val __lotSizeSqft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is LotSizeFilter.
   */
  private val __onLotSizeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotSizeSqft",
      type = MinMaxIntFilter.type
    ).selections(__lotSizeSqft).build()
  )

  /**
   * Year bounds are nullable Ints. For example, min 1990 with max null is a valid response under
   * these types.
   */
  private val __yearBuilt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is YearBuiltFilter.
   */
  private val __onYearBuiltFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yearBuilt",
      type = MinMaxIntFilter.type
    ).selections(__yearBuilt).build()
  )

  /**
   * value is a single nullable String, not a list, so one KeywordFilter entry carries at most one
   * keyword.
   */
  private val __keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * StringFilter is also the type behind stringValue in custom filters, but here it is expanded
   * through its own leaf list.
   */
  private val __onKeywordFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keyword",
      type = StringFilter.type
    ).selections(__keyword).build()
  )

  /**
   * Nullable Int bounds for the rental payment range.
   */
  private val __rentalMonthlyPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The sale payment range further down has the same shape under a different field name and type
   * condition, so the two never meet in one parsed entry.
   */
  private val __onRentalMonthlyPaymentFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalMonthlyPayment",
      type = MinMaxIntFilter.type
    ).selections(__rentalMonthlyPayment).build()
  )

  /**
   * The availability value is typed with the schema's Date type, not GraphQLString.
   */
  private val __rentalAvailabilityDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Date.type
    ).build()
  )

  /**
   * This body shares DateFilter with the dateValue field of custom filters, but it selects through
   * __rentalAvailabilityDate.
   */
  private val __onRentalAvailabilityDateFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalAvailabilityDate",
      type = DateFilter.type
    ).selections(__rentalAvailabilityDate).build()
  )

  /**
   * value has the PetsAllowed type and is nullable, so an entry may carry the filter object with
   * no value set.
   */
  private val __petsAllowed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = PetsAllowed.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedPetsAllowedFilter.
   */
  private val __onNamedPetsAllowedFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "petsAllowed",
      type = PetsAllowedFilter.type
    ).selections(__petsAllowed).build()
  )

  /**
   * Long is written fully qualified because an unqualified Long would resolve to kotlin.Long,
   * which has no type property. The same holds for every Long leaf in this object.
   */
  private val __region: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build()
  )

  /**
   * LongFilter wraps one nullable value, so a RegionFilter entry holds a single Long, not a list.
   */
  private val __onRegionFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "region",
      type = LongFilter.type
    ).selections(__region).build()
  )

  /**
   * A single nullable Long, selected under the school field.
   */
  private val __school: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build()
  )

  /**
   * SchoolDistrictFilter below has the same LongFilter shape but a different type condition, so
   * both can appear in one filters list without ambiguity.
   */
  private val __onSchoolFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "school",
      type = LongFilter.type
    ).selections(__school).build()
  )

  /**
   * Nullable Int bounds for saleMonthlyPayment.
   */
  private val __saleMonthlyPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is SaleMonthlyPaymentFilter.
   */
  private val __onSaleMonthlyPaymentFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saleMonthlyPayment",
      type = MinMaxIntFilter.type
    ).selections(__saleMonthlyPayment).build()
  )

  /**
   * A single nullable Long for schoolDistrict.
   */
  private val __schoolDistrict: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is SchoolDistrictFilter.
   */
  private val __onSchoolDistrictFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schoolDistrict",
      type = LongFilter.type
    ).selections(__schoolDistrict).build()
  )

  /**
   * Int bounds for the generic range variant of a custom filter. This list is reached only through
   * filterValue, never directly from filters.
   */
  private val __minMaxInt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This is the body of NamedMinMaxIntFilter, one of the seven fragments in __filterValue.
   */
  private val __onNamedMinMaxIntFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minMaxInt",
      type = MinMaxIntFilter.type
    ).selections(__minMaxInt).build()
  )

  /**
   * Float bounds for the generic float range variant; both bounds may be null.
   */
  private val __minMaxFloat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Selected when filterValue's __typename is NamedMinMaxFloatFilter.
   */
  private val __onNamedMinMaxFloatFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minMaxFloat",
      type = MinMaxFloatFilter.type
    ).selections(__minMaxFloat).build()
  )

  /**
   * value is typed BooleanFilterValue rather than GraphQLBoolean. The same one-field leaf recurs
   * for every BooleanFilter field below.
   */
  private val __booleanValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * Here the field is called booleanValue. The standalone BooleanFilter fragments in __filters use
   * the same type under their own field names.
   */
  private val __onNamedBooleanFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booleanValue",
      type = BooleanFilter.type
    ).selections(__booleanValue).build()
  )

  /**
   * A single nullable String for the generic string variant.
   */
  private val __stringValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selected when filterValue's __typename is NamedStringFilter.
   */
  private val __onNamedStringFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stringValue",
      type = StringFilter.type
    ).selections(__stringValue).build()
  )

  /**
   * A single nullable Int. Contrast this with the min/max pair of minMaxInt.
   */
  private val __intValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected when filterValue's __typename is NamedIntFilter.
   */
  private val __onNamedIntFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "intValue",
      type = IntegerFilter.type
    ).selections(__intValue).build()
  )

  /**
   * A single nullable Float for the generic float variant.
   */
  private val __floatValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Selected when filterValue's __typename is NamedFloatFilter.
   */
  private val __onNamedFloatFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floatValue",
      type = FloatFilter.type
    ).selections(__floatValue).build()
  )

  /**
   * A single value of the schema's Date type, nullable.
   */
  private val __dateValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Date.type
    ).build()
  )

  /**
   * Selected when filterValue's __typename is NamedDateFilter.
   */
  private val __onNamedDateFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dateValue",
      type = DateFilter.type
    ).selections(__dateValue).build()
  )

  /**
   * This is the polymorphic body of a custom filter's filterValue. The non-null __typename lets
   * the parser pick among the seven fragments. Each fragment lists exactly one possible type, so
   * an object matches at most one of them. For example, __typename NamedIntFilter yields
   * intValue.value and nothing else, while a typename that matches no condition yields only
   * __typename.
   */
  private val __filterValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedMinMaxIntFilter",
      possibleTypes = listOf("NamedMinMaxIntFilter")
    ).selections(__onNamedMinMaxIntFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedMinMaxFloatFilter",
      possibleTypes = listOf("NamedMinMaxFloatFilter")
    ).selections(__onNamedMinMaxFloatFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedBooleanFilter",
      possibleTypes = listOf("NamedBooleanFilter")
    ).selections(__onNamedBooleanFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedStringFilter",
      possibleTypes = listOf("NamedStringFilter")
    ).selections(__onNamedStringFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedIntFilter",
      possibleTypes = listOf("NamedIntFilter")
    ).selections(__onNamedIntFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedFloatFilter",
      possibleTypes = listOf("NamedFloatFilter")
    ).selections(__onNamedFloatFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedDateFilter",
      possibleTypes = listOf("NamedDateFilter")
    ).selections(__onNamedDateFilter).build()
  )

  /**
   * Both name and filterValue are notNull, so any custom object present carries both. The actual
   * value is found through whichever fragment matches filterValue's __typename.
   */
  private val __custom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filterValue",
      type = LabeledGenericSearchFilter.type.notNull()
    ).selections(__filterValue).build()
  )

  /**
   * custom is the only notNull field at the top of a __filters fragment, so an entry typed
   * NamedCustomFilter must come with its custom object.
   */
  private val __onNamedCustomFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "custom",
      type = CustomFilter.type.notNull()
    ).selections(__custom).build()
  )

  /**
   * Down payment uses the schema's Long type, whereas the price and payment ranges use GraphQLInt.
   */
  private val __downPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is DownPaymentFilter.
   */
  private val __onDownPaymentFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downPayment",
      type = LongFilter.type
    ).selections(__downPayment).build()
  )

  /**
   * loanTerm is a single nullable Int, not a range.
   */
  private val __loanTerm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is LoanTermFilter.
   */
  private val __onLoanTermFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loanTerm",
      type = IntegerFilter.type
    ).selections(__loanTerm).build()
  )

  /**
   * A single nullable value of the schema's Long type.
   */
  private val __annualIncome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is AnnualIncomeFilter.
   */
  private val __onAnnualIncomeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "annualIncome",
      type = LongFilter.type
    ).selections(__annualIncome).build()
  )

  /**
   * A Float value, so a rate such as 6.5 can be carried as is.
   */
  private val __interestRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is InterestRateFilter.
   */
  private val __onInterestRateFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interestRate",
      type = FloatFilter.type
    ).selections(__interestRate).build()
  )

  /**
   * Holds one nullable CreditScoreRangeBucket value, not a numeric min/max range.
   */
  private val __creditScoreBucket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CreditScoreRangeBucket.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedCreditScoreBucketFilter.
   */
  private val __onNamedCreditScoreBucketFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScoreBucket",
      type = CreditScoreBucketFilter.type
    ).selections(__creditScoreBucket).build()
  )

  /**
   * Both coordinates are notNull, so whenever destinationLatLong is present it carries a full
   * latitude and longitude pair, never just one of them.
   */
  private val __destinationLatLong: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * destinationLatLong and maxCommuteTimeInMinutes are notNull, while mode and timeOfDay may be
   * null. For example, a destination with a 30-minute limit and no mode or time of day is a valid
   * commute.
   */
  private val __commute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destinationLatLong",
      type = SearchAssistanceLocation.type.notNull()
    ).selections(__destinationLatLong).build(),
    CompiledField.Builder(
      name = "mode",
      type = CommuteMode.type
    ).build(),
    CompiledField.Builder(
      name = "timeOfDay",
      type = TimeOfTheDay.type
    ).build(),
    CompiledField.Builder(
      name = "maxCommuteTimeInMinutes",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * commute itself is nullable even though its destination and time limit are not. A null commute
   * is therefore valid, but a commute object lacking either of those is not.
   */
  private val __onNamedCommuteTimeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "commute",
      type = CommuteTimeFilter.type
    ).selections(__commute).build()
  )

  /**
   * The bounding box has four nullable Float edges. minX/maxX and minY/maxY are paired only by
   * name, and a box with an edge set to null still fits these types.
   */
  private val __viewPortLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minX",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxX",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minY",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxY",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is ViewPortLocationFilter.
   */
  private val __onViewPortLocationFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewPortLocation",
      type = BoundingBoxFilter.type
    ).selections(__viewPortLocation).build()
  )

  /**
   * A single nullable ListingStatusType value.
   */
  private val __listingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = ListingStatusType.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedListingStatusFilter.
   */
  private val __onNamedListingStatusFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingStatus",
      type = ListingStatusFilter.type
    ).selections(__listingStatus).build()
  )

  /**
   * One SearchHomeType value per entry, not a list of home types.
   */
  private val __homeType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = SearchHomeType.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedHomeTypeFilter.
   */
  private val __onNamedHomeTypeFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeType",
      type = HomeTypeFilter.type
    ).selections(__homeType).build()
  )

  /**
   * A single nullable BasementStatusType value.
   */
  private val __basementStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BasementStatusType.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedBasementStatusFilter.
   */
  private val __onNamedBasementStatusFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basementStatus",
      type = BasementStatusFilter.type
    ).selections(__basementStatus).build()
  )

  /**
   * A single nullable SearchViewType value.
   */
  private val __view: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = SearchViewType.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedViewFilter.
   */
  private val __onNamedViewFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "view",
      type = ViewFilter.type
    ).selections(__view).build()
  )

  /**
   * The field is named propStatus, while its type condition is NamedPropertyStatusFilter.
   */
  private val __propStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = PropertyStatusType.type
    ).build()
  )

  /**
   * Selected only for an entry whose __typename is NamedPropertyStatusFilter.
   */
  private val __onNamedPropertyStatusFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propStatus",
      type = PropertyStatusFilter.type
    ).selections(__propStatus).build()
  )

  /**
   * This is the first of the standalone BooleanFilter leaves. Each one selects only value, typed
   * BooleanFilterValue and nullable.
   */
  private val __seniorCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry with __typename SeniorCommunitiesFilter fills seniorCommunities.value; any other type
   * leaves it out.
   */
  private val __onSeniorCommunitiesFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seniorCommunities",
      type = BooleanFilter.type
    ).selections(__seniorCommunities).build()
  )

  private val __singleStoryOnly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed SingleStoryOnlyFilter yields singleStoryOnly.value.
   */
  private val __onSingleStoryOnlyFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "singleStoryOnly",
      type = BooleanFilter.type
    ).selections(__singleStoryOnly).build()
  )

  private val __isIncomeRestricted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition IncomeRestrictedFilter maps to the field isIncomeRestricted.
   */
  private val __onIncomeRestrictedFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isIncomeRestricted",
      type = BooleanFilter.type
    ).selections(__isIncomeRestricted).build()
  )

  private val __hasInUnitLaundry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed InUnitLaundryFilter yields hasInUnitLaundry.value.
   */
  private val __onInUnitLaundryFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasInUnitLaundry",
      type = BooleanFilter.type
    ).selections(__hasInUnitLaundry).build()
  )

  private val __hasOnSiteParking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed OnSiteParkingFilter yields hasOnSiteParking.value.
   */
  private val __onOnSiteParkingFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOnSiteParking",
      type = BooleanFilter.type
    ).selections(__hasOnSiteParking).build()
  )

  private val __hasOpenHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed OpenHouseFilter yields hasOpenHouse.value.
   */
  private val __onOpenHouseFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOpenHouse",
      type = BooleanFilter.type
    ).selections(__hasOpenHouse).build()
  )

  private val __isWaterFront: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition WaterFrontFilter maps to the field isWaterFront.
   */
  private val __onWaterFrontFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isWaterFront",
      type = BooleanFilter.type
    ).selections(__isWaterFront).build()
  )

  private val __hasAirConditioning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed AirConditioningFilter yields hasAirConditioning.value.
   */
  private val __onAirConditioningFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasAirConditioning",
      type = BooleanFilter.type
    ).selections(__hasAirConditioning).build()
  )

  private val __hasPool: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed PoolFilter yields hasPool.value.
   */
  private val __onPoolFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPool",
      type = BooleanFilter.type
    ).selections(__hasPool).build()
  )

  private val __acceptsRentalApplications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed AcceptsRentalApplicationsFilter yields acceptsRentalApplications.value.
   */
  private val __onAcceptsRentalApplicationsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptsRentalApplications",
      type = BooleanFilter.type
    ).selections(__acceptsRentalApplications).build()
  )

  private val __hasGarage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed GarageFilter yields hasGarage.value.
   */
  private val __onGarageFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasGarage",
      type = BooleanFilter.type
    ).selections(__hasGarage).build()
  )

  private val __isPriceReduced: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition PriceReducedFilter maps to the field isPriceReduced.
   */
  private val __onPriceReducedFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPriceReduced",
      type = BooleanFilter.type
    ).selections(__isPriceReduced).build()
  )

  private val __roomForRent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed RoomForRentFilter yields roomForRent.value.
   */
  private val __onRoomForRentFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomForRent",
      type = BooleanFilter.type
    ).selections(__roomForRent).build()
  )

  private val __entirePlace: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed EntirePlaceFilter yields entirePlace.value.
   */
  private val __onEntirePlaceFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entirePlace",
      type = BooleanFilter.type
    ).selections(__entirePlace).build()
  )

  private val __hasHighSpeedInternet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed HighSpeedInternetFilter yields hasHighSpeedInternet.value.
   */
  private val __onHighSpeedInternetFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasHighSpeedInternet",
      type = BooleanFilter.type
    ).selections(__hasHighSpeedInternet).build()
  )

  private val __hasHardwoodFloors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed HardwoodFloorsFilter yields hasHardwoodFloors.value.
   */
  private val __onHardwoodFloorsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasHardwoodFloors",
      type = BooleanFilter.type
    ).selections(__hasHardwoodFloors).build()
  )

  private val __hasElevatorAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed ElevatorAccessFilter yields hasElevatorAccess.value.
   */
  private val __onElevatorAccessFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasElevatorAccess",
      type = BooleanFilter.type
    ).selections(__hasElevatorAccess).build()
  )

  private val __hasDisabledAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed DisabledAccessFilter yields hasDisabledAccess.value.
   */
  private val __onDisabledAccessFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasDisabledAccess",
      type = BooleanFilter.type
    ).selections(__hasDisabledAccess).build()
  )

  private val __hasControlledAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed ControlledAccessFilter yields hasControlledAccess.value.
   */
  private val __onControlledAccessFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasControlledAccess",
      type = BooleanFilter.type
    ).selections(__hasControlledAccess).build()
  )

  private val __utilitiesIncluded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition UtilitiesFilter maps to a field with a different stem, utilitiesIncluded.
   */
  private val __onUtilitiesFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "utilitiesIncluded",
      type = BooleanFilter.type
    ).selections(__utilitiesIncluded).build()
  )

  private val __hasEVCharger: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed EVChargerFilter yields hasEVCharger.value.
   */
  private val __onEVChargerFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEVCharger",
      type = BooleanFilter.type
    ).selections(__hasEVCharger).build()
  )

  private val __hasOutdoorSpace: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed OutdoorSpaceFilter yields hasOutdoorSpace.value.
   */
  private val __onOutdoorSpaceFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOutdoorSpace",
      type = BooleanFilter.type
    ).selections(__hasOutdoorSpace).build()
  )

  private val __isShortTermLease: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition ShortTermLeaseFilter maps to the field isShortTermLease.
   */
  private val __onShortTermLeaseFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isShortTermLease",
      type = BooleanFilter.type
    ).selections(__isShortTermLease).build()
  )

  private val __isFurnished: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition FurnishedFilter maps to the field isFurnished.
   */
  private val __onFurnishedFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFurnished",
      type = BooleanFilter.type
    ).selections(__isFurnished).build()
  )

  private val __hasInstantTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed InstantTourFilter yields hasInstantTour.value.
   */
  private val __onInstantTourFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasInstantTour",
      type = BooleanFilter.type
    ).selections(__hasInstantTour).build()
  )

  private val __hasApprovedVirtualTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed ApprovedVirtualTourFilter yields hasApprovedVirtualTour.value.
   */
  private val __onApprovedVirtualTourFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasApprovedVirtualTour",
      type = BooleanFilter.type
    ).selections(__hasApprovedVirtualTour).build()
  )

  private val __showcaseListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * An entry typed ShowcaseListingsFilter yields showcaseListings.value.
   */
  private val __onShowcaseListingsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showcaseListings",
      type = BooleanFilter.type
    ).selections(__showcaseListings).build()
  )

  private val __isFeaturedListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * The type condition FeaturedListingFilter maps to the field isFeaturedListing.
   */
  private val __onFeaturedListingFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFeaturedListing",
      type = BooleanFilter.type
    ).selections(__isFeaturedListing).build()
  )

  private val __comingSoonListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = BooleanFilterValue.type
    ).build()
  )

  /**
   * This is the last of the boolean fragment bodies, and it must be declared above __filters,
   * which references it.
   */
  private val __onComingSoonListingsFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comingSoonListings",
      type = BooleanFilter.type
    ).selections(__comingSoonListings).build()
  )

  /**
   * This is the polymorphic body of each filters entry. The non-null __typename picks the
   * fragment, and since every fragment names one concrete type, an entry matches at most one of
   * them. For example, an entry typed BedsFilter yields __typename plus beds.min and beds.max. An
   * entry typed NamedCustomFilter yields custom with its own nested polymorphic filterValue. A
   * typename not listed here yields only __typename. A new filter type needs a fragment here, plus
   * leaf and body lists declared above.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BathsFilter",
      possibleTypes = listOf("BathsFilter")
    ).selections(__onBathsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "BedsFilter",
      possibleTypes = listOf("BedsFilter")
    ).selections(__onBedsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceFilter",
      possibleTypes = listOf("PriceFilter")
    ).selections(__onPriceFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedHOAFeeFilter",
      possibleTypes = listOf("NamedHOAFeeFilter")
    ).selections(__onNamedHOAFeeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "DaysOnZillowFilter",
      possibleTypes = listOf("DaysOnZillowFilter")
    ).selections(__onDaysOnZillowFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SoldInLastFilter",
      possibleTypes = listOf("SoldInLastFilter")
    ).selections(__onSoldInLastFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ParkingSpotsFilter",
      possibleTypes = listOf("ParkingSpotsFilter")
    ).selections(__onParkingSpotsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "LivingAreaSizeFilter",
      possibleTypes = listOf("LivingAreaSizeFilter")
    ).selections(__onLivingAreaSizeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "LotSizeFilter",
      possibleTypes = listOf("LotSizeFilter")
    ).selections(__onLotSizeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "YearBuiltFilter",
      possibleTypes = listOf("YearBuiltFilter")
    ).selections(__onYearBuiltFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "KeywordFilter",
      possibleTypes = listOf("KeywordFilter")
    ).selections(__onKeywordFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalMonthlyPaymentFilter",
      possibleTypes = listOf("RentalMonthlyPaymentFilter")
    ).selections(__onRentalMonthlyPaymentFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalAvailabilityDateFilter",
      possibleTypes = listOf("RentalAvailabilityDateFilter")
    ).selections(__onRentalAvailabilityDateFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedPetsAllowedFilter",
      possibleTypes = listOf("NamedPetsAllowedFilter")
    ).selections(__onNamedPetsAllowedFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "RegionFilter",
      possibleTypes = listOf("RegionFilter")
    ).selections(__onRegionFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SchoolFilter",
      possibleTypes = listOf("SchoolFilter")
    ).selections(__onSchoolFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SaleMonthlyPaymentFilter",
      possibleTypes = listOf("SaleMonthlyPaymentFilter")
    ).selections(__onSaleMonthlyPaymentFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SchoolDistrictFilter",
      possibleTypes = listOf("SchoolDistrictFilter")
    ).selections(__onSchoolDistrictFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedCustomFilter",
      possibleTypes = listOf("NamedCustomFilter")
    ).selections(__onNamedCustomFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "DownPaymentFilter",
      possibleTypes = listOf("DownPaymentFilter")
    ).selections(__onDownPaymentFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "LoanTermFilter",
      possibleTypes = listOf("LoanTermFilter")
    ).selections(__onLoanTermFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "AnnualIncomeFilter",
      possibleTypes = listOf("AnnualIncomeFilter")
    ).selections(__onAnnualIncomeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "InterestRateFilter",
      possibleTypes = listOf("InterestRateFilter")
    ).selections(__onInterestRateFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedCreditScoreBucketFilter",
      possibleTypes = listOf("NamedCreditScoreBucketFilter")
    ).selections(__onNamedCreditScoreBucketFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedCommuteTimeFilter",
      possibleTypes = listOf("NamedCommuteTimeFilter")
    ).selections(__onNamedCommuteTimeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ViewPortLocationFilter",
      possibleTypes = listOf("ViewPortLocationFilter")
    ).selections(__onViewPortLocationFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedListingStatusFilter",
      possibleTypes = listOf("NamedListingStatusFilter")
    ).selections(__onNamedListingStatusFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedHomeTypeFilter",
      possibleTypes = listOf("NamedHomeTypeFilter")
    ).selections(__onNamedHomeTypeFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedBasementStatusFilter",
      possibleTypes = listOf("NamedBasementStatusFilter")
    ).selections(__onNamedBasementStatusFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedViewFilter",
      possibleTypes = listOf("NamedViewFilter")
    ).selections(__onNamedViewFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "NamedPropertyStatusFilter",
      possibleTypes = listOf("NamedPropertyStatusFilter")
    ).selections(__onNamedPropertyStatusFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SeniorCommunitiesFilter",
      possibleTypes = listOf("SeniorCommunitiesFilter")
    ).selections(__onSeniorCommunitiesFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleStoryOnlyFilter",
      possibleTypes = listOf("SingleStoryOnlyFilter")
    ).selections(__onSingleStoryOnlyFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "IncomeRestrictedFilter",
      possibleTypes = listOf("IncomeRestrictedFilter")
    ).selections(__onIncomeRestrictedFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "InUnitLaundryFilter",
      possibleTypes = listOf("InUnitLaundryFilter")
    ).selections(__onInUnitLaundryFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "OnSiteParkingFilter",
      possibleTypes = listOf("OnSiteParkingFilter")
    ).selections(__onOnSiteParkingFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "OpenHouseFilter",
      possibleTypes = listOf("OpenHouseFilter")
    ).selections(__onOpenHouseFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "WaterFrontFilter",
      possibleTypes = listOf("WaterFrontFilter")
    ).selections(__onWaterFrontFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "AirConditioningFilter",
      possibleTypes = listOf("AirConditioningFilter")
    ).selections(__onAirConditioningFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "PoolFilter",
      possibleTypes = listOf("PoolFilter")
    ).selections(__onPoolFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "AcceptsRentalApplicationsFilter",
      possibleTypes = listOf("AcceptsRentalApplicationsFilter")
    ).selections(__onAcceptsRentalApplicationsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "GarageFilter",
      possibleTypes = listOf("GarageFilter")
    ).selections(__onGarageFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceReducedFilter",
      possibleTypes = listOf("PriceReducedFilter")
    ).selections(__onPriceReducedFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "RoomForRentFilter",
      possibleTypes = listOf("RoomForRentFilter")
    ).selections(__onRoomForRentFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "EntirePlaceFilter",
      possibleTypes = listOf("EntirePlaceFilter")
    ).selections(__onEntirePlaceFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "HighSpeedInternetFilter",
      possibleTypes = listOf("HighSpeedInternetFilter")
    ).selections(__onHighSpeedInternetFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "HardwoodFloorsFilter",
      possibleTypes = listOf("HardwoodFloorsFilter")
    ).selections(__onHardwoodFloorsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ElevatorAccessFilter",
      possibleTypes = listOf("ElevatorAccessFilter")
    ).selections(__onElevatorAccessFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "DisabledAccessFilter",
      possibleTypes = listOf("DisabledAccessFilter")
    ).selections(__onDisabledAccessFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ControlledAccessFilter",
      possibleTypes = listOf("ControlledAccessFilter")
    ).selections(__onControlledAccessFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "UtilitiesFilter",
      possibleTypes = listOf("UtilitiesFilter")
    ).selections(__onUtilitiesFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "EVChargerFilter",
      possibleTypes = listOf("EVChargerFilter")
    ).selections(__onEVChargerFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "OutdoorSpaceFilter",
      possibleTypes = listOf("OutdoorSpaceFilter")
    ).selections(__onOutdoorSpaceFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ShortTermLeaseFilter",
      possibleTypes = listOf("ShortTermLeaseFilter")
    ).selections(__onShortTermLeaseFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "FurnishedFilter",
      possibleTypes = listOf("FurnishedFilter")
    ).selections(__onFurnishedFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantTourFilter",
      possibleTypes = listOf("InstantTourFilter")
    ).selections(__onInstantTourFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ApprovedVirtualTourFilter",
      possibleTypes = listOf("ApprovedVirtualTourFilter")
    ).selections(__onApprovedVirtualTourFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowcaseListingsFilter",
      possibleTypes = listOf("ShowcaseListingsFilter")
    ).selections(__onShowcaseListingsFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedListingFilter",
      possibleTypes = listOf("FeaturedListingFilter")
    ).selections(__onFeaturedListingFilter).build(),
    CompiledFragment.Builder(
      typeCondition = "ComingSoonListingsFilter",
      possibleTypes = listOf("ComingSoonListingsFilter")
    ).selections(__onComingSoonListingsFilter).build()
  )

  /**
   * label is notNull, and filters is a non-null list whose elements may be null
   * (list().notNull()). Each entity therefore always has a filters list, possibly empty, while
   * individual entries may be null.
   */
  private val __activeRefinements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filters",
      type = NamedSearchFilter.type.list().notNull()
    ).selections(__filters).build()
  )

  /**
   * activeRefinements is a nullable list of nullable entities, so it may be null both as a whole
   * and per element. One level down, in filters, only the elements may be null.
   */
  private val __guidedSearchGetRefinements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activeRefinements",
      type = SearchRefinementEntity.type.list()
    ).selections(__activeRefinements).build()
  )

  /**
   * This is the only public list and the entry point of the tree: one nullable root field of type
   * SearchRefinementResult, called with three arguments. Each argument value is a CompiledVariable
   * that refers to an operation variable by name. The names activeFilterState, deviceType and
   * userIdentity must therefore match the variables the operation declares; their values are not
   * stored here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guidedSearchGetRefinements",
      type = SearchRefinementResult.type
    ).selections(__guidedSearchGetRefinements).arguments(listOf(
        CompiledArgument.Builder(
          name = "activeFilterState",
          value = CompiledVariable("activeFilterState")
        ).build(),
        CompiledArgument.Builder(
          name = "deviceType",
          value = CompiledVariable("deviceType")
        ).build(),
        CompiledArgument.Builder(
          name = "userIdentity",
          value = CompiledVariable("userIdentity")
        ).build()
      )).build()
  )
}
