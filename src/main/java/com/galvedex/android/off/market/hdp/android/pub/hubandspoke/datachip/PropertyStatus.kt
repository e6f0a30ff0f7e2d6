/*
 * Maps each sale status a data chip can show to the string resource holding its label, so callers
 * pick a constant and resolve its text.
 */
package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.off.market.hdp.android.pub.R

internal enum class PropertyStatus(val statusNameResourceId: Int) {
    CLOSED(R.string.salestatus_closed),
    SOLD(R.string.salestatus_sold),
    SOLD_WITH_PRICE(R.string.salestatus_sold_format_empty),
    SOLD_WITH_PRICE_EMPTY(R.string.salestatus_sold_format),
    OFF_MARKET(R.string.salestatus_off_market)
}
