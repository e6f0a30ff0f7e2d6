/*
 * Builds two scrollable rows of text items from an adapter: days on top and, under the selected
 * day, that day's times. Every selection, from a new adapter or a tap, goes through select, which
 * stores the indices, publishes the tour time on [value] and rebuilds both rows from scratch so
 * the highlight follows. Setting the adapter picks the first day the adapter reports as enabled,
 * with that day's first time.
 */
package com.callano.android.touring.components.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A row of days and, under it, a row of the selected day's times, from its [adapter]; the first
 * day that has times is selected with its first time. [value] is the selected tour time as the
 * service takes it (the adapter's [ZgTourDateTimePickerAdapter.getTourTime]), empty while none.
 */
class ZgTourDateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val dateRow = LinearLayout(context)
    private val timeRow = LinearLayout(context)
    private val mutableValue = MutableStateFlow("")
    /**
     * -1 means no day or time is selected; select writes both before anything reads them.
     */
    private var dateIndex = -1
    private var timeIndex = -1

    val value: StateFlow<String> = mutableValue

    var adapter: ZgTourDateTimePickerAdapter? = null
        set(newAdapter) {
            field = newAdapter
            // Example: if days 0 and 1 have no times and day 2 has three, firstDate is 2 and the
            // time index is 0; with no enabled day both are -1 and [value] becomes empty.
            val firstDate = newAdapter?.let { (0 until it.dateCount).firstOrNull { index -> !it.isDateDisabled(index) } } ?: -1
            select(firstDate, newAdapter?.getFirstAvailableTime(firstDate) ?: -1)
        }

    init {
        orientation = VERTICAL
        addView(HorizontalScrollView(context).apply { addView(dateRow) })
        addView(HorizontalScrollView(context).apply { addView(timeRow) })
    }

    private fun select(date: Int, time: Int) {
        val adapter = adapter ?: return
        dateIndex = date
        timeIndex = time
        mutableValue.value = if (date >= 0 && time >= 0) adapter.getTourTime(date, time) else ""
        dateRow.removeAllViews()
        (0 until adapter.dateCount).forEach { index ->
            dateRow.addView(item("${adapter.getDayOfWeek(index)}\n${adapter.getMonthDay(index)}", index == dateIndex).apply {
                isEnabled = !adapter.isDateDisabled(index)
                // Tapping a day selects it with its first time, or -1 when it has none; a disabled
                // day's item gets no click because the view is disabled.
                setOnClickListener { select(index, adapter.getFirstAvailableTime(index)) }
            })
        }
        timeRow.removeAllViews()
        if (dateIndex >= 0) {
            adapter.getDisplayTimes(dateIndex).forEachIndexed { index, time ->
                timeRow.addView(item(time, index == timeIndex).apply { setOnClickListener { select(dateIndex, index) } })
            }
        }
    }

    private fun item(text: String, isSelected: Boolean) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        this.isSelected = isSelected
        setBackgroundColor(if (isSelected) SELECTED_COLOR else UNSELECTED_COLOR)
        setTextColor(if (isSelected) 0xFFFFFFFF.toInt() else 0xFF2A2A33.toInt())
    }

    private companion object {
        const val SELECTED_COLOR = 0xFF006AFF.toInt()
        const val UNSELECTED_COLOR = 0xFFF1F1F4.toInt()
    }
}
