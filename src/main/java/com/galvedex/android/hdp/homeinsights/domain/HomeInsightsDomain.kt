package com.galvedex.android.hdp.homeinsights.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** A home's insight phrases ("Open floor plan", "Updated kitchen", ...), in the order given. */
data class HomeInsightsDomain(
    val phrases: List<String>,
) : DomainPart
