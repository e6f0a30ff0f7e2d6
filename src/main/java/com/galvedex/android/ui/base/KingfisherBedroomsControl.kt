package com.galvedex.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

/**
 * Picks a bedroom range with two drop-downs, the minimum and the maximum. A bound of
 * [NO_LIMIT] means no limit on that side, 0 means a studio.
 */
class KingfisherBedroomsControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told about every range change; [isUserInteraction] is false for [setBedroomRange]. */
    interface BedroomsRangeChangeListener {
        fun onBedroomsRangeChange(minBedroom: Int, maxBedroom: Int, isUserInteraction: Boolean)
    }

    private val minSpinner = Spinner(context)
    private val maxSpinner = Spinner(context)
    private var listener: BedroomsRangeChangeListener? = null

    /**
     * The positions set in code that the spinners haven't reported back yet; the spinners report
     * their first position (0) on their first layout, which is no user change either.
     */
    private var pendingMinPosition = 0
    private var pendingMaxPosition = 0

    val minBedroom: Int get() = VALUES[minSpinner.selectedItemPosition.coerceAtLeast(0)]
    val maxBedroom: Int get() = VALUES[maxSpinner.selectedItemPosition.coerceAtLeast(0)]

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minSpinner.adapter = adapter(R.string.kingfisher_bedrooms_no_min)
        maxSpinner.adapter = adapter(R.string.kingfisher_bedrooms_no_max)
        val to = TextView(context).apply {
            setText(R.string.kingfisher_bedrooms_to)
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
        }
        addView(minSpinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(to, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(maxSpinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        minSpinner.onItemSelectedListener = SelectionListener(isMin = true)
        maxSpinner.onItemSelectedListener = SelectionListener(isMin = false)
    }

    fun setBedroomsChangeListener(listener: BedroomsRangeChangeListener?) {
        this.listener = listener
    }

    /** Shows the range [minBedroom]..[maxBedroom] (either may be [NO_LIMIT]) without it counting as a user change. */
    fun setBedroomRange(minBedroom: Int, maxBedroom: Int) {
        val minPosition = positionOf(minBedroom)
        val maxPosition = positionOf(maxBedroom)
        if (minPosition != minSpinner.selectedItemPosition) {
            pendingMinPosition = minPosition
            minSpinner.setSelection(minPosition)
        }
        if (maxPosition != maxSpinner.selectedItemPosition) {
            pendingMaxPosition = maxPosition
            maxSpinner.setSelection(maxPosition)
        }
    }

    private fun adapter(noLimitText: Int): ArrayAdapter<String> {
        val labels = VALUES.map { value ->
            when (value) {
                NO_LIMIT -> context.getString(noLimitText)
                0 -> context.getString(R.string.kingfisher_bedrooms_studio)
                else -> context.getString(R.string.kingfisher_bedrooms_count, value)
            }
        }
        return ArrayAdapter(context, android.R.layout.simple_spinner_item, labels).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private inner class SelectionListener(private val isMin: Boolean) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val fromCode = if (isMin) position == pendingMinPosition else position == pendingMaxPosition
            if (isMin) pendingMinPosition = -1 else pendingMaxPosition = -1
            if (!fromCode) keepRangeOrdered(changedMin = isMin)
            listener?.onBedroomsRangeChange(minBedroom, maxBedroom, !fromCode)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    /** After the person moves one bound past the other, the other bound follows it. */
    private fun keepRangeOrdered(changedMin: Boolean) {
        val min = minBedroom
        val max = maxBedroom
        if (min == NO_LIMIT || max == NO_LIMIT || min <= max) return
        if (changedMin) {
            pendingMaxPosition = positionOf(min)
            maxSpinner.setSelection(pendingMaxPosition)
        } else {
            pendingMinPosition = positionOf(max)
            minSpinner.setSelection(pendingMinPosition)
        }
    }

    companion object {
        const val NO_LIMIT = -1

        /** The bounds offered: no limit, studio, then 1 to 5 bedrooms. */
        private val VALUES = intArrayOf(NO_LIMIT, 0, 1, 2, 3, 4, 5)

        private fun positionOf(bedrooms: Int): Int =
            VALUES.indexOf(bedrooms.coerceAtMost(VALUES.last())).coerceAtLeast(0)
    }
}
