/*
 * Shows a dialog with a get-started button that opens the unassisted home showing activity, but
 * only when HomeShowingData was supplied. showOpenHouseDialogFragment puts the data into the
 * arguments bundle, and onCreate reads it back into a field. onCreateView then shows or hides the
 * button depending on whether that read found anything.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.feature.unassistedhomeshowing.databinding.TourYourselfDialogBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.UnassistedHomeShowingActivity

/**
 * This fragment shows the Open House instructions one can see prior to opening a Open House.
 */
class OpenHouseDialogFragment : DialogFragment() {

    /**
     * Null when there are no arguments or nothing is stored under the key, and in that case
     * onCreateView hides the button.
     */
    private var homeShowingData: HomeShowingData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeShowingData = arguments?.getParcelable(openHouseHomeShowingData) as HomeShowingData?
    }

    companion object {
        /**
         * The data goes into arguments rather than a field so it survives fragment re-creation.
         * The no-title style is set before the dialog is shown.
         */
        fun showOpenHouseDialogFragment(homeShowingData: HomeShowingData): OpenHouseDialogFragment {
            val fragment = OpenHouseDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(openHouseHomeShowingData, homeShowingData)
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TourYourselfDialogBinding.inflate(inflater, container, false)

        homeShowingData?.let { data ->
            binding.getStartedButton.setOnClickListener {
                // The host activity is cast to FragmentActivity and used as the parent that starts
                // the new screen.
                UnassistedHomeShowingActivity.launch(activity as FragmentActivity, data)
            }
            binding.getStartedButton.visibility = View.VISIBLE
        } ?: run {
            binding.getStartedButton.visibility = View.GONE
        }


        return binding.root
    }
}
