package com.galvedex.android.showcase.mediaimagestream

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType

/**
 * Interface for constructing a [HdpMediaStreamModuleType] using data from a [PropertyDomain]
 */
interface MediaImageStreamModuleFactory {
    /**
     * Builds a new module from the given property each time it is called.
     */
    fun create(domain: PropertyDomain): HdpMediaStreamModuleType
}
