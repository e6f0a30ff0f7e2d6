package com.galvedex.android.util

import java.io.Serializable
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.tan

/**
 * A latitude/longitude box given by its north-east and south-west corners. The north-east corner
 * holds the largest latitude and longitude. Rects crossing the 180th meridian are not supported.
 *
 * Sizes given in metres are converted to degrees at the centre's latitude on a spherical Earth.
 */
class ZGeoRect(neCorner: ZGeoPoint, swCorner: ZGeoPoint) : Serializable {

    var neCorner: ZGeoPoint = neCorner
        private set

    var swCorner: ZGeoPoint = swCorner
        private set

    /** Cached tolerance for [approxEquals]; 0 means not yet computed. */
    @Transient
    private var maxDeltaForApproxEqual = 0

    /** A box [widthInMeters] wide and [heightInMeters] high centred on [geoPoint]. */
    constructor(geoPoint: ZGeoPoint, widthInMeters: Int, heightInMeters: Int) :
        this(
            cornerFrom(geoPoint, heightInMeters / 2.0, widthInMeters / 2.0),
            cornerFrom(geoPoint, -heightInMeters / 2.0, -widthInMeters / 2.0)
        )

    /** A box reaching [radiusInMeters] north, south, east and west of [center]. */
    constructor(center: ZGeoPoint, radiusInMeters: Double) :
        this(
            cornerFrom(center, radiusInMeters, radiusInMeters),
            cornerFrom(center, -radiusInMeters, -radiusInMeters)
        )

    /** A box from its edges, in degrees. */
    constructor(north: Double, east: Double, south: Double, west: Double) :
        this(ZGeoPoint(north, east), ZGeoPoint(south, west))

    /** Centre of the box. */
    val center: ZGeoPoint
        get() = ZGeoPoint(
            (neCorner.latitude + swCorner.latitude) / 2,
            (neCorner.longitude + swCorner.longitude) / 2
        )

    /** East-west size in metres, measured at the centre's latitude. */
    val width: Int
        get() = (abs(neCorner.longitude - swCorner.longitude) *
            metersPerDegreeLongitude(center.latitude)).roundToInt()

    /** North-south size in metres. */
    val height: Int
        get() = (abs(neCorner.latitude - swCorner.latitude) * METERS_PER_DEGREE_LATITUDE).roundToInt()

    /** North minus south, in microdegrees; negative when the corners are inverted. */
    val latitudeSpan: Int
        get() = neCorner.latitudeE6 - swCorner.latitudeE6

    /** East minus west, in microdegrees; negative when the corners are inverted. */
    val longitudeSpan: Int
        get() = neCorner.longitudeE6 - swCorner.longitudeE6

    /**
     * Google Maps zoom level at which the box fits a screen of [DEFAULT_SCREEN_DIAGONAL] units,
     * or [NO_ZOOM_LEVEL] for a box with no extent.
     */
    val googleMapsZoomLevel: Int
        get() = zoomLevelFor(neCorner, swCorner, DEFAULT_SCREEN_DIAGONAL)

    /** Zoom level at which the box's diagonal fits [screenDiagonal] screen units. */
    fun getGoogleMapsZoomLevel(screenDiagonal: Int): Int =
        zoomLevelFor(neCorner, swCorner, screenDiagonal)

    /** Both corners are valid and the north-east corner lies strictly north and east. */
    fun isValid(): Boolean =
        isValidPoint(neCorner) && isValidPoint(swCorner) &&
            neCorner.latitude > swCorner.latitude && neCorner.longitude > swCorner.longitude

    /** True when [point] lies inside the box, edges included. */
    fun contains(point: ZGeoPoint?): Boolean {
        if (point == null) return false
        return point.latitude <= neCorner.latitude && point.latitude >= swCorner.latitude &&
            point.longitude <= neCorner.longitude && point.longitude >= swCorner.longitude
    }

    /** Grows this box so that it contains [point]. */
    fun union(point: ZGeoPoint?) {
        if (point == null) return
        neCorner = ZGeoPoint(max(neCorner.latitude, point.latitude), max(neCorner.longitude, point.longitude))
        swCorner = ZGeoPoint(min(swCorner.latitude, point.latitude), min(swCorner.longitude, point.longitude))
        maxDeltaForApproxEqual = 0
    }

    /** A new box covering this one and [other]; a copy of this one when [other] is null. */
    fun union(other: ZGeoRect?): ZGeoRect {
        val result = ZGeoRect(neCorner, swCorner)
        if (other != null) {
            result.union(other.neCorner)
            result.union(other.swCorner)
        }
        return result
    }

