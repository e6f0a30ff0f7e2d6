package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet

/**
 * The [ExpandableSwitch] of the exposed filters popup, in its compact layout.
 */
class ExposedFilterExpandableSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ExpandableSwitch(context, attrs) {

    override val layoutId: Int
        get() = R.layout.exposed_filter_expandable_switch
}
