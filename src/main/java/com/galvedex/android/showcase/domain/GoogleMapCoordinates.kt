/*
 * Pairs a nullable latitude and longitude with an optional bounding box.
 */
package com.galvedex.android.showcase.domain

data class GoogleMapCoordinates(val latitude: Double?, val longitude: Double?, val boundingBox: GoogleMapBoundingBox?)