    /**
     * Corners match within a tenth of this box's height (rounded down to a multiple of 10
     * microdegrees, at least 1), so a.approxEquals(b) can differ from b.approxEquals(a).
     */
    fun approxEquals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZGeoRect) return false
        val delta = getMaxDeltaForApproxEqual()
        return pointsCloserThanMicrodegrees(neCorner, other.neCorner, delta) &&
            pointsCloserThanMicrodegrees(swCorner, other.swCorner, delta)
    }

    /** Like [hashCode], with every coordinate divided by the [approxEquals] tolerance. */
    fun approxHashCode(): Int {
        val delta = getMaxDeltaForApproxEqual()
        var result = 31 + 31 * (neCorner.latitudeE6 / delta) + neCorner.longitudeE6 / delta
        result = 31 * result + 31 * (swCorner.latitudeE6 / delta) + swCorner.longitudeE6 / delta
        return result
    }

    private fun getMaxDeltaForApproxEqual(): Int {
        if (maxDeltaForApproxEqual == 0) {
            var delta = (neCorner.latitudeE6 - swCorner.latitudeE6) / 10
            delta -= delta % 10
            maxDeltaForApproxEqual = if (delta <= 0) 1 else delta
        }
        return maxDeltaForApproxEqual
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZGeoRect) return false
        return neCorner == other.neCorner && swCorner == other.swCorner
    }

    override fun hashCode(): Int = 31 * neCorner.hashCode() + swCorner.hashCode()

    override fun toString(): String = "$neCorner,$swCorner"

    companion object {
        private const val serialVersionUID = 1L

        const val MICRODEGREES_PER_DEGREE = 1000000

        /** Latitudes beyond this cannot be drawn on the square Web Mercator map. */
        const val MAX_LATITUDE = 85.05112878
        const val MIN_LATITUDE = -85.05112878
        const val MAX_LONGITUDE = 180.0
        const val MIN_LONGITUDE = -180.0

        /** Returned as a zoom level when a box has no extent to fit. */
        const val NO_ZOOM_LEVEL = 999

        const val MIN_ZOOM_LEVEL = 0
        const val MAX_ZOOM_LEVEL = 21

        /** Screen diagonal, in map units (dp), assumed when none is given: a 360 x 800 dp phone. */
        const val DEFAULT_SCREEN_DIAGONAL = 877

        private const val TILE_SIZE = 256.0

        private const val METERS_PER_MILE = 1609.344

        private val METERS_PER_DEGREE_LATITUDE = ZGeoPoint.EARTH_RADIUS_METERS * PI / 180.0

        @JvmStatic
        fun isValidLatitude(latitude: Double): Boolean =
            latitude <= MAX_LATITUDE && latitude >= MIN_LATITUDE

        @JvmStatic
        fun isValidLongitude(longitude: Double): Boolean =
            longitude <= MAX_LONGITUDE && longitude >= MIN_LONGITUDE

        @JvmStatic
        fun isValidPoint(point: ZGeoPoint): Boolean =
            isValidLatitude(point.latitude) && isValidLongitude(point.longitude)

        /** The point at [latitude]/[longitude]; the coordinates are expected to be valid. */
        @JvmStatic
        fun pointFromCoords(latitude: Double, longitude: Double): ZGeoPoint {
            if (!isValidLatitude(latitude) || !isValidLongitude(longitude)) {
                ZLog.warn("pointFromCoords with invalid coordinates $latitude,$longitude")
            }
            return ZGeoPoint(latitude, longitude)
        }

        /** Microdegrees for [degrees], truncated toward zero: 47.6062095 gives 47606209. */
        @JvmStatic
        fun degreesToMicrodegrees(degrees: Double): Int = (degrees * MICRODEGREES_PER_DEGREE).toInt()

        @JvmStatic
        fun microdegreesToDegrees(microdegrees: Int): Double =
            microdegrees / MICRODEGREES_PER_DEGREE.toDouble()

        /** Zoom level at which the box spanned by the two points, in either order, fits. */
        @JvmStatic
        fun getGoogleMapsZoomLevel(point1: ZGeoPoint, point2: ZGeoPoint): Int =
            zoomLevelFor(point1, point2, DEFAULT_SCREEN_DIAGONAL)

        /** Great-circle distance between the points in miles; 0 when either is null. */
        @JvmStatic
        fun distanceInMiles(point1: ZGeoPoint?, point2: ZGeoPoint?): Double {
            if (point1 == null || point2 == null) return 0.0
            return point1.distanceInMetersFrom(point2) / METERS_PER_MILE
        }

        private fun pointsCloserThanMicrodegrees(point1: ZGeoPoint, point2: ZGeoPoint, maxDelta: Int): Boolean =
            abs(point1.latitudeE6 - point2.latitudeE6) <= maxDelta &&
                abs(point1.longitudeE6 - point2.longitudeE6) <= maxDelta

        private fun metersPerDegreeLongitude(latitude: Double): Double =
            METERS_PER_DEGREE_LATITUDE * max(cos(Math.toRadians(latitude)), 1e-9)

        /** The point [northMeters] north and [eastMeters] east of [origin], kept on the map. */
        private fun cornerFrom(origin: ZGeoPoint, northMeters: Double, eastMeters: Double): ZGeoPoint {
            val latitude = (origin.latitude + northMeters / METERS_PER_DEGREE_LATITUDE)
                .coerceIn(MIN_LATITUDE, MAX_LATITUDE)
            val longitude = (origin.longitude + eastMeters / metersPerDegreeLongitude(origin.latitude))
                .coerceIn(MIN_LONGITUDE, MAX_LONGITUDE)
            return ZGeoPoint(latitude, longitude)
        }

        /** Web Mercator y of [latitude], in radians of the projected world (2 pi tall). */
        private fun mercatorY(latitude: Double): Double {
            val phi = Math.toRadians(latitude.coerceIn(MIN_LATITUDE, MAX_LATITUDE))
            return ln(tan(PI / 4 + phi / 2))
        }

        /**
         * Highest whole zoom at which the diagonal of the box spanned by the two points fits
         * [screenDiagonal] units, with the world [TILE_SIZE] units wide at zoom 0.
         */
        private fun zoomLevelFor(point1: ZGeoPoint, point2: ZGeoPoint, screenDiagonal: Int): Int {
            val lonFraction = abs(point1.longitude - point2.longitude) / 360.0
            val latFraction = abs(mercatorY(point1.latitude) - mercatorY(point2.latitude)) / (2 * PI)
            val diagonalFraction = hypot(lonFraction, latFraction)
            if (diagonalFraction <= 0.0 || screenDiagonal <= 0) return NO_ZOOM_LEVEL
            val zoom = floor(log2(screenDiagonal / (TILE_SIZE * diagonalFraction))).toInt()
            return zoom.coerceIn(MIN_ZOOM_LEVEL, MAX_ZOOM_LEVEL)
        }
    }
}
