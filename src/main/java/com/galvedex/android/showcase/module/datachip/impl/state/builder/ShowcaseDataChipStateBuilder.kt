/*
 * Builds the data chip for a Showcase page from the home and showcase-status parts of the property
 * domain. The shared default builder supplies the unit info, the address, the map image and the
 * ownership flag. Each section is optional: a missing domain part or a missing value leaves that
 * piece of the chip null instead of failing.
 */
package com.galvedex.android.showcase.module.datachip.impl.state.builder

import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.ShowcaseStatusDomain
import javax.inject.Inject

/**
 * The Showcase page's data chip from its home: the price, beds, baths and size, the address, the
 * listing's status text and the small map of the home's location.
 */
class ShowcaseDataChipStateBuilder @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) {
    fun create(propertyDomain: PropertyDomain): DataChipState {
        val homeDomain = propertyDomain.getDomainPart<HomeDomain>()
        // The showcase status text wins, and the home's sale status title is the fallback. When
        // both are absent, the chip gets no status section.
        val statusText = propertyDomain.getDomainPart<ShowcaseStatusDomain>()?.statusText
            ?: homeDomain?.saleStatusText?.fullTitle
        // The price is null as soon as any link in priceData, priceValue or fullTitle is null. The
        // address section is built only when the default builder returns an address state, and the
        // status section only when statusText is not null.
        return DataChipState(
            priceAndUnitState = PriceAndUnitState(
                priceInfo = homeDomain?.priceData?.priceValue?.fullTitle?.let { PriceInfoState(TextState(it)) },
                unitInfo = defaultDataChipStateBuilder.createUnitInfoState(homeDomain),
            ),
            priceChangeAndAddressState = defaultDataChipStateBuilder
                .createAddressState(formattedAddress = homeDomain?.formattedAddress, address = homeDomain?.address)
                ?.let { PriceChangeAndAddressState(addressState = it) },
            saleStatusAndMoreState = statusText?.let { SaleStatusAndMoreState(saleStatusState = SaleStatusState(saleStatusText = it)) },
            mapImageState = defaultDataChipStateBuilder.createMapImageState(homeDomain?.address),
            isZillowOwned = defaultDataChipStateBuilder.isZillowOwned(propertyDomain),
        )
    }
}
