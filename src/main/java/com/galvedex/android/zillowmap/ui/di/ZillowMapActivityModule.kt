/*
 * Builds the phone tab controller, taking the first tab from the launching intent's
 * "starting-tab-index" extra and falling back to the main map tab.
 */
package com.galvedex.android.zillowmap.ui.di

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.feature.claimhome.viewmodel.FindNearestHomeToClaimViewModel
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.zillowmap.ui.tabnav.PhoneTabLayoutController

class ZillowMapActivityModule {
    fun providePhoneTabLayoutController(activity: Activity, findNearestHomeToClaimViewModel: FindNearestHomeToClaimViewModel) : TabLayoutController {
        val startingTab = activity.intent?.let {
            // API 33 added the typed getSerializableExtra; older releases use the deprecated
            // untyped form, where the safe cast turns a wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("starting-tab-index", TabLayoutController.Tab::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("starting-tab-index") as? TabLayoutController.Tab
            }
        } ?: TabLayoutController.Tab.MAIN_MAP
        // Throws ClassCastException unless the activity is an AppCompatActivity.
        return PhoneTabLayoutController(activity as AppCompatActivity, startingTab, findNearestHomeToClaimViewModel)
    }
}
