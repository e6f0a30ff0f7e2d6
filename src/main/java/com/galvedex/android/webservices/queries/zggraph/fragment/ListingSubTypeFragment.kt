/*
 * Holds the listing_sub_type flags as an optional group of nullable booleans, so each flag can
 * independently be true, false or absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ListingSubTypeFragment(
        val listing_sub_type: Listing_sub_type?
) : Executable.Data {

    data class Listing_sub_type(
        val is_FSBA: Boolean?,
        val is_FSBO: Boolean?,
        val is_pending: Boolean?,
        val is_newHome: Boolean?,
        val is_foreclosure: Boolean?,
        val is_comingSoon: Boolean?,
        val is_bankOwned: Boolean?,
        val is_forAuction: Boolean?,
        val is_openHouse: Boolean?
    )
}
