package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain

/** One rental fact as shown ("Bedrooms: 3"); a list is joined with commas. Null when there is no value. */
class RentalsFafPairDomainBuilder {
    fun build(label: String, value: Any?): FafPairDomain? {
        val text = when (value) {
            is List<*> -> value.filterNotNull().joinToString(", ")
            is Double -> "%s".format(value).removeSuffix(".0")
            else -> value?.toString()
        }
        return text?.takeIf { it.isNotBlank() }?.let { FafPairDomain("$label: $it") }
    }
}
