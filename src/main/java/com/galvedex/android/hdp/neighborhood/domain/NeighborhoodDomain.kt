package com.galvedex.android.hdp.neighborhood.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The home's neighborhood: its name and the page of its region. */
data class NeighborhoodDomain(val name: String?, val regionUrl: String? = null) : DomainPart
