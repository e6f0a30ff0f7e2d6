/*
 * Shows the tour upgrades flow in Compose. onCreate takes the base activity's startDestinationData
 * and sets the contact agent form placement to LIGHTBOX. setComposeContent then hands that data to
 * TourUpgradesNavGraph inside a ComposeView, which becomes the content view.
 */
package com.callano.android.touring.form.tourupgrades

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.form.tourupgrades.compose.TourUpgradesNavGraph

/**
 * Activity that hosts the TourUpgrades screen, showing the contact agent form data
 * with the lightbox placement.
 */
class TourUpgradesActivity : ZgTourBaseActivity<TourUpgradeStartDestinationData>() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var tourUpgradesStartData: TourUpgradeStartDestinationData

    override val toolbar: Toolbar by lazy { Toolbar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the base data is another type; copy keeps every
        // other field and replaces only the form's placement.
        tourUpgradesStartData = startDestinationData.let {
            (it as TourUpgradeStartDestinationData)
                .copy(contactAgentFormData = it.contactAgentFormData.copy(placement = TourFormPlacement.LIGHTBOX))
        }
    }

    override fun setComposeContent() {
        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TourUpgradesNavGraph(startData = tourUpgradesStartData)
            }
        }
        setContentView(composeView)
    }

}
