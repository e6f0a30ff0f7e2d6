package com.galvedex.android.ui.base.mappable

import android.content.Context
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

/**
 * Share text of a new-construction community.
 */
object CommunityFormat {

    /**
     * "Check out <community> at <street address>: <link>"; a missing name or address is left out.
     */
    @JvmStatic
    fun getDescription(
        webHost: WebHost,
        context: Context,
        communityName: String?,
        streetAddress: String?,
        home: HomeInfo
    ): String {
        val link = ZillowUrlUtil.getViewOnZillowUrl(webHost.uri, home)
        val place = listOfNotNull(communityName?.takeIf { it.isNotBlank() }, streetAddress?.takeIf { it.isNotBlank() })
        return if (place.isEmpty()) {
            context.getString(R.string.community_share_description_no_name_fmt, link)
        } else {
            context.getString(R.string.community_share_description_fmt, place.joinToString(" at "), link)
        }
    }
}
