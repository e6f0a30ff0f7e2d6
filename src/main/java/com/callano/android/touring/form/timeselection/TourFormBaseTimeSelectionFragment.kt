/*
 * Base fragment for the page where one tour time is picked. It builds its view in code as a
 * vertical layout with a date-time picker first and a select button second. Once the view exists,
 * it feeds each non-null availability list from the view model into a new picker adapter, then
 * lets the subclass prepare the view model. The select button writes the picked time and this
 * page's slot index into the previous back stack entry's saved state and pops back. Subclasses
 * supply the slot index, the view model and the preparation step.
 */
package com.callano.android.touring.form.timeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePicker
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The page where one tour time is picked: the days and times of the view model's availability and
 * a button that hands the picked time ([ZgTourTimeManagementSelectionData] for [selectionIndex]) back
 * to the previous page under [TIME_SELECTION_FRAGMENT_BACK_STACK_KEY] and returns to it.
 */
abstract class TourFormBaseTimeSelectionFragment : Fragment() {

    /**
     * Which time slot of the previous page this pick fills; it travels back with the time.
     */
    abstract val selectionIndex: Int

    abstract val viewModel: ZgTourFormTimeSelectionViewModel

    /** Prepares the view model with the page's arguments. */
    abstract fun onInitialState()

    /**
     * The child order built here (picker at index 0) is what onViewCreated relies on to find the
     * picker.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val picker = ZgTourDateTimePicker(requireContext())
        val selectButton = Button(requireContext()).apply {
            setText(R.string.zg_tour_time_selection_select_button)
            setOnClickListener {
                val time = picker.value.value
                // An empty value means nothing is picked yet, so the tap does nothing and the page
                // stays.
                if (time.isNotEmpty()) {
                    val navController = findNavController()
                    // The result goes into the previous entry's saved state before popping, so
                    // that page can read it when it comes back. Without a previous entry nothing
                    // is stored, but the pop still runs.
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        TIME_SELECTION_FRAGMENT_BACK_STACK_KEY,
                        ZgTourTimeManagementSelectionData(selectionIndex, time),
                    )
                    navController.popBackStack()
                }
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(selectButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finds the picker by position; reordering the children in onCreateView would break this
        // cast.
        val picker = (view as ViewGroup).getChildAt(0) as ZgTourDateTimePicker
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view lives. Each list the view model publishes replaces the
            // adapter, and the null start value is skipped.
            viewModel.availabilityData.filterNotNull().collect { picker.adapter = ZgTourFormTimeSelectionPickerAdapter(it) }
        }
        // Called after the collector is launched. Because a StateFlow keeps its latest value, a
        // list set here is still picked up.
        onInitialState()
    }

    companion object {
        const val TIME_SELECTION_FRAGMENT_BACK_STACK_KEY = "TIME_SELECTION_FRAGMENT_BACK_STACK_KEY"
    }
}
