/*
 * Builds an inline alert in code rather than from a layout. The init block puts an icon and a body
 * text view side by side, reads an optional android:text attribute into the body, and then applies
 * the info alert's background and icon tint. The private setAlertType is called only from init, so
 * the look is fixed at construction and only the body text changes afterwards, through
 * setBodyText.
 */
package com.galvedex.android.constellation.lib.inlinealert

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.constellation.lib.R

/**
 * An inline alert: a tinted rounded box with the alert's icon and its body text. It shows as an
 * [InlineAlertType.INFO_ALERT]; the body comes from `android:text` in the layout or from
 * [setBodyText].
 */
@Suppress("DEPRECATION")
class InlineAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val bodyTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_small)
        setPadding(padding, padding, padding, padding)

        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_small)
        addView(iconView, LayoutParams(iconSize, iconSize).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_x_small)
        })
        bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        // Width 0 with weight 1 gives the text all the width left after the icon and its margin,
        // so long text wraps beside the icon instead of pushing it out.
        addView(bodyTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        // Only android:text is read from the attributes, and recycle returns the pooled TypedArray
        // once it has been read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            getText(0)?.let { bodyTextView.text = it }
            recycle()
        }
        setAlertType(InlineAlertType.INFO_ALERT)
    }

    /**
     * Sets the text shown in the alert.
     */
    fun setBodyText(text: CharSequence?) {
        bodyTextView.text = text
    }

    private fun setAlertType(type: InlineAlertType) {
        setBackgroundResource(type.background)
        iconView.setImageResource(type.icon)
        // The tint overrides the drawable's own colors, so the icon shows in type.iconColor.
        iconView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.iconColor))
    }
}
