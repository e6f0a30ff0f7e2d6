package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet

/**
 * A [LabeledCheckbox] built in code for a list of filter options (e.g. listing types in the
 * exposed filters).
 */
class KingfisherCheckbox : LabeledCheckbox {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setLabelText(text: String) {
        setLabel(text)
    }
}
