/*
 * Hosts the history screen: when the econsent repository exists it puts an AbadHistoryFragmentMain
 * into the base content container on first creation, and otherwise the activity closes at once.
 */
package com.galvedex.android.feature.econsent.abad.main

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryFragmentMain
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity
import com.galvedex.android.ui.base.R

/**
 * Activity for displaying abad data.
 *
 * This activity hosts [AbadHistoryFragmentMain].
 */
@StabilityInferred(parameters = 1)
internal class AbadActivity : EconsentAbadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no repository nothing can be shown, so the activity finishes before any fragment is
        // added.
        if (Econsent.getEconsentRepo() == null) {
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base_content_container, AbadHistoryFragmentMain())
                .commitNow()
        }
    }
}
