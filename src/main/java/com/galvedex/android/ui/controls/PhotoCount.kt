package com.galvedex.android.ui.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.ui.R

/**
 * An AppCompatTextView with its own rounded background, used to display the count of photos.
 */
class PhotoCount : AppCompatTextView {
    /**
     * Public constructors
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Applies the rounded background.
     */
    private fun init() {
        // The rounded background replaces any background given through XML attributes or style,
        // because it is set after the superclass constructor runs.
        setBackgroundCompat(ResourcesCompat.getDrawable(resources, R.drawable.rounded_corner, null))
    }

    /**
     * Sets the background drawable.
     *
     * @param background The drawable to use as background
     */
    @SuppressLint("NewApi")
    private fun setBackgroundCompat(background: Drawable?) {
        setBackground(background)
    }

    /**
     * Set the text of the counts.
     *
     * @param current Current position
     * @param max     Total count
     */
    fun setCounts(current: Int, max: Int) {
        // The format string takes current then total, e.g. current 3 and max 12 fill its two
        // placeholders in that order; values are not checked, so current may exceed max.
        val txtCount = context.getString(R.string.photos_photo_count_fmt, current, max)
        text = txtCount
    }
}
