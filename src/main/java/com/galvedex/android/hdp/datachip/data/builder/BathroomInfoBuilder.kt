/*
 * Contract that turns a query's bathroom fragment into bathroom counts, or null.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.BathroomInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment

interface BathroomInfoBuilder {
    fun convertToDomain(bathroomFragment: BathroomFragment): BathroomInfo?
}
