/*
 * Anvil binds this as the app-scoped implementation of the launcher interface. It forwards
 * straight to the activity's companion launch, so null-activity handling happens there.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher

@ContributesBinding(AppScope::class)
class InstantTourWebViewActivityLauncherImpl : InstantTourWebViewActivityLauncher {
    override fun launch(
        activity: Activity?,
        url: String?,
    ) {
        InstantTourWebViewActivity.launch(activity, url)
    }
}
