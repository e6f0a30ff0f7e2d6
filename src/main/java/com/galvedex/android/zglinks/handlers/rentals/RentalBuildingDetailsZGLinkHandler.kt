/*
 * Recognises building detail links, in both the custom app scheme and http(s) form, and opens the
 * building details screen over the map tab. matchesPattern accepts only ACTION_VIEW intents whose
 * link carries one of the building markers. handleDeepLink then picks the custom-scheme parser or
 * the http parser, and each pulls a latitude/longitude pair, a numeric lot id or an encoded lot id
 * from the path segments. createBackStackBuilder turns whichever value was found into a map stack
 * focused on that building, with the details screen added. When nothing can be parsed, or the
 * built PendingIntent is cancelled, the handler launches MainTabActivity instead.
 */
package com.galvedex.android.zglinks.handlers.rentals

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

class RentalBuildingDetailsZGLinkHandler : ZGLinkHandler {
    override fun retrievePattern() = "https://www.galvedex.com/apartments/metropolitan-tower-seattle-wa-/5Xj5RR/"

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Intents with any other action are rejected before the link is inspected.
        if (intentAction != Intent.ACTION_VIEW) {
            return false
        }

        return if (isZillowScheme(inputLink)) {
            isBdpIntentWithZillowScheme(inputLink)
        } else if (isHttpScheme(inputLink)) {
            isZillowBDPIntentWithHttpScheme(inputLink)
        } else {
            false
        }
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val actualIntentData = intent.data
        ZLog.info("RentalBuildingDetailsZGLinkHandler handled link: $actualIntentData")

        // The choice of parser uses the custom-scheme marker check rather than the scheme itself.
        // Any link without one of those markers goes to the http parser.
        val deepLinkBackStackBuilder = if (isBdpIntentWithZillowScheme(actualIntentData)) {
            createZillowSchemeBackStackBuilder(context, actualIntentData)
        } else {
            createHttpSchemeBackStackBuilder(context, actualIntentData)
        }

