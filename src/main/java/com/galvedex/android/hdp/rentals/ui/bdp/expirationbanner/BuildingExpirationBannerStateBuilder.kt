package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.re.ui.R
import com.galvedex.android.resource.provider.StringProvider

/** The banner of a building whose listing has expired; a listing still open has none. */
class BuildingExpirationBannerStateBuilder(private val stringProvider: StringProvider) {
    fun build(domain: BuildingExpirationBannerDomain): String? =
        if (domain.isExpired) stringProvider.getString(R.string.bdp_listing_expired) else null
}
