package com.galvedex.android.ui.base.mappable.rentals

import android.app.Application
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

/**
 * Subject and text for sharing a room for rent, which is shared as a room in a home rather than
 * as the whole home.
 */
class RoomForRentShareStringProvider(
    private val application: Application,
    private val webHost: WebHost
) {

    /** "Room for rent at <street address>", or "Room for rent" without an address. */
    fun getSubject(home: HomeInfo): String {
        val streetAddress = home.getStreetAddress()
        return if (streetAddress.isNullOrBlank()) {
            application.getString(R.string.room_for_rent_share_subject)
        } else {
            application.getString(R.string.room_for_rent_share_subject_fmt, streetAddress)
        }
    }

    /**
     * The room's monthly price and address, then [shareUrl], or the home's page on the web site
     * when that is null.
     */
    fun getDescription(home: HomeInfo, shareUrl: String?): String {
        val link = shareUrl ?: ZillowUrlUtil.getViewOnZillowUrl(webHost.uri, home)
        return application.getString(
            R.string.room_for_rent_share_description_fmt,
            HomeFormat.getLongPrice(application, home.price, false, false),
            HomeFormat.getAddress(application, home),
            link
        )
    }
}
