/*
 * Shows time selection in the reschedule flow by reusing the shared form time-selection fragment
 * and feeding it navigation arguments. The view model is built by a factory given null, and
 * onInitialState sends one PrepareIntent with the selected date-time, availability and excluded
 * times.
 */
package com.galvedex.android.touring.tmp.reschedule.timeselection

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.form.timeselection.TourFormBaseTimeSelectionFragment
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionIntent
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionViewModel

class TourTmpTimeSelectionFragment : TourFormBaseTimeSelectionFragment() {

    private val args: TourTmpTimeSelectionFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read only when first needed, after the fragment has them rather
     * than during construction.
     */
    override val selectionIndex: Int by lazy {
        args.selectionIndex
    }

    override val viewModel: ZgTourFormTimeSelectionViewModel by viewModels {
        ZgTourFormTimeSelectionViewModel.Factory(null)
    }

    override fun onInitialState() {
        viewModel.submitIntent(
            ZgTourFormTimeSelectionIntent.PrepareIntent(
                selectedDateTime = args.selectedDateTime,
                availabilityList = args.availabilityList.toList(),
                excludedDateTimes = args.excludedDateTimes.toList()
            )
        )
    }
}
