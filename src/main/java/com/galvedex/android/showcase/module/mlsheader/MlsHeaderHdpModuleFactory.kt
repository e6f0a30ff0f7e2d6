package com.galvedex.android.showcase.module.mlsheader

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Contract for building the Mls Header module; implementations return null rather than throwing
 * when the domain lacks the data for a header.
 */
interface MlsHeaderHdpModuleFactory {

    /**
     * Attempts to create an Mls Header module for the given Property Domain.
     *
     * @param domain a domain object that will be used solely to obtain enough data to construct a module for.
     * @return an instance of an [HdpModuleType] for the Mls Header module, created from the Property Domain or
     * null if unable to create one.
     */
    fun create(domain: PropertyDomain): HdpModuleType?
}
