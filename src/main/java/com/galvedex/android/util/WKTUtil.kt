package com.galvedex.android.util

/**
 * Reads WKT (well-known text) geometries such as "POLYGON((lon lat, lon lat, ...))" or
 * "MULTIPOLYGON(((...)),((...)))". WKT puts longitude before latitude.
 */
class WKTUtil {
    companion object {
        /** A ring: the coordinates inside the innermost parentheses. */
        private val RING = Regex("""\(([^()]*)\)""")

        /**
         * The outer ring of every polygon in a school attendance zone as a clip region; holes
         * are left out. Null when the text holds no usable polygon.
         */
        @JvmStatic
        fun parseWKTStringForSchool(wkt: String?): ZGeoClipRegion? {
            if (wkt.isNullOrBlank()) return null
            val region = ZGeoClipRegion()
            for (match in RING.findAll(wkt)) {
                // A ring that follows a comma is a hole of the polygon before it.
                val before = wkt.substring(0, match.range.first).trimEnd()
                if (before.endsWith(",")) continue
                val polygon = ZGeoPolygon()
                parsePoints(match.groupValues[1]).forEach { polygon.addPoint(it) }
                if (polygon.points.isNotEmpty()) region.add(polygon)
            }
            return if (region.isEmpty()) null else region
        }

        /**
         * The minimum bounding rectangle of a WKT geometry, or null when it holds no point.
         */
        @JvmStatic
        fun convertMBR(wkt: String): ZGeoRect? {
            val points = RING.findAll(wkt).flatMap { parsePoints(it.groupValues[1]) }.toList()
            if (points.isEmpty()) return null
            return ZGeoRect(
                points.maxOf { it.latitude },
                points.maxOf { it.longitude },
                points.minOf { it.latitude },
                points.minOf { it.longitude },
            )
        }

        private fun parsePoints(coordinates: String): List<ZGeoPoint> =
            coordinates.split(',').mapNotNull { pair ->
                val values = pair.trim().split(Regex("\\s+"))
                val longitude = values.getOrNull(0)?.toDoubleOrNull()
                val latitude = values.getOrNull(1)?.toDoubleOrNull()
                if (longitude != null && latitude != null) ZGeoPoint(latitude, longitude) else null
            }
    }
}
