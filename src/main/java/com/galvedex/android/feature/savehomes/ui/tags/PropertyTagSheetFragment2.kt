package com.galvedex.android.feature.savehomes.ui.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.feature.savehomes.R

/**
 * Sheet for tagging one saved home, shown over the saved homes screens under [TAG_FRAGMENT_ID] so
 * the tab host can find it and close it on back.
 */
class PropertyTagSheetFragment2 : DialogFragment() {

    private var zpid = -1
    private var firstSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zpid = it.getInt(ARG_ZPID, -1)
            firstSave = it.getBoolean(ARG_FIRST_SAVE, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.property_tag_sheet_fragment2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.property_tag_sheet_title).setText(
            if (firstSave) R.string.property_tag_sheet_title_first_save else R.string.property_tag_sheet_title
        )
        ViewCompat.requireViewById<View>(view, R.id.property_tag_sheet_close).setOnClickListener { dismiss() }
    }

    /**
     * Shows the sheet unless the activity is missing, finishing or destroyed. The commit may be
     * lost if the activity's state is already saved.
     */
    fun showAllowingStateLoss(activity: FragmentActivity?) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.supportFragmentManager.beginTransaction()
                .add(this, TAG_FRAGMENT_ID)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        const val TAG_FRAGMENT_ID = "com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment2"

        private const val ARG_ZPID = "zpid"
        private const val ARG_FIRST_SAVE = "first_save"
        private const val ARG_LAUNCHED_FROM_HDP = "launched_from_hdp"

        @JvmStatic
        fun newInstance(zpid: Int, firstSave: Boolean, isLaunchedFromHdp: Boolean): PropertyTagSheetFragment2 =
            PropertyTagSheetFragment2().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ZPID, zpid)
                    putBoolean(ARG_FIRST_SAVE, firstSave)
                    putBoolean(ARG_LAUNCHED_FROM_HDP, isLaunchedFromHdp)
                }
            }
    }
}
