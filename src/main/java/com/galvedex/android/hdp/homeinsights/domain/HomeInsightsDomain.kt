package com.galvedex.android.hdp.homeinsights.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The short phrases that sum up a home or building ("Pet friendly", "In-unit laundry"). */
data class HomeInsightsDomain(val phrases: List<String>) : DomainPart
