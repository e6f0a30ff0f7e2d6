/*
 * Maps an off-market home value module fragment into an OffMarketHomeValueDomain in one pass. Each
 * field is copied as is except the home type, which goes through the injected HomeTypeBuilder. The
 * builder keeps no state of its own.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment

class OffMarketHomeValueDomainBuilder(private val homeTypeBuilder: HomeTypeBuilder) {
    fun convertToDomain(moduleFragment: HdpOffMarketHomeValueModuleFragment): OffMarketHomeValueDomain {
        return OffMarketHomeValueDomain(
            zpid = moduleFragment.zpid,
            homeType = homeTypeBuilder.convertToHomeInfoHomeType(moduleFragment.homeType),
            zestimate = moduleFragment.zestimate,
            zestimateLowPercent = moduleFragment.zestimateLowPercent,
            zestimateHighPercent = moduleFragment.zestimateHighPercent,
            zestimateMinus30 = moduleFragment.zestimateMinus30,
            livingAreaValue = moduleFragment.livingAreaValue,
            listingDataSource = moduleFragment.listingDataSource,
            bedrooms = moduleFragment.bedrooms,
            bathrooms = moduleFragment.bathrooms,
            yearBuilt = moduleFragment.yearBuilt
        )
    }
}
