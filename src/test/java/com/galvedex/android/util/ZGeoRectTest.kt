/*
 * Checks ZGeoPoint distances and ZGeoRect containment, and that union grows a rect to take in a
 * new point.
 */
package com.galvedex.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZGeoRectTest {

    @Test
    fun distanceAlongAMeridianIsAboutOneHundredElevenKilometresADegree() {
        val seattle = ZGeoPoint(47.6, -122.3)
        // On a sphere of radius about 6,371 km, one degree of latitude is about 111,195 m, so 50 m
        // of tolerance is allowed. A null point gives a distance of 0.
        assertEquals(111_195.0, seattle.distanceInMetersFrom(ZGeoPoint(48.6, -122.3)), 50.0)
        assertEquals(0, seattle.distanceFrom(null))
    }

    @Test
    fun aRectHoldsWhatItWasGrownToHold() {
        // The points tested fit a box from 47 to 48 latitude and -123 to -122 longitude. Latitude
        // 49.0 lies north of it until union grows the box.
        val rect = ZGeoRect(48.0, -122.0, 47.0, -123.0)
        assertTrue(rect.contains(ZGeoPoint(47.5, -122.5)))
        assertFalse(rect.contains(ZGeoPoint(49.0, -122.5)))
        rect.union(ZGeoPoint(49.0, -122.5))
        assertTrue(rect.contains(ZGeoPoint(49.0, -122.5)))
    }
}
