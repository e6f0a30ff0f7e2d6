/*
 * Turns an incoming Uri into a community details back stack. It extracts the id from the path
 * segment marked with "_plid", converts it to an Int, and builds on the map tab's back stack.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import android.net.Uri
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZillowTelemetryUtil

class CDPUriParser {
    companion object {

        /**
         * Converts an incoming Uri whose path contains a _plid segment into a community details
         * page BackStackBuilder.
         */
        fun parseZillowCDPUri(uri: Uri, context: Context): BackStackBuilder? {
            var builder: BackStackBuilder? = null
            // With no "_plid" segment, the method returns null and never touches the back stack
            // builder.
            val plid = parsePLIDString(uri) ?: return null

            try {
                // For "12345_plid", this parses 12345. For "abc_plid", it throws, the exception is
                // logged, and null is returned.
                val cdpId = plid.toInt()
                builder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
                    .addCommunityDetailsPageFromDeeplink(cdpId)
            } catch (e: NumberFormatException) {
                ZillowTelemetryUtil.logException(e)
            }
            return builder
        }

        /**
         * Only the first segment containing "_plid" anywhere is used, and every occurrence is
         * removed, so "x_plidy" becomes "xy". Later segments are not tried even if the first one
         * is not numeric.
         */
        private fun parsePLIDString(uri: Uri) =
            uri.pathSegments.firstNotNullOfOrNull { if (it.contains("_plid")) it.replace("_plid", "") else null }
    }
}
