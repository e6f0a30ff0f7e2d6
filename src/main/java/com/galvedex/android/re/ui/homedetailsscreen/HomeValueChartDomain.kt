/*
 * Holds the optional home value chart series as a DomainPart; the list is null when no chart data
 * is given.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.hdp.core.HomeValueDataSeries

data class HomeValueChartDomain(
    val homeValueChartData: List<HomeValueDataSeries>? = null,
) : DomainPart
