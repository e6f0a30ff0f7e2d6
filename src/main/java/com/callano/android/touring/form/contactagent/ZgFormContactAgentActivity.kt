/*
 * Hosts the contact-agent form as a lightbox activity that gets its dependencies from a Dagger
 * component held in a Tangle view model and draws the form through a Compose navigation graph.
 * onCreate reads the required start data from the launching intent, fills in any missing name,
 * phone or email from TouringDataStore, and hands the result to the injected repo. The repo then
 * takes any saved instance state and writes its state back in onSaveInstanceState. Telemetry is
 * reset and seeded with the tour's zpid, variant and direct-connect flag.
 */
package com.callano.android.touring.form.contactagent

import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentNavGraph
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Inject
import tangle.viewmodel.activity.tangleViewModel

class ZgFormContactAgentActivity : ZgTourBaseActivity<Any>() {
    @Inject
    lateinit var contactAgentRepo: ZgFormContactAgentRepo

    @Inject
    lateinit var zgTour: ZgTour

    /**
     * The component lives in a view model, so the same component is reused across configuration
     * changes.
     */
    private val componentContainer: ContactAgentFormComponentContainer by tangleViewModel()
    private val toolbarView: Toolbar by lazy { Toolbar(this) }

    override val toolbar: Toolbar
        get() = toolbarView

    override fun onAfterCreate() {
        componentContainer.component.inject(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = resources.getString(R.string.zg_form_contact_agent_default_title)
    }

    override fun setComposeContent() {
        val view = ComposeView(this)
        // Disposes the composition when the lifecycle of the view tree is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ZgFormContactAgentNavGraph(
                navController = rememberNavController(),
                viewModelProviderFactory = componentContainer.component.contactAgentFormViewModelFactoryFactory,
                placement = TourFormPlacement.LIGHTBOX
            )
        }
        setContentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start data is required: a missing intent, missing extras or an absent
        // "contactAgentFormStartData" key throws NullPointerException.
        val startData: ZgFormContactAgentFormData = intent!!.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(
                    "contactAgentFormStartData",
                    ZgFormContactAgentFormData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<ZgFormContactAgentFormData>("contactAgentFormStartData")
            }
        }!!

        val prefs = TouringDataStore(this)

        val placement = TourFormPlacement.LIGHTBOX

        // Each contact field falls back to the cached preference only when the start data leaves
        // it null; for example, a null phone with a cached phone uses the cached value.
        val name = startData.name ?: prefs.cachedName
        val phone = startData.phone ?: prefs.cachedPhone
        val email = startData.email ?: prefs.cachedEmail

        // Placement is always forced to LIGHTBOX, whatever the start data carried.
        contactAgentRepo.setContactAgentFormData(
            startData.copy(name = name, phone = phone, email = email, placement = placement)
        )
        // Runs after setContactAgentFormData; savedInstanceState is null on a first launch.
        contactAgentRepo.loadFromBundle(savedInstanceState)
        // Clears any previous session before the new tour's values are set.
        tourTelemetry.clearSessionData()
        tourTelemetry.zpid = startData.zpid
        tourTelemetry.contactFormVariant = startData.variant
        tourTelemetry.contactAgentDirectConnectV2Enabled = startData.tourContactFormRenderData.isContactAgentDirectConnectV2Enabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        contactAgentRepo.saveToBundle(outState)
        super.onSaveInstanceState(outState)
    }
}
