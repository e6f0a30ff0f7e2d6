package com.galvedex.android.hiddenhomes

import android.app.Activity

/**
 * Opens the list of the user's hidden homes.
 */
interface HiddenHomeActivityLauncher {
    fun launch(activity: Activity)
}
