/*
 * Hosts the econsent flow. It closes at once when Econsent.getEconsentRepo() returns null, and on
 * first creation it puts the main fragment into the base content container.
 */
package com.galvedex.android.feature.econsent.econsent.main

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity
import com.galvedex.android.ui.base.R

@StabilityInferred(parameters = 1)
internal class EconsentActivity : EconsentAbadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Econsent.getEconsentRepo() == null) {
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base_content_container, EconsentFragmentMain())
                .commitNow()
        }
    }
}
