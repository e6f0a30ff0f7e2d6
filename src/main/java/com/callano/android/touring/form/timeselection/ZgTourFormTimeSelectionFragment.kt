/*
 * Shows the tour form's time-selection screen. It reads its navigation arguments and builds its
 * view model from the hosting activity's analytics tracker. On the initial state it submits a
 * prepare intent carrying the selected time, the availability list and the excluded times.
 */
package com.callano.android.touring.form.timeselection

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.form.ZgTourFormActivity

@StabilityInferred(parameters = 0)
class ZgTourFormTimeSelectionFragment: TourFormBaseTimeSelectionFragment() {

    private val args: ZgTourFormTimeSelectionFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation argument is read on first use, once the fragment has its arguments.
     */
    override val selectionIndex: Int by lazy { args.selectionIndex }

    // The analytics tracker comes from the hosting activity, so only ZgTourFormActivity is supported
    override val viewModel: ZgTourFormTimeSelectionViewModel by viewModels {
        if (activity !is ZgTourFormActivity) {
            throw IllegalStateException("Unsupported Activity, please add analytic support for this activity.")
        }
        val defaultAnalyticsTracker = (activity as ZgTourFormActivity).defaultAnalyticsTracker
        ZgTourFormTimeSelectionViewModel.Factory(defaultAnalyticsTracker)
    }

    override fun onInitialState() {
        viewModel.submitIntent(
            ZgTourFormTimeSelectionIntent.PrepareIntent(
                args.selectedDateTime,
                args.availabilityList!!.toList(),
                args.excludedDateTimes.toList()
            )
        )
    }
}
