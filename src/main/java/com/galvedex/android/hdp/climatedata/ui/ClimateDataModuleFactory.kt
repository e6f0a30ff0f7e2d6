package com.galvedex.android.hdp.climatedata.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** Makes the climate data hub module of the page from the home's climate data part. */
interface ClimateDataModuleFactory {
    /** The hub module, or null when the part isn't loaded or holds no climate data. */
    fun create(domainPartResult: DomainPartResult<DomainPart>): HdpModuleType?
}
