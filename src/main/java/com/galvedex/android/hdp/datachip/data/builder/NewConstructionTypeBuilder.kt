package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.NewConstructionTypeDomain
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

interface NewConstructionTypeBuilder {
    /** Null for a home that is no new construction, or of a type the app does not know. */
    fun convertToDomain(newConstructionType: NewConstructionType?): NewConstructionTypeDomain?
}
