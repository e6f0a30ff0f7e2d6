/*
 * Shows up to three tour-time rows in a vertical layout and keeps them in step with a selection
 * data object. Each row pairs a tappable time text with a clear button. setTimeSelections decides
 * what each row shows, and the host wires taps through the six listener setters, which reach the
 * fixed rows list by position 0 to 2. Construction builds the rows and applies an empty selection,
 * so every row starts as an "Add a time" prompt and only the first is visible.
 */
package com.callano.android.touring.components.timemanager

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.callano.android.touring.R
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

/**
 * Three rows of tour times: a picked time shows with a "Clear" button, the first empty row shows
 * "Add a time" (rows after it are hidden). Tapping a row picks its time; the listeners are set by
 * the hosting page.
 */
class ZgTourTimeManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val formatter = ZgTourDateTimeFormatter()
    /**
     * The row count is fixed at three because the listener setters and setTimeSelections index
     * this list by 0..2 and the selection data has exactly three time fields.
     */
    private val rows = List(3) { Row(context) }

    init {
        orientation = VERTICAL
        rows.forEach { addView(it.view) }
        setTimeSelections(ZgTourTimeManagerSelectionData())
    }

    fun setAddButtonOneClickListener(listener: () -> Unit) = rows[0].time.setOnClickListener { listener() }

    fun setAddButtonTwoClickListener(listener: () -> Unit) = rows[1].time.setOnClickListener { listener() }

    fun setAddButtonThreeClickListener(listener: () -> Unit) = rows[2].time.setOnClickListener { listener() }

    fun setClearButtonOneClickListener(listener: () -> Unit) = rows[0].clear.setOnClickListener { listener() }

    fun setClearButtonTwoClickListener(listener: () -> Unit) = rows[1].clear.setOnClickListener { listener() }

    fun setClearButtonThreeClickListener(listener: () -> Unit) = rows[2].clear.setOnClickListener { listener() }

    fun setEnableAnimations(isAnimated: Boolean) {
        // A new LayoutTransition animates rows appearing and disappearing as their visibility
        // changes; null turns that animation off.
        layoutTransition = if (isAnimated) LayoutTransition() else null
    }

    /** Stops the slot changes' animation, for a view about to go. */
    fun cancelAnimations() {
        layoutTransition = null
    }

    fun setTimeSelections(selectionData: ZgTourTimeManagerSelectionData) {
        val times = with(selectionData) { listOf(iso8601DateTimeSelectionOne, iso8601DateTimeSelectionTwo, iso8601DateTimeSelectionThree) }
        rows.forEachIndexed { index, row ->
            val time = times[index]
            // A row shows when it is the first or the row before it holds a time. For times ["t1",
            // "", ""], rows 0 and 1 show and row 2 is gone.
            row.view.visibility = if (index == 0 || times[index - 1].isNotEmpty()) View.VISIBLE else View.GONE
            row.time.text = if (time.isEmpty()) context.getString(R.string.zg_tour_time_manager_add_time) else displayTime(time)
            row.clear.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The time texts and clear buttons are separate child views, so disabling the container alone
     * would leave them clickable; each one is switched as well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        rows.forEach {
            it.time.isEnabled = enabled
            it.clear.isEnabled = enabled
        }
    }

    /**
     * Parses the service's time string and reformats it for display; a parse failure or a null
     * parse result falls back to showing the raw string.
     */
    private fun displayTime(time: String): String = runCatching {
        formatter.userFriendlyTourTimeFormat.format(formatter.serviceInputTourTimeFormat.parse(time)!!)
    }.getOrDefault(time)

    private class Row(context: Context) {
        val time = TextView(context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val clear = Button(context).apply { setText(R.string.zg_tour_time_manager_clear_time) }
        val view = LinearLayout(context).apply {
            addView(time, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(clear)
        }
    }
}
