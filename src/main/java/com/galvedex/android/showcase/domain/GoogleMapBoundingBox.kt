/*
 * Holds a map extent as nullable latitude and longitude bounds.
 */
package com.galvedex.android.showcase.domain

data class GoogleMapBoundingBox(val maxLatitude: Double?, val maxLongitude: Double?, val minLatitude: Double?, val minLongitude: Double?)
