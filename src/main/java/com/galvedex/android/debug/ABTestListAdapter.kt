/*
 * Debug list adapter that shows each A/B trial as a vertical row: a coloured header naming the
 * trial, then one clickable sub-view per applicable treatment. A tap updates the checked state
 * through TreatmentViewHolder and records a ChangeRequest keyed by trial name in changeLog.
 * Nothing reaches ABTestManager until submitChangeLog is called. setQuery narrows and sorts
 * filteredAbTests, the list shown, while abTests stays the full source. Each row's tag holds its
 * checked treatment view and each treatment view's tag holds its holder, which onClick depends on.
 */
package com.galvedex.android.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.ui.controls.DialogUtil

class ABTestListAdapter(private val context: Activity,
                            private val abTests: List<com.galvedex.android.experimentation.legacy.ABTestInfo>,
                            private val abTestManager: com.galvedex.android.experimentation.legacy.ABTestManager,
                            private val missingServerSideAbTests: List<String>,
                            private val mobDeprecatedAbTests: List<String>,
                            private val onChangeLogUpdatedListener: OnChangeLogUpdatedListener)
    : ArrayAdapter<com.galvedex.android.experimentation.legacy.ABTestInfo>(context, 0, abTests), View.OnClickListener {
    private class RowProperty(var text: String, var color: Int)

    /**
     * Holds one pending request per trial. Repeated taps on a trial update its entry instead of
     * adding another, so only the last choice per trial is submitted.
     */
    private val changeLog = HashMap<String, com.galvedex.android.experimentation.legacy.ABTestManager.ChangeRequest>()
    /**
     * Starts as abTests, but init replaces it at once with a sorted copy through setQuery(null).
     */
    private var filteredAbTests = abTests

    init {
        notifyDataSetChanged()
        // A null query becomes an empty string, which every name contains, so this only sorts the
        // full list.
        setQuery(null)
    }

    override fun getCount() = filteredAbTests.size

    /**
     * Returns null instead of throwing for a position outside filteredAbTests.
     */
    override fun getItem(position: Int): com.galvedex.android.experimentation.legacy.ABTestInfo? {
        if (position < 0 || position >= filteredAbTests.size) {
            return null
        }
        return filteredAbTests[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the test's index in abTests, so it stays with the same test after setQuery.
        return abTests.indexOf(filteredAbTests[position]).toLong()
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Ids come from getItemId, which maps each test to its position in the unfiltered abTests.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused but emptied, so the header and all treatment views are rebuilt
        // on every call.
        val layout: LinearLayout
        if (convertView != null) {
            layout = convertView as LinearLayout
        } else {
            layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
        }
        layout.removeAllViews()

        val abTest = filteredAbTests[position]
        val rowProperty = rowProperty(abTest)
        val tv = TextView(context)
        tv.text = rowProperty.text
        tv.setBackgroundColor(rowProperty.color)
        tv.gravity = Gravity.CENTER
        // The size is applied in pixels from the body_text_size dimension, so it is not scaled
        // again as sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.context.resources.getDimensionPixelSize(com.galvedex.android.constellation.lib.R.dimen.body_text_size).toFloat())
        layout.addView(tv, 0)

        // Counts from 1 for the first treatment, which also makes it the child index after the
        // header at 0.
        var widgetNumber = 0
        for (each in abTest.applicableTreatments) {
            widgetNumber++
            val binding = com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBinding.inflate(context.layoutInflater)
            val treatmentLayout: View = binding.root
            val viewHolder = TreatmentViewHolder(binding, abTest)
            viewHolder.treatmentName = each.name
            treatmentLayout.tag = viewHolder
            // The trial's current treatment starts checked, and the row tag points at its view so
            // onClick knows which one to uncheck.
            if (each == abTest.treatment) {
                layout.tag = treatmentLayout
                viewHolder.isChecked = true
                if (abTest.isOverriding) {
                    viewHolder.isOverridden = true
                }
            }
            // Only the current treatment is ever marked locked.
            if (abTest.isLocked && each == abTest.treatment) {
                viewHolder.isLocked = abTest.isLocked
            }
            // First treatment row (odd widgetNumber) gets the grey background
            treatmentLayout.setBackgroundColor(ContextCompat.getColor(context, if (widgetNumber % 2 == 1) com.galvedex.android.ui.controls.R.color.grey_CCC else com.galvedex.android.ui.controls.R.color.zillow_white))
            treatmentLayout.isClickable = true
            // The adapter itself handles every treatment click.
            treatmentLayout.setOnClickListener(this)
            layout.addView(treatmentLayout, widgetNumber)
        }
        return layout
    }

    /**
     * Tapping the already-checked treatment calls toggleOverridden. Tapping another one moves the
     * check there, clears the old view's check and override, and sets override on the new one.
     * Example: with A checked, a tap on B unchecks A, checks and overrides B, and records (trial,
     * B, true). Tapping B again runs toggleOverridden and stores B with the holder's new
     * isOverridden.
     */
    override fun onClick(selectedView: View) {
        // Views without a TreatmentViewHolder tag, or without a parent row, are ignored.
        val selectedViewHolder = selectedView.tag as? TreatmentViewHolder ?: return
        val row = selectedView.parent as? View ?: return
        val checkedView = row.tag as? View
        if (checkedView != null && checkedView == selectedView) {
            selectedViewHolder.toggleOverridden()
        } else {
            val previouslySelectedViewHolder = checkedView?.tag as? TreatmentViewHolder
            previouslySelectedViewHolder?.isChecked = false
            previouslySelectedViewHolder?.isOverridden = false
            row.tag = selectedView
            selectedViewHolder.isChecked = true
            selectedViewHolder.isOverridden = true
        }
        // The map key is the trial name, so each trial keeps a single pending request.
        val treatmentName = selectedViewHolder.abTestInfo.trialName
        var changeRequest = changeLog[treatmentName]
        if (changeRequest == null) {
            changeRequest = com.galvedex.android.experimentation.legacy.ABTestManager.ChangeRequest(selectedViewHolder.abTestInfo.trialName, selectedViewHolder.treatmentName, selectedViewHolder.isOverridden)
            changeLog[treatmentName] = changeRequest
        } else {
            changeRequest.mSelectedTreatmentName = selectedViewHolder.treatmentName
            changeRequest.mOverride = selectedViewHolder.isOverridden
        }
        // For a locked trial the change is still recorded. The dialog only warns, and its button
        // does nothing beyond dismissing it.
        if (selectedViewHolder.abTestInfo.isLocked) {
            val builder = DialogUtil.getAlertDialogBuilder(context)
                    .setMessage(R.string.locked_test_warning)
                    .setTitle(R.string.locked_test_warning_title)
                    .setNeutralButton(com.galvedex.android.ui.controls.R.string.master_ok) { dialog: DialogInterface?, i: Int -> }
                    .create()
            builder.show()
        }
        // Fires after every recorded tap, including taps on locked trials.
        onChangeLogUpdatedListener.onUpdate()
    }

    /**
     * Sends all pending requests in one call. changeLog is not cleared, so a second call sends
     * them again.
     */
    fun submitChangeLog() {
        abTestManager.processChangeRequests(changeLog.values)
    }

    /**
     * Matches trialName as a case-insensitive substring, then sorts the result with
     * ABTestInfoComparator. For example, the query "cart" keeps both "CartFlow" and "newCart", and
     * a null or empty query keeps every test.
     */
    fun setQuery(query: String?) {
        filteredAbTests = abTests.asSequence()
                .filter { it.trialName.contains(query ?: "", true) }
                .sortedWith(ABTestInfoComparator())
                .toList()

        notifyDataSetChanged()
    }

    /**
     * A name missing on the server takes precedence over one marked for deprecation when it is in
     * both lists. Any other trial gets a cyan header showing just its name.
     */
    private fun rowProperty(abTest: com.galvedex.android.experimentation.legacy.ABTestInfo): RowProperty {
        return if (missingServerSideAbTests.contains(abTest.trialName)) {
            RowProperty(context.getString(R.string.abtest_not_found, abTest.trialName), Color.RED)
        } else if (mobDeprecatedAbTests.contains(abTest.trialName)) {
            RowProperty(context.getString(R.string.abtest_marked_for_deprecation, abTest.trialName), Color.YELLOW)
        } else {
            RowProperty(abTest.trialName, Color.CYAN)
        }
    }

    /**
     * Called from onClick after each change is recorded.
     */
    fun interface OnChangeLogUpdatedListener {
        fun onUpdate()
    }
}
