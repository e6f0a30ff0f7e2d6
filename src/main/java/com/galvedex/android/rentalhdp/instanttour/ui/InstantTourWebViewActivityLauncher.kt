/*
 * Declares how callers open the instant tour web page from an activity.
 */
package com.galvedex.android.rentalhdp.instanttour.ui

import android.app.Activity

interface InstantTourWebViewActivityLauncher {
    fun launch(
        activity: Activity?,
        url: String?,
    )
}
