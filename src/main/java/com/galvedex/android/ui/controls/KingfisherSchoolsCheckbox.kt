/*
 * Labeled checkbox whose only difference is the layout resource returned from layoutId.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet

class KingfisherSchoolsCheckbox : LabeledCheckbox {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override val layoutId: Int get() = R.layout.kingfisher_schools_labeled_checkbox
}
