package com.galvedex.android.feature.unassistedhomeshowing.model

import android.location.Location

/**
 * The Tour It Now screens' location lookup: whether it is still running, and the fix it got (null
 * until there is one).
 */
class TINLocationState(val locationBeingRequested: Boolean?, private val location: Location?) {
    fun getLocation(): Location? = location
}