        // A null builder means no coordinates and no id could be read from the path.
        if (deepLinkBackStackBuilder == null) {
            ZLog.error("Error sending intent in RentalBuildingDetailsZGLinkHandler: $actualIntentData")
            MainTabActivity.launch(context, true)
        } else {
            try {
                deepLinkBackStackBuilder.build()?.send()
            } catch (e: PendingIntent.CanceledException) {
                ZLog.error("Error sending intent in RentalBuildingDetailsZGLinkHandler: $e")
                MainTabActivity.launch(context, true)
            }
        }
    }

    private fun createZillowSchemeBackStackBuilder(context: Context, intentData: Uri?): BackStackBuilder? {
        val segments = intentData?.pathSegments ?: return null

        return when {
            // zillow://bdp/eid/{LOTID}
            segments.contains("eid") -> createBackStackBuilder(context, encodedLotId = segments.lastOrNull())

            // zillow://bdp/lotId/{LOTID}/{FRIENDLY_URL}
            segments.contains("lotId") -> createBackStackBuilder(context, lotId = segments.getOrNull(segments.indexOf("lotId") + 1)?.toLongOrNull(), uri = intentData)

            // zillow://data/bdp/ll/{Parcel}/{latitude}/{longitude}
            segments.contains("ll") -> {
                // This guard keeps size - 2 a valid index. Latitude and longitude are the last two
                // segments, so .../ll/P1/47.6/-122.3 gives 47.6 and -122.3. If either value fails
                // to parse, the result is null.
                if (segments.size < 3) return null

                val latitude = segments[segments.size - 2].toDoubleOrNull()
                val longitude = segments.lastOrNull()?.toDoubleOrNull()
                createBackStackBuilder(context, latitude, longitude)
            }
            else -> null
        }
    }

    private fun createHttpSchemeBackStackBuilder(context: Context, intentData: Uri?): BackStackBuilder? {
        val segments = intentData?.pathSegments ?: return null

        return when {
            // /apartments/{FRIENDLY_URL}-{LOTID}/
            segments.contains("apartments") -> {
                // The id is the text after the last hyphen, so a segment abc-def-XYZ yields XYZ. A
                // segment with no hyphen is used whole.
                val apartmentLotId = segments.lastOrNull()
                val encodedId = if (apartmentLotId != null && apartmentLotId.contains("-")) {
                    apartmentLotId.split("-").lastOrNull()
                } else {
                    apartmentLotId
                }
                createBackStackBuilder(context, encodedLotId = encodedId)
            }

            // /b/{ADDRESS_FROM_URL}_ll or -{LOTID}
            segments.contains("b") -> {
                var encodedLotId: String? = null
                var latitude: Double? = null
                var longitude: Double? = null

                segments.lastOrNull()?.let { apartmentId ->
                    when {
                        // A segment containing _ll is read as comma-separated coordinates:
                        // 47.6,-122.3_ll gives latitude 47.6 and longitude -122.3. A part that
                        // fails to parse becomes 0.0. Any other count of commas leaves both values
                        // null.
                        apartmentId.contains("_ll", true) -> {
                            val latLong = apartmentId.split(",")

                            if (latLong.size == 2) {
                                latitude = latLong[0].toDoubleOrNull() ?: 0.0
                                longitude = latLong[1].replace("_ll", "").toDoubleOrNull() ?: 0.0
                            }
                        }
                        else -> {
                            // split always returns at least one element, so this branch always
                            // sets a non-null id.
                            encodedLotId = apartmentId.split("-").lastOrNull()
                        }
                    }
                }

                when {
                    // An encoded id takes precedence. Coordinates are used only when the _ll form
                    // set them, and that form always sets both together.
                    encodedLotId != null -> createBackStackBuilder(context, encodedLotId = encodedLotId)
                    longitude != null -> createBackStackBuilder(context, latitude, longitude)
                    else -> null
                }
            }
            else -> null
        }
    }

    private fun createBackStackBuilder(
        context: Context,
        latitude: Double? = null,
        longitude: Double? = null,
        lotId: Long? = null,
        uri: Uri? = null,
        encodedLotId: String? = null
    ): BackStackBuilder? {
        // Every branch receives the same options, flagged as coming from a deep link.
        val mapDisplayOptionsForHomeData = MapDisplayOptionsForHomeData().setFromDeepLink(true)

        // The branch order sets precedence when several values are passed: coordinates first, then
        // the numeric lot id, then the encoded lot id.
        return when {
            latitude != null && longitude != null -> {
                val mapItemId = BuildingMapItemId(latitude, longitude)
                TabNavBackstackBuilder.getMapBackStackBuilder(context, MapDisplayDataAction(mapItemId, mapDisplayOptionsForHomeData))
                    .addBuildingDetails(latitude, longitude)
            }
            lotId != null -> {
                // The numeric lot id is paired with 0.0 coordinates for the map item. The uri is
                // passed on to the details screen.
                val mapItemId = BuildingMapItemId(lotId, 0.0, 0.0)
                TabNavBackstackBuilder.getMapBackStackBuilder(context, MapDisplayDataAction(mapItemId, mapDisplayOptionsForHomeData))
                    .addBuildingDetails(lotId, uri)
            }
            encodedLotId != null -> {
                val mapItemId = EncodedLotBuildingMapItemId(encodedLotId)
                TabNavBackstackBuilder.getMapBackStackBuilder(context, MapDisplayDataAction(mapItemId, mapDisplayOptionsForHomeData))
                    .addBuildingDetails(encodedLotId)
            }
            else -> null
        }
    }

    private fun isZillowScheme(uri: Uri?): Boolean {
        return uri?.scheme?.equals("zillow", true) ?: false
    }

    private fun isHttpScheme(uri: Uri?): Boolean {
        // This is a substring match, so http and https both pass.
        return uri?.scheme?.contains("http", true) ?: false
    }

    private fun isBdpIntentWithZillowScheme(url: Uri?): Boolean {
        // The whole link string is checked, not only its path, for bdp followed by one of the
        // three markers, ignoring case.
        return url?.toString()?.let { path ->
            path.contains("bdp/eid", true) ||
                    path.contains("bdp/ll", true) ||
                    path.contains("bdp/lotId", true)
        } ?: false
    }

    private fun isZillowBDPIntentWithHttpScheme(uri: Uri?): Boolean {
        // Only the path is checked, so the host is never compared. A null path returns false.
        return uri?.path?.let { path ->
            path.contains("/b/", true) ||
                    path.contains("/apartments/", true)
        } ?: false
    }

    private companion object
}
