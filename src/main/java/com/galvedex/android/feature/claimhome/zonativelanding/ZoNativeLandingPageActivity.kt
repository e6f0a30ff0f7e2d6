/*
 * Hosts the landing flow. It sets its own layout without base-layout injection or a toolbar action
 * bar, applies the top system-inset margin, and hands navigation to the injected coordinator. On
 * back press, the default handling runs first, and then the coordinator's navigator may leave the
 * flow.
 */
package com.galvedex.android.feature.claimhome.zonativelanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator
import com.galvedex.android.ui.base.extensions.applySystemWindowInsetsTopMargin
import javax.inject.Inject

class ZoNativeLandingPageActivity : Hilt_ZoNativeLandingPageActivity() {

    @Inject
    lateinit var coordinator: ZoNativeLandingPageCoordinator

    override fun injectLayoutToBaseLayout(): Boolean = false
    override fun isToolbarAsActionBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zo_native_landing_page_host_activity)
        applySystemWindowInsetsTopMargin()

        // This is called after setContentView, so the host layout already exists when the
        // coordinator starts.
        coordinator.start()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the navigator checks the state that remains
        // after the default back handling.
        coordinator.navigator.leaveFlowIfEmpty()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ZoNativeLandingPageActivity::class.java))
        }
    }
}
