package com.galvedex.android.util

import java.io.Serializable
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A latitude/longitude position in degrees. Serializable, since points travel in intents and
 * inside the saved search filter.
 */
class ZGeoPoint(val latitude: Double, val longitude: Double) : Serializable {

    /** Latitude in microdegrees, truncated toward zero. */
    val latitudeE6: Int
        get() = ZGeoRect.degreesToMicrodegrees(latitude)

    /** Longitude in microdegrees, truncated toward zero. */
    val longitudeE6: Int
        get() = ZGeoRect.degreesToMicrodegrees(longitude)

    /** Great-circle (haversine) distance to [other] in metres. */
    fun distanceInMetersFrom(other: ZGeoPoint): Double {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * asin(min(1.0, sqrt(a)))
    }

    /** Distance to [other] in whole metres; 0 when [other] is null. */
    fun distanceFrom(other: ZGeoPoint?): Int =
        if (other == null) 0 else distanceInMetersFrom(other).roundToInt()

    /** A rect with both corners at this point. */
    fun toPointZGeoRect(): ZGeoRect = ZGeoRect(this, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZGeoPoint) return false
        return latitude == other.latitude && longitude == other.longitude
    }

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "$latitude,$longitude"

    companion object {
        private const val serialVersionUID = 1L

        /** Mean Earth radius (IUGG), in metres. */
        const val EARTH_RADIUS_METERS = 6371008.8

        @JvmStatic
        fun toPointZGeoRect(latitude: Double, longitude: Double): ZGeoRect =
            ZGeoPoint(latitude, longitude).toPointZGeoRect()
    }
}
