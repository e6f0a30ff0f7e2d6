/*
 * Describes one tour day and its day parts; leaving out dayParts marks all three parts available.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class TourAvailabilityInfo(

    val dayValue: String,
    val dayParts: List<String> = listOf("MORNING", "AFTERNOON", "EVENING") // Defaulting all times available
) {
    private companion object
}
