package com.galvedex.android.constellation.lib.progressmeter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.constellation.lib.R

/**
 * A step progress meter: one numbered marker per entry with the entry's label, the steps before
 * the current one and the current one in blue, the later ones in gray. Laid out across (the
 * default) or, with `android:orientation="vertical"`, as a column of steps. Across, only the
 * current step's label shows unless [setShowAllLabels] is on.
 */
class ProgressMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var entries: List<String> = emptyList()
    private var currentStep = 1
    private var showAllLabels = false
    private val labelViews = mutableListOf<TextView>()
    private val ellipsizeActions = mutableListOf<() -> Unit>()

    /** Sets the step labels, in order; the meter shows one step per entry. */
    fun setEntries(entries: List<String>) {
        this.entries = entries
        render()
    }

    /** Shows every step's label instead of only the current one (across layout only). */
    fun setShowAllLabels(showAllLabels: Boolean) {
        this.showAllLabels = showAllLabels
        render()
    }

    /** Marks [step] (counted from 1) as the current step. */
    fun setCurrentStep(step: Int) {
        currentStep = step
        render()
    }

    /**
     * Runs [action] once, after a layout pass in which a shown label did not fit and was cut off
     * with an ellipsis.
     */
    fun doOnLabelEllipsized(action: () -> Unit) {
        ellipsizeActions.add(action)
        if (!isLayoutRequested && isLaidOut) notifyIfEllipsized()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        notifyIfEllipsized()
    }

    private fun notifyIfEllipsized() {
        if (ellipsizeActions.isEmpty()) return
        val ellipsized = labelViews.any { label ->
            val layout = label.layout
            label.visibility == View.VISIBLE && layout != null && layout.lineCount > 0 &&
                layout.getEllipsisCount(layout.lineCount - 1) > 0
        }
        if (ellipsized) {
            val actions = ellipsizeActions.toList()
            ellipsizeActions.clear()
            actions.forEach { it() }
        }
    }

    private fun render() {
        removeAllViews()
        labelViews.clear()
        val vertical = orientation == VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_x_small)
        entries.forEachIndexed { index, entry ->
            val step = index + 1
            val reached = step <= currentStep
            val stepView = LinearLayout(context).apply {
                orientation = if (vertical) HORIZONTAL else VERTICAL
                gravity = if (vertical) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
                contentDescription = context.getString(R.string.progress_meter_step_cd, step, entries.size, entry)
            }
            stepView.addView(markerView(step, reached))
            val label = TextView(context).apply {
                text = entry
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(ContextCompat.getColor(context, if (step == currentStep) R.color.text_primary else R.color.text_secondary))
                visibility = if (vertical || showAllLabels || step == currentStep) View.VISIBLE else View.INVISIBLE
                if (vertical) setPadding(spacing, 0, 0, 0) else setPadding(0, spacing, 0, 0)
            }
            labelViews.add(label)
            stepView.addView(label)
            addView(
                stepView,
                if (vertical) LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                else LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            )
        }
    }

    private fun markerView(step: Int, reached: Boolean): TextView {
        val size = resources.getDimensionPixelSize(R.dimen.spacing_large)
        return TextView(context).apply {
            text = step.toString()
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, if (reached) R.color.text_white else R.color.text_secondary))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, if (reached) R.color.blue_400 else R.color.background_primary))
                setStroke(
                    resources.displayMetrics.density.toInt().coerceAtLeast(1),
                    ContextCompat.getColor(context, if (reached) R.color.blue_400 else R.color.text_secondary)
                )
            }
            layoutParams = LayoutParams(size, size)
        }
    }
}
