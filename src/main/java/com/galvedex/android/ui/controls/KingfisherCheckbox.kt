package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galvedex.android.util.DisplayUtilities

/**
 * A [LabeledCheckbox] built in code for a list of filter options (e.g. listing types in the
 * exposed filters).
 */
class KingfisherCheckbox : LabeledCheckbox {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /** The 1dp line under the row that separates one group of options from the next; made on first use. */
    private var divider: View? = null

    fun setLabelText(text: String) {
        setLabel(text)
    }

    fun setDividerVisibility(visible: Boolean) {
        val line = divider ?: View(context).also {
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.kingfisher_checkbox_divider))
            orientation = VERTICAL
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtilities.dipsToPixels(context, 1f)))
            divider = it
        }
        line.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
