package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment

interface ChipElementsDomainBuilder {
    /** Null for a missing element or one without a value. */
    fun convertToDomain(chipElementFragment: ChipElementFragment?): FormattedData?
}
