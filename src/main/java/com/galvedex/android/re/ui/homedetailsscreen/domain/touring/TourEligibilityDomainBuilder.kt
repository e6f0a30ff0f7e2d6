/*
 * Converts a tour eligibility fragment into form eligibility data by delegating to two converters.
 * One converter handles each availability entry, and the other builds the overall result from
 * those entries. Anvil binds this class in app scope as the LegacyTourEligibilityDomainBuilder
 * implementation.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.touring

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyTourEligibilityDomainBuilder
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter

@ContributesBinding(AppScope::class)
class TourEligibilityDomainBuilder(
    private val tourAvailabilityConverter: TourAvailabilityDataConverter,
    private val tourEligibilityDataConverter: TourEligibilityDataConverter
) : LegacyTourEligibilityDomainBuilder {
    override fun convertToDomain(data: TourEligibilityFragment): ZgFormEligibilityData? {
        // The result is null when the fragment has no tourEligibility block; otherwise the
        // eligibility converter's result is returned unchanged.
        return data.tourEligibility?.run {
            // Tour type and availability are passed as null when propertyTourOptions is missing. A
            // null availability entry still reaches the converter, with null date, times and
            // status. Entries the converter maps to null are dropped, so three entries with one
            // null result give a list of two.
            tourEligibilityDataConverter.convert(
                isPropertyTourEligible,
                propertyTourOptions?.tourType,
                propertyTourOptions?.let { optionsFragment ->
                    optionsFragment.tourAvailability?.mapNotNull { tours ->
                        tourAvailabilityConverter.convert(tours?.date, tours?.times, tours?.status)
                    }
                }
            )
        }
    }
}
