/*
 * Serializes a NamedSearchFilterInput into the JSON body of a GraphQL request. The type is only
 * ever sent, never read back. toJson walks the filter's optional fields in a fixed order. For each
 * field that is Optional.Present it writes the key, then passes the value through a nested-object
 * adapter chain. Fields that are Optional.Absent are left out of the JSON entirely. The object
 * holds no state, so one shared instance can serialize any number of filters.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilterInput

/**
 * Stateless singleton adapter. Apollo looks it up whenever a NamedSearchFilterInput appears as a
 * variable or as a field of another input object.
 */
@StabilityInferred(parameters = 1)
object NamedSearchFilterInput_InputAdapter : Adapter<NamedSearchFilterInput> {
  /**
   * Input types only travel from client to server, so reading one from a response is treated as a
   * programming error. Any call throws IllegalStateException at once and consumes nothing from the
   * reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NamedSearchFilterInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs into an object the caller has already opened. The caller must
   * also close it afterwards, so the surrounding beginObject and endObject are not emitted here.
   * Keys come out in the order of the blocks below, and each value is written directly after its
   * name.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedSearchFilterInput
  ) {
    // The Present check separates "leave the key out" (Absent) from "send this value" (Present).
    // Present(null) still passes this check and produces an explicit JSON null. Without the check,
    // present() would be handed an Absent value it cannot unwrap.
    if(value.acceptsRentalApplications is Optional.Present) {
      // The name must be written before the adapter call, because JsonWriter expects a key before
      // every value inside an object.
      writer.name("acceptsRentalApplications")
      // Reading the chain from the outside in, present() unwraps the Optional.Present and
      // nullable() writes JSON null when the wrapped value is null. Otherwise obj() emits the
      // inner filter as a nested JSON object. For example, Present(null) yields
      // "acceptsRentalApplications": null.
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.acceptsRentalApplications)
    }
    if(value.annualIncome is Optional.Present) {
      writer.name("annualIncome")
      // The same Long filter adapter also serializes downPayment, region, school and
      // schoolDistrict. Any change to its output affects all five keys.
      LongFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.annualIncome)
    }
    if(value.basementStatus is Optional.Present) {
      writer.name("basementStatus")
      // Each enum-like field has its own dedicated filter adapter. The shape of the nested object
      // is therefore decided by that adapter, not here.
      BasementStatusFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.basementStatus)
    }
    if(value.baths is Optional.Present) {
      writer.name("baths")
      // Baths go through the float min/max adapter while beds below use the int one. Fractional
      // values are kept only for baths.
      MinMaxFloatFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.baths)
    }
    if(value.beds is Optional.Present) {
      writer.name("beds")
      // The int min/max adapter is shared by beds and nine other range fields, from daysOn…
      // through yearBuilt. All of them serialize the same nested shape.
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.beds)
    }
    if(value.commute is Optional.Present) {
      writer.name("commute")
      // Commute passes customScalarAdapters down like every other field, so any custom scalar
      // inside the nested filter is resolved by the same registry.
      CommuteTimeFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.commute)
    }
    if(value.creditScoreBucket is Optional.Present) {
      writer.name("creditScoreBucket")
      CreditScoreBucketFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.creditScoreBucket)
    }
    if(value.custom is Optional.Present) {
      writer.name("custom")
      // Custom filters follow the same pattern as the rest, written as a nested object when
      // present.
      CustomFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.custom)
    }
    if(value.daysOnZillow is Optional.Present) {
      writer.name("daysOnZillow")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.daysOnZillow)
    }
    if(value.downPayment is Optional.Present) {
      writer.name("downPayment")
      // The same adapter as annualIncome, so both keys carry a Long-based nested filter.
      LongFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.downPayment)
    }
    if(value.hasAirConditioning is Optional.Present) {
      writer.name("hasAirConditioning")
      // This is the first of many boolean flags through isWaterFront. Each writes its key only
      // when its Optional is Present, so an empty filter produces no keys at all.
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasAirConditioning)
    }
    if(value.hasApprovedVirtualTour is Optional.Present) {
      writer.name("hasApprovedVirtualTour")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasApprovedVirtualTour)
    }
    if(value.hasControlledAccess is Optional.Present) {
      writer.name("hasControlledAccess")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasControlledAccess)
    }
    if(value.hasDisabledAccess is Optional.Present) {
      writer.name("hasDisabledAccess")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasDisabledAccess)
    }
    if(value.hasEVCharger is Optional.Present) {
      writer.name("hasEVCharger")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasEVCharger)
    }
    if(value.hasElevatorAccess is Optional.Present) {
      writer.name("hasElevatorAccess")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasElevatorAccess)
    }
    if(value.hasGarage is Optional.Present) {
      writer.name("hasGarage")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasGarage)
    }
    if(value.hasHardwoodFloors is Optional.Present) {
      writer.name("hasHardwoodFloors")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasHardwoodFloors)
    }
    if(value.hasHighSpeedInternet is Optional.Present) {
      writer.name("hasHighSpeedInternet")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasHighSpeedInternet)
    }
    if(value.hasInUnitLaundry is Optional.Present) {
      writer.name("hasInUnitLaundry")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasInUnitLaundry)
    }
    if(value.hasInstantTour is Optional.Present) {
      writer.name("hasInstantTour")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasInstantTour)
    }
    if(value.hasOnSiteParking is Optional.Present) {
      writer.name("hasOnSiteParking")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasOnSiteParking)
    }
    if(value.hasOpenHouse is Optional.Present) {
      writer.name("hasOpenHouse")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasOpenHouse)
    }
    if(value.hasOutdoorSpace is Optional.Present) {
      writer.name("hasOutdoorSpace")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasOutdoorSpace)
    }
    if(value.hasPool is Optional.Present) {
      writer.name("hasPool")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hasPool)
    }
    if(value.hoaFeePerMonth is Optional.Present) {
      writer.name("hoaFeePerMonth")
      // HOA fees use their own filter adapter rather than the int or long min/max ones.
      HOAFeeFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hoaFeePerMonth)
    }
    if(value.homeType is Optional.Present) {
      writer.name("homeType")
      HomeTypeFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.homeType)
    }
    if(value.interestRate is Optional.Present) {
      writer.name("interestRate")
      // Interest rate uses the single-value float adapter, which is separate from the min/max
      // float adapter used for baths.
      FloatFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.interestRate)
    }
    if(value.isFeaturedListing is Optional.Present) {
      writer.name("isFeaturedListing")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isFeaturedListing)
    }
    if(value.isFurnished is Optional.Present) {
      writer.name("isFurnished")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isFurnished)
    }
    if(value.isIncomeRestricted is Optional.Present) {
      writer.name("isIncomeRestricted")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isIncomeRestricted)
    }
    if(value.isPriceReduced is Optional.Present) {
      writer.name("isPriceReduced")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isPriceReduced)
    }
    if(value.isShortTermLease is Optional.Present) {
      writer.name("isShortTermLease")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isShortTermLease)
    }
    if(value.isWaterFront is Optional.Present) {
      writer.name("isWaterFront")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isWaterFront)
    }
    if(value.keyword is Optional.Present) {
      writer.name("keyword")
      // The keyword text goes out inside a nested object written by the string filter adapter, not
      // as a bare string.
      StringFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.keyword)
    }
    if(value.listingStatus is Optional.Present) {
      writer.name("listingStatus")
      ListingStatusFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.listingStatus)
    }
    if(value.livingAreaSqft is Optional.Present) {
      writer.name("livingAreaSqft")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.livingAreaSqft)
    }
    if(value.loanTerm is Optional.Present) {
      writer.name("loanTerm")
      // Loan term uses the integer adapter, which is a different adapter from the Long one used
      // for income and region. Swapping them would change the nested value type sent.
      IntegerFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.loanTerm)
    }
    if(value.lotSizeSqft is Optional.Present) {
      writer.name("lotSizeSqft")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lotSizeSqft)
    }
    if(value.parkingSpots is Optional.Present) {
      writer.name("parkingSpots")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.parkingSpots)
    }
    if(value.petsAllowed is Optional.Present) {
      writer.name("petsAllowed")
      PetsAllowedFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.petsAllowed)
    }
    if(value.price is Optional.Present) {
      writer.name("price")
      // Worked case: with price = Present(filter) and every other field Absent, the writer
      // receives just the key "price" and the nested object that the int min/max adapter produces.
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.price)
    }
    if(value.propStatus is Optional.Present) {
      writer.name("propStatus")
      PropertyStatusFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.propStatus)
    }
    if(value.region is Optional.Present) {
      writer.name("region")
      // Region is sent through the Long adapter like school and schoolDistrict, as a nested filter
      // object rather than a plain number.
      LongFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.region)
    }
    if(value.rentalAvailabilityDate is Optional.Present) {
      writer.name("rentalAvailabilityDate")
      // The date filter is the only field here that goes through DateFilterInput_InputAdapter. Any
      // custom date scalar it contains relies on customScalarAdapters being passed through.
      DateFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rentalAvailabilityDate)
    }
    if(value.rentalMonthlyPayment is Optional.Present) {
      writer.name("rentalMonthlyPayment")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rentalMonthlyPayment)
    }
    if(value.roomForRent is Optional.Present) {
      writer.name("roomForRent")
      // Keys are not emitted alphabetically. roomForRent and entirePlace come before
      // saleMonthlyPayment, so the JSON key order follows these blocks exactly.
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.roomForRent)
    }
    if(value.entirePlace is Optional.Present) {
      writer.name("entirePlace")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.entirePlace)
    }
    if(value.saleMonthlyPayment is Optional.Present) {
      writer.name("saleMonthlyPayment")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.saleMonthlyPayment)
    }
    if(value.school is Optional.Present) {
      writer.name("school")
      LongFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school)
    }
    if(value.schoolDistrict is Optional.Present) {
      writer.name("schoolDistrict")
      LongFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schoolDistrict)
    }
    if(value.seniorCommunities is Optional.Present) {
      writer.name("seniorCommunities")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.seniorCommunities)
    }
    if(value.showcaseListings is Optional.Present) {
      writer.name("showcaseListings")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.showcaseListings)
    }
    if(value.comingSoonListings is Optional.Present) {
      writer.name("comingSoonListings")
      // comingSoonListings is written between showcaseListings and singleStoryOnly. Adding a field
      // means choosing its place in this sequence.
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comingSoonListings)
    }
    if(value.singleStoryOnly is Optional.Present) {
      writer.name("singleStoryOnly")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.singleStoryOnly)
    }
    if(value.soldInLast is Optional.Present) {
      writer.name("soldInLast")
      // soldInLast reuses the int min/max adapter, the same one used for price and yearBuilt.
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.soldInLast)
    }
    if(value.utilitiesIncluded is Optional.Present) {
      writer.name("utilitiesIncluded")
      BooleanFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.utilitiesIncluded)
    }
    if(value.view is Optional.Present) {
      writer.name("view")
      ViewFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.view)
    }
    if(value.viewPortLocation is Optional.Present) {
      writer.name("viewPortLocation")
      // The viewport goes through the bounding-box filter adapter. Its nested object shape is
      // defined by that adapter.
      BoundingBoxFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewPortLocation)
    }
    if(value.yearBuilt is Optional.Present) {
      writer.name("yearBuilt")
      // This is the last key written. After it the method returns without closing the object,
      // leaving that to the caller that opened it.
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.yearBuilt)
    }
  }
}
