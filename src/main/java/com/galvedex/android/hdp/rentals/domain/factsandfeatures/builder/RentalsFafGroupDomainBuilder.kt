package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain

/** A group of rental facts under its heading; null when none of its categories has facts. */
class RentalsFafGroupDomainBuilder {
    fun build(header: String, categories: List<FafCategoryDomain?>): FafGroupDomain? =
        categories.filterNotNull().takeIf { it.isNotEmpty() }?.let { FafGroupDomain(header = header, categories = it) }
}
