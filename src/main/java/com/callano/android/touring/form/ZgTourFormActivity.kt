/*
 * Hosts the tour form screen on top of ZgTourBaseActivity, taking its start arguments as
 * ZgTourFormActivityStartDestinationData. setXmlContent inflates the layout, setupInitialData
 * resets telemetry and obtains the view model, and initToolbar maps each navigation destination to
 * a toolbar state. Most accessors forward to the lateinit view model, so they only work after
 * setupInitialData has run. The toolbar likewise needs the binding from setXmlContent.
 */
package com.callano.android.touring.form

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticsTrackerImpl
import com.callano.android.touring.databinding.ZgTourFormActivityBinding
import com.callano.android.touring.preferences.TouringDataStore

class ZgTourFormActivity : ZgTourBaseActivity<ZgTourFormActivityStartDestinationData>(), ZgTourActivityTrackingContract {

    private lateinit var binding: ZgTourFormActivityBinding
    private lateinit var viewModel: ZgTourFormViewModel

    /**
     * Created on first use and then kept for the lifetime of this activity instance.
     */
    internal val dataStore: TouringDataStore by lazy { TouringDataStore(this) }

    override val defaultAnalyticsTracker: ZgTourFormAnalyticTracker
        get() = viewModel.defaultAnalyticsTracker

    /**
     * Unchecked cast that throws ClassCastException if the base class holds start data of another
     * type.
     */
    private val startArgs
        get() = startDestinationData as ZgTourFormActivityStartDestinationData

    internal val tourFormData: ZgTourFormData
        get() = startArgs.tourFormData

    internal val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?
        get() = startArgs.standardTourContactData

    /**
     * Has no backing field: both reads and writes go straight to the view model.
     */
    internal var tourType
        get() = viewModel.tourType
        set(value) {
            viewModel.tourType = value
        }

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        viewModel.setDisplayedFormData(displayedFormData)
    }

    override val toolbar: Toolbar by lazy { binding.gtaToolbar }

    /**
     * Sets the tour type and trigger object on the view model in one step and requires
     * setupInitialData to have run first.
     */
    internal fun setupViewModel(tourType: ZgTourType, triggerObject: TourClickstreamTriggerObject) {
        viewModel.apply {
            this.tourType = tourType
            this.setTriggerObject(triggerObject)
        }
    }

    override fun setXmlContent() {
        binding = ZgTourFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupInitialData(savedInstanceState: Bundle?) {
        val argData = startDestinationData as ZgTourFormActivityStartDestinationData
        // Clearing first drops values left over from an earlier session before this tour's zpid
        // and direct-connect flag are set.
        tourTelemetry.clearSessionData()
        tourTelemetry.zpid = tourFormData.zpid
        tourTelemetry.isTouringDirectConnectV2Enabled = tourFormData.tourContactFormRenderData.isTouringDirectConnectV2Enabled

        // The factory lambda runs only when no view model of this type is already stored for the
        // activity. After a configuration change, the existing view model with its original
        // tracker is returned instead.
        val viewModel: ZgTourFormViewModel by viewModels() {
            ZgTourFormViewModel.Factory(
                ZgTourFormAnalyticsTrackerImpl(
                    variant = argData.tourFormData.tourContactFormRenderData.variant,
                    leadId = argData.tourFormData.tourContactFormRenderData.leadId,
                    referralUrl = argData.tourFormData.referralUrl
                )
            )
        }
        // Reading the delegate here creates or fetches the view model, and the lateinit field then
        // holds it for the other methods.
        this.viewModel = viewModel
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = ""
        // Runs on every destination change, so the title, icon and navigation handling follow each
        // mapped destination.
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            val toolbarState = ZgTourFormToolbarState.entries.firstOrNull { state ->  state.id == destination.id }
            if (toolbarState != null) {
                setupToolbarForToolbarState(toolbarState)
            } else {
                // Unmapped destinations only fail loudly in debug builds
                if (ZgTour.isDebug) {
                    // In release builds, an unmapped destination leaves the toolbar as it was set
                    // for the previous destination.
                    throw IllegalStateException("Unknown destination: $destination, please add the destination to ZgTourFormToolbarState")
                }
            }
        }
    }

    private fun setupToolbarForToolbarState(toolbarState: ZgTourFormToolbarState) {
        // A missing title resource blanks the title, and a missing drawable removes the icon, so
        // nothing carries over from the previous state. Icons are tinted with text_primary.
        toolbarState.toolbarTitleRes?.let { toolbar.title = resources.getString(it) } ?: run { toolbar.title = "" }
        toolbarState.toolbarDrawableRes?.let { toolbar.navigationIcon = getTintedDrawable(R.color.text_primary, it) }
            ?: run { toolbar.navigationIcon = null }
        // allowBackNav decides which of the two base handlers is wired up for this state.
        if (toolbarState.allowBackNav) { handleBackPressNavEvent() } else { handleCloseNavEvent() }
    }

    /**
     * Forwards the request to the view model as an intent rather than changing any state here.
     */
    override fun disableFinishTrackEvent() {
        viewModel.submitIntent(ZgTourFormActivityIntent.DisableFinishTrackEventIntent)
    }
}
