/*
 * Lays out a bold 18sp title above a plain body line; the title is read once from the layout
 * attribute at inflation and the body is set later through setBody.
 */
package com.callano.android.touring.components.header

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.callano.android.touring.R

/**
 * A form section's heading (`zgTourHeaderTitle`) with a line of text under it.
 */
class ZgTourHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val body = TextView(context)

    init {
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZgTourHeaderView)
        title.text = attributes.getString(R.styleable.ZgTourHeaderView_zgTourHeaderTitle)
        // Recycling returns the typed array to the system, so it must not be read after this line.
        attributes.recycle()
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.textSize = 18f
        addView(title)
        addView(body)
    }

    fun setBody(text: CharSequence?) {
        body.text = text
    }
}
