/*
 * Builds the second card line, which gives bed, bath and size details. build sends LOT_ID rentals
 * to a list of the building's bedroom options. It sends ZPID rentals to the property's bedroom
 * count, bathroom count and living area, and other id types get null. The property parts are
 * joined with ", " in that fixed order, and each part is skipped when it is null or zero. Both
 * paths return null when nothing was written. bathroomCountUpdateEnabled changes only the wording
 * of the bathroom part.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.Property
import com.galvedex.android.resource.provider.StringProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class RenterHubDataAreaTwoBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder,
) {

    fun build(rental: ContactedRental, bathroomCountUpdateEnabled: Boolean): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaTwo(rental)
            IdType.ZPID -> getPropertyDataAreaTwo(rental, bathroomCountUpdateEnabled)
            else -> null
        }
    }

    private fun getBuildingDataAreaTwo(rental: ContactedRental): String? {
        val sb = StringBuilder()

        // Sorting ascending puts a 0 option first, so [2, 0, 1] becomes the studio text, then ",
        // 1", then the localized "and", then the bed-count text for 2. Only the last number is
        // wrapped in the bed-count string. A single option [3] gives just the bed-count text for
        // 3.
        rental.building?.unitSummary?.bedOptions?.sorted()?.let { bedOptions ->
            bedOptions.forEachIndexed { index, bedroom ->
                if (index > 0) {
                    if (index == bedOptions.lastIndex) {
                        sb.append(" ")
                        sb.append(stringProvider.getString(R.string.rh_and))
                        sb.append(" ")
                    } else {
                        sb.append(",").append(" ")
                    }
                }

                val bedroomInt = bedroom
                if (bedroomInt == 0) {
                    sb.append(stringProvider.getString(R.string.rh_studio))
                } else {
                    if (index == bedOptions.lastIndex) {
                        sb.append(stringProvider.getString(R.string.rh_bed_count, bedroomInt))
                    } else {
                        sb.append(bedroomInt)
                    }
                }
            }
        }
        return sb.takeIf { it.isNotEmpty() }?.toString()
    }

    private fun getPropertyDataAreaTwo(rental: ContactedRental, bathroomCountUpdateEnabled: Boolean): String? {
        val sb = StringBuilder()

        rental.property?.let { property ->
            property.bedrooms?.let { bedrooms ->
                if (bedrooms != 0.0) {
                    // Bedrooms is always the first part, so no separator is needed here; toInt
                    // drops any fractional part.
                    sb.append(stringProvider.getString(R.string.rh_bed_count, bedrooms.toInt()))
                }
            }

            appendBathroomCount(sb, property, bathroomCountUpdateEnabled)

            // The area appears only when a non-blank unit is present. It is truncated with toInt
            // and then grouped for the default locale, so 1234.7 becomes "1,234" under a US
            // locale.
            if (property.livingArea != null && property.livingArea != 0.0) {
                property.livingAreaUnits?.let { livingAreaUnit ->
                    if (livingAreaUnit.isNotBlank()) {
                        if (sb.isNotEmpty()) {
                            sb.append(",").append(" ")
                        }
                        val locale = Locale.getDefault()
                        val numberFormat = NumberFormat.getInstance(locale)
                        val formattedArea = numberFormat.format(property.livingArea.toInt())
                        sb.append(stringProvider.getString(R.string.rh_living_area, formattedArea))
                    }
                }
            }
        }
        return sb.takeIf { it.isNotEmpty() }?.toString()
    }

    private fun appendBathroomCount(sb: StringBuilder, property: Property, bathroomCountUpdateEnabled: Boolean) {
        if (property.bathrooms != null && property.bathrooms != 0.0) {
            if (sb.isNotEmpty()) {
                sb.append(",").append(" ")
            }

            val fullBaths = property.fullBaths
            // When the flag is on and a full-bath count is present, the wording comes from
            // propertyCardBathroomCountStringBuilder. Missing three-quarter, half and quarter
            // counts are passed as 0.
            if (bathroomCountUpdateEnabled && fullBaths != null) {
                sb.append(
                    propertyCardBathroomCountStringBuilder.build(
                        fullBaths = fullBaths,
                        threeQuarterBaths = property.threeQuarterBaths ?: 0,
                        halfBaths = property.halfBaths ?: 0,
                        quarterBaths = property.quarterBaths ?: 0,
                    ),
                )
            } else {
                // Trailing zeros are stripped first, then the point. For example, 2.0 gives "2"
                // and 2.5 stays "2.5". 10.0 gives "10" because the zero loop stops when it reaches
                // the point.
                var bathrooms = property.bathrooms.toString()
                while (bathrooms.endsWith("0")) {
                    bathrooms = bathrooms.dropLast(1)
                }
                while (bathrooms.endsWith(".")) {
                    bathrooms = bathrooms.dropLast(1)
                }
                sb.append(stringProvider.getString(R.string.rh_bath_count, bathrooms))
            }
        }
    }
}
