/*
 * Keeps a title as the first child and, on each setOptions call, replaces everything after it with
 * one text line per option.
 */
package com.callano.android.touring.components.options

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A titled list of options, one line each (e.g. the tour times asked for). */
class ZgTourOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setOptions(options: List<CharSequence>) {
        // Removes from index 1 on, so the title at index 0 stays; with only the title present, the
        // count removed is zero.
        removeViews(1, childCount - 1)
        options.forEach { option -> addView(TextView(context).apply { text = option }) }
    }
}
