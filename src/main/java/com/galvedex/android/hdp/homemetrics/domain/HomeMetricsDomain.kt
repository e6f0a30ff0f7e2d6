package com.galvedex.android.hdp.homemetrics.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * How long the listing has been on the site, and how often it was viewed and saved.
 */
data class HomeMetricsDomain(
    val timeOnZillow: String?,
    val viewCount: Int?,
    val saveCount: Int?,
) : DomainPart
