package com.galvedex.android.hdp.climatedata.data

import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment

interface ClimateDataDomainBuilder {
    /** The home's climate risks, or null when the fragment scores none. */
    fun convertToDomain(climateDataFragment: ClimateDataFragment): ClimateDataDomain?
}
