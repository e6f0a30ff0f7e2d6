package com.galvedex.android.hdp.streetview

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Finds out in [scope] whether street view can be shown for the page's home and stores the answer
 * in the property domain once the page's shared data ([sharedDataDeferred]) has loaded.
 */
interface StreetViewManager {
    fun fetchStreetViewEligibility(
        scope: CoroutineScope,
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain?>?>?
    )
}
