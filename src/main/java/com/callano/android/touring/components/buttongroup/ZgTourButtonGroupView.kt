/*
 * Shows a two-way choice as two equal-width buttons in a row and keeps them in step with [value].
 * Assigning [value] rewrites both labels, marks the button matching selectedOption as selected and
 * dims the other. A tap only builds a copy of the current value with its own option and assigns
 * it, so taps and outside assignments take the same path through the setter.
 */
package com.callano.android.touring.components.buttongroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton

/**
 * Two buttons side by side of which one is selected; [value] holds the choice and the buttons'
 * texts, and a tap selects the button tapped.
 */
class ZgTourButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val leftButton = AppCompatButton(context)
    private val rightButton = AppCompatButton(context)

    var value: ZgTourButtonGroupData = ZgTourButtonGroupData(ZgTourButtonGroupOption.LEFT, "", "", "", "")
        set(data) {
            field = data
            leftButton.text = data.leftText
            rightButton.text = data.rightText
            leftButton.isSelected = data.selectedOption == ZgTourButtonGroupOption.LEFT
            rightButton.isSelected = data.selectedOption == ZgTourButtonGroupOption.RIGHT
            leftButton.alpha = if (leftButton.isSelected) 1f else SHADED
            rightButton.alpha = if (rightButton.isSelected) 1f else SHADED
        }

    init {
        orientation = HORIZONTAL
        addView(leftButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Assigning a copy, rather than changing the field, goes through the setter, so the
        // selection and shading update while the keys and texts stay as they were.
        leftButton.setOnClickListener { value = value.copy(selectedOption = ZgTourButtonGroupOption.LEFT) }
        rightButton.setOnClickListener { value = value.copy(selectedOption = ZgTourButtonGroupOption.RIGHT) }
    }

    private companion object {
        const val SHADED = 0.5f
    }
}
