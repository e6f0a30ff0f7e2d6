package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.util

import android.net.Uri
import com.galvedex.android.webservices.core.ZillowUrlUtil

/**
 * Util class for the home value history Webview.
 */
object HomeValueHistoryWebviewUrlUtil {
    /**
     * Read once when the object is first touched; later changes to the help desk URL are not
     * picked up by this property.
     */
    private val SECURE_HOST_DOMAIN: String = ZillowUrlUtil.getZillowHelpDeskUrl()

    /**
     * The url of the Rent Zestimate help desk article.
     */
    val rentZestimateUrl: String
        get() = Uri.Builder()
                .encodedPath(SECURE_HOST_DOMAIN)
                .appendEncodedPath("articles/203340274-What-is-a-Rent-Zestimate-/")
                .build()
                .toString()
}
