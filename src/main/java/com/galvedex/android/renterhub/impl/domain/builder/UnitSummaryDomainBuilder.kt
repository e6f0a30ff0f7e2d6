/*
 * Maps a ContactedRentalsQuery rental-units summary onto UnitSummaryDomain. Counts and the price
 * and square-footage bounds are copied as they are, and both list fields become non-null lists.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.BedOptionsPriceRangeDomain
import com.galvedex.android.renterhub.impl.domain.UnitSummaryDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

class UnitSummaryDomainBuilder {
	fun convertToDomain(
		summary: ContactedRentalsQuery.RentalUnitsSummary
	): UnitSummaryDomain = UnitSummaryDomain(
		availableCount = summary.availableUnitCount,
		minPrice = summary.minPrice,
		maxPrice = summary.maxPrice,
		minSqft = summary.minSqft,
		maxSqft = summary.maxSqft,
		bedOptions = summary.bedOptions?.filterNotNull() ?: emptyList(),
		bedOptionsPriceRange = summary.bedOptionsPriceRanges?.mapNotNull {
			// Null entries are dropped and a null list becomes empty. For example, [r1, null, r2]
			// yields two BedOptionsPriceRangeDomain values, and bedOptions is cleaned the same
			// way.
			it?.let {
				BedOptionsPriceRangeDomain(
					it.min,
					it.max
				)
			}
		} ?: emptyList()
	)
}
