/*
 * Turns a PropertyDomain into the DataChipState shown for an off-market home. create pulls the
 * HomeDomain part and fans it out to private helpers and the two default builders. The price and
 * price-change slots are always left null. Sale status text falls back to the off-market string,
 * and the icon is a zestimate icon unless the status is sold or recently sold.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import android.app.Application
import androidx.annotation.DrawableRes
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultRefinanceStateBuilder
import com.galvedex.android.ui.base.R
import javax.inject.Inject

class OffMarketDataChipStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
    private val defaultRefinanceStateBuilder: DefaultRefinanceStateBuilder
) {

    /**
     * The HomeDomain part may be null, and each helper and default builder that takes it receives
     * the nullable value; the sale status and refinance parts take the whole PropertyDomain
     * instead.
     */
    fun create(domain: PropertyDomain): DataChipState {
        val homeDomain = domain.getDomainPart<HomeDomain>()
        return DataChipState(
            priceAndUnitState = createPriceAndUnitState(domain = homeDomain),
            isZillowOwned = defaultDataChipStateBuilder.isZillowOwned(domain),
            priceChangeAndAddressState = createPriceChangeAndAddressState(domain = homeDomain),
            saleStatusAndMoreState = createSaleStatusAndMoreState(domain = domain),
            refiInfoState = defaultRefinanceStateBuilder.create(domain = domain),
            mapImageState = defaultDataChipStateBuilder.createMapImageState(domain = homeDomain?.address)
        )
    }

    /**
     * Price info stays null here; only the unit info is filled from the home domain.
     */
    private fun createPriceAndUnitState(domain: HomeDomain?): PriceAndUnitState {
        return PriceAndUnitState(
            priceInfo = null,
            unitInfo = defaultDataChipStateBuilder.createUnitInfoState(
                homeDomain = domain
            )
        )
    }

    private fun createPriceChangeAndAddressState(domain: HomeDomain?): PriceChangeAndAddressState? {
        val addressState = defaultDataChipStateBuilder.createAddressState(
            formattedAddress = domain?.formattedAddress,
            address = domain?.address
        )
        // When the default builder returns no address state, the whole section is null rather than
        // a state without an address; priceChange is always null.
        return addressState?.let { PriceChangeAndAddressState(priceChange = null, addressState = it) }
    }

    /**
     * Looks up HomeDomain again because this helper receives the full PropertyDomain, which the
     * icon lookup also needs for its favorite and claim flags.
     */
    private fun createSaleStatusAndMoreState(domain: PropertyDomain): SaleStatusAndMoreState {
        val homeDomain = domain.getDomainPart<HomeDomain>()
        return SaleStatusAndMoreState(
            saleStatusState = SaleStatusState(
                bitmapResource = getSaleStatusIconResId(domain),
                saleStatusText = homeDomain?.saleStatusText?.fullTitle
                    ?: application.getString(R.string.salestatus_off_market)
            ),
            additionalFactsState = defaultDataChipStateBuilder.createAdditionalFacts(homeDomain)
        )
    }

    @DrawableRes
    private fun getSaleStatusIconResId(domain: PropertyDomain): Int {
        // Example: a favorite home that is not confirmed or verified claimed, with saleStatus
        // SOLD, gets listcard_home_sold_tiny_fav; the same home once claimed gets
        // listcard_home_sold_tiny.
        val isUnclaimedFSBO = domain.isFavorite && !domain.isConfirmedOrVerifiedClaimed
        // A null HomeDomain or a null status falls to the else branch, giving a zestimate icon.
        return when (domain.getDomainPart<HomeDomain>()?.saleStatus) {
            SaleStatus.RECENTLY_SOLD,
            SaleStatus.SOLD,
            -> if (isUnclaimedFSBO) R.drawable.listcard_home_sold_tiny_fav else R.drawable.listcard_home_sold_tiny
            else -> if (isUnclaimedFSBO) R.drawable.listcard_home_zestimate_tiny_fav else R.drawable.listcard_home_zestimate_tiny
        }
    }
}
