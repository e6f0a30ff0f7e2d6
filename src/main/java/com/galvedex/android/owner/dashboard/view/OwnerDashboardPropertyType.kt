/*
 * Enumerates the listing statuses the owner dashboard can show. Each status ties a status-name
 * string and a colour resource from the constellation library to an optional price-label string
 * and a flag for whether a price is shown. Several statuses share a name, colour or label, and a
 * null label does not by itself mean the price flag is false.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galvedex.android.owner.dashboard.impl.R

/**
 * Owner dashboard property types.
 *
 * @param type text resource id naming the property type.
 * @param colorResId color resource id.
 * @param labelResId text resource id.
 * @param shouldDisplayPrice whether to display price or not.
 */
enum class OwnerDashboardPropertyType(
    @StringRes val type: Int,
    @ColorRes val colorResId: Int,
    @StringRes val labelResId: Int?,
    val shouldDisplayPrice: Boolean = true
) {
    /**
     * Keeps the default shouldDisplayPrice of true, as every constant does except PRE_FORECLOSURE
     * and FORECLOSED.
     */
    FSBO(
        R.string.odash_for_sale_by_owner,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    UNDER_CONTRACT(
        R.string.odash_under_contract,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * The only status using purple_400 and the only one using the rental-price label.
     */
    FOR_RENT(
        R.string.odash_for_rent,
        com.galvedex.android.constellation.lib.R.color.purple_400,
        R.string.odash_property_rental_price
    ),
    FOR_SALE(
        R.string.odash_for_sale,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * The only status whose label is odash_property_value_from rather than a list-price or
     * zestimate label.
     */
    AUCTION(
        R.string.odash_auction,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_value_from
    ),
    COMING_SOON(
        R.string.odash_coming_soon,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_zestimate
    ),
    /**
     * Both the label and the price flag are off here, as for FORECLOSED.
     */
    PRE_FORECLOSURE(
        R.string.odash_pre_foreclosure,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        null,
        false
    ),
    FORECLOSED(
        R.string.odash_foreclosed,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        null,
        false
    ),
    LOT_LAND_FOR_SALE(
        R.string.odash_lot_land,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * The label is null while shouldDisplayPrice stays true, so code reading labelResId must
     * handle null even when a price is to be shown.
     */
    LOT_LAND_SOLD(
        R.string.odash_sold,
        com.galvedex.android.constellation.lib.R.color.yellow_300,
        null
    ),
    /**
     * Shares its name string, colour and zestimate label with OFF_MARKET, so the two constants
     * differ only in identity.
     */
    VACANT_LAND_OFF_MARKET(
        R.string.odash_off_market,
        com.galvedex.android.constellation.lib.R.color.gray_400,
        R.string.odash_property_zestimate
    ),
    OFF_MARKET(
        R.string.odash_off_market,
        com.galvedex.android.constellation.lib.R.color.gray_400,
        R.string.odash_property_zestimate
    ),
    NEW_CONSTRUCTION(
        R.string.odash_new_construction,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * Distinct from FORECLOSED: a different name string, and it shows a price under the list-price
     * label.
     */
    FORECLOSURE(
        R.string.odash_foreclosure,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * Shares its name string and yellow_300 with LOT_LAND_SOLD but, unlike it, carries the
     * zestimate label.
     */
    SOLD(
        R.string.odash_sold,
        com.galvedex.android.constellation.lib.R.color.yellow_300,
        R.string.odash_property_zestimate
    ),
    PENDING(
        R.string.odash_pending,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    ACCEPTING_BACKUPS(
        R.string.odash_accepting_backups,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
    /**
     * The trailing comma after the last constant is allowed in Kotlin enums.
     */
    CONTINGENT(
        R.string.odash_contingent,
        com.galvedex.android.constellation.lib.R.color.orange_red_400,
        R.string.odash_property_list_price
    ),
}
