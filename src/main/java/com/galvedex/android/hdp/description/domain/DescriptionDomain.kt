package com.galvedex.android.hdp.description.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The listing's description text; null when the listing has none. */
data class DescriptionDomain(
    val description: String?,
) : DomainPart
