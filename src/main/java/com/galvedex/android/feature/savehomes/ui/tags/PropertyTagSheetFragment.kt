package com.galvedex.android.feature.savehomes.ui.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.galvedex.android.feature.savehomes.R

/**
 * Sheet for tagging a saved home, added to the fragment manager under [TAG_FRAGMENT_ID] so that
 * screens can find it again by that tag.
 */
class PropertyTagSheetFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.property_tag_sheet_fragment2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.property_tag_sheet_title).setText(R.string.property_tag_sheet_title)
        ViewCompat.requireViewById<View>(view, R.id.property_tag_sheet_close).setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG_FRAGMENT_ID = "com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment.fragment"
    }
}
