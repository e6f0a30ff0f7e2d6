/*
 * Turns the off-market home value module fragment into the chart domain by copying each series
 * name and converting each point's x and y to Float. Nulls carry through at every level: a missing
 * chart list, point list or coordinate stays null and is not dropped.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.re.ui.homedetailsscreen.HomeValueChartDomain
import com.galvedex.android.webservices.hdp.core.HomeValueDataPoint
import com.galvedex.android.webservices.hdp.core.HomeValueDataSeries

class HomeValueChartDomainBuilder {
    fun convertToDomain(hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment): HomeValueChartDomain {
        // A null series still becomes a HomeValueDataSeries, with null name and points, so the
        // list keeps its length.
        return HomeValueChartDomain(
            homeValueChartData = hdpOffMarketHomeValueModuleFragment.homeValueChartData?.map { series ->
                HomeValueDataSeries(
                    name = series?.name,
                    points = series?.points?.map { point ->
                        HomeValueDataPoint(
                            x = point?.x?.toFloat(),
                            y = point?.y?.toFloat()
                        )
                    }
                )
            }
        )
    }
}
