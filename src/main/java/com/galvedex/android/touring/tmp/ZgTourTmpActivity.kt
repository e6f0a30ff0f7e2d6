/*
 * Hosts the tmp touring flow. It reads the request data from the launching intent, resets tour
 * telemetry for the appointment, and builds the view model with an analytics tracker for that tmp
 * type. setXmlContent sets the layout and navigation graph, and each destination change restyles
 * the toolbar from the matching ZgTourTmpToolbarState entry. Both fields are lateinit, so
 * setupInitialData must run before getAnalyticsTracker or setPostContactFormViewType, and binding
 * must be set before toolbar is first read.
 */
package com.galvedex.android.touring.tmp

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.touring.tmp.activity.TmpActivityContract
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTrackerImpl
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpActivityBinding
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.telemetry.setTmpType
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity

@StabilityInferred(parameters = 0)
internal class ZgTourTmpActivity: ZgTourBaseActivity<Any>(),
    TmpActivityContract {
    override val toolbar: Toolbar by lazy { binding.gtaToolbar }

    private lateinit var binding: ZgTourTmpActivityBinding
    private lateinit var viewModel: ZgTourTmpViewModel

    override fun setupInitialData(savedInstanceState: Bundle?) {
        // Uses the typed getParcelable on API 33 and later and the deprecated untyped one below
        // that; the !! throws if the extras or the tmpRequestData entry are missing.
        val tmpRequestData = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("tmpRequestData", ZgTourTmpRequestData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ZgTourTmpRequestData>("tmpRequestData")
            }
        }!!

        when (tmpRequestData) {
            is ZgTourTmpRequestData.ZgTourStandaloneTmpData -> {
                // Clears earlier session data before storing this appointment hash and tmp type,
                // so values from a previous tour don't carry over.
                tourTelemetry.clearSessionData()
                tourTelemetry.setAppointmentHash(tmpRequestData.appointmentHash)
                val tracker =
                    ZgTourTmpAnalyticsTrackerImpl(tmpRequestData.tmpType, tmpRequestData.appointmentHash)
                tourTelemetry.setTmpType(tmpRequestData.tmpType)
                // The factory is used only when no view model is retained for this activity. The
                // .value call forces creation now, and after a configuration change the retained
                // instance keeps its original tracker.
                viewModel = viewModels<ZgTourTmpViewModel> {
                    ZgTourTmpViewModel.Factory(tmpRequestData.tmpType, tracker)
                }.value
            }
        }
    }

    override fun getAnalyticsTracker(): ZgTourTmpAnalyticsTracker {
        return viewModel.analyticsTracker
    }

    override fun setXmlContent() {
        binding = ZgTourTmpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The intent extras become the start destination's arguments.
        navigator.setGraph(R.navigation.zg_tour_tmp_navigation, intent.extras)
    }

    override fun setPostContactFormViewType(viewType: ZgTourPostContactFormViewType) {
        viewModel.submitIntent(ZgTourTmpIntent.SetPostContactFormViewTypeIntent(viewType))
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = ""
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            var foundToolbarState =
                ZgTourTmpToolbarState
                    .values()
                    .find { it.id == destination.id }
                    ?.let {
                        setupToolbarForToolbarState(toolbarState = it)
                        true
                    } == true

            // An unmatched destination throws only in debug builds; otherwise the toolbar keeps
            // its previous setup.
            if (!foundToolbarState && ZgTour.isDebug) {
                throw IllegalStateException(
                    "Unknown destination: $destination, " +
                            "please add the destination to ZgTourTmpToolbarState",
                )
            }
        }
    }

    /**
     * A null title resets to empty and a null drawable removes the navigation icon. For example,
     * TIME_SELECTION shows its select-a-time title with the default close icon and back
     * navigation.
     */
    private fun setupToolbarForToolbarState(toolbarState: ZgTourTmpToolbarState) {
        toolbarState.toolbarTitleRes?.let {
            toolbar.title = resources.getString(it)
        } ?: run { toolbar.title = "" }

        toolbar.navigationIcon = toolbarState.toolbarDrawableRes?.let {
            getTintedDrawable(
                colorRes = ConstellationR.color.text_primary,
                drawableRes = it,
            )
        }

        if (toolbarState.allowBackNav) {
            handleBackPressNavEvent()
        } else {
            handleCloseNavEvent()
        }
    }
}
