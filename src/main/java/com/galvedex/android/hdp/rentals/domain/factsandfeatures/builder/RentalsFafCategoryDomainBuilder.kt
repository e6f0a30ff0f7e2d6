package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain

/** A headed category of rental facts; null when none of its facts has a value. */
class RentalsFafCategoryDomainBuilder {
    fun build(header: String?, items: List<FafPairDomain?>): FafCategoryDomain? =
        items.filterNotNull().takeIf { it.isNotEmpty() }?.let { FafCategoryDomain(header = header, items = it) }
}
