/*
 * Implements RenterHubLauncher by handing the context and the back-to-search-map flag straight to
 * the contacted rentals Compose activity's launcher; Anvil binds this class to the interface in
 * the app scope.
 */
package com.galvedex.android.renterhub.impl

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class RenterHubLauncherImpl @Inject constructor() : RenterHubLauncher {
    override fun launch(context: Context, isBackToSearchMap: Boolean) {
        ContactedRentalsComposeActivity.launch(context, isBackToSearchMap)
    }
}
