package com.galvedex.android.maps

import com.galvedex.android.util.ZGeoPoint

/**
 * The camera of a [NewBaseMapFragment] as [NewMapAnimationStateController] moves it: where the map
 * is centered, and a move of that center.
 */
interface NewBaseMapInterface {
    fun getMapCenterLocation(): ZGeoPoint?

    /**
     * Centers the map on [location]; [animationCompletionCallback] runs once the camera is there
     * (also when the move could not be made).
     */
    fun setMapCenterLocation(location: ZGeoPoint, animated: Boolean, animationCompletionCallback: Runnable?)
}
