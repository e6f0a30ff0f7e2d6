package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A switch row (title from android:text) with a list of option views under it that can be shown
 * or hidden with the row's arrow, e.g. the listing types under "For sale". The more-info icon
 * shows once a listener is set. Subclasses give another layout through [layoutId]; it must hold
 * the same view ids.
 */
open class ExpandableSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleRow: View
    private val title: TextView
    private val switch: CompoundButton
    private val expandButton: ImageView
    private val moreInfo: ImageView
    private val items: LinearLayout

    protected open val layoutId: Int
        get() = R.layout.expandable_switch

    init {
        orientation = VERTICAL
        val layout: View = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleRow = layout.findViewById<View>(R.id.expandable_switch_title_row)!!
        title = layout.findViewById<TextView>(R.id.expandable_switch_title)!!
        switch = layout.findViewById<CompoundButton>(R.id.expandable_switch_switch)!!
        expandButton = layout.findViewById<ImageView>(R.id.expandable_switch_expand_button)!!
        moreInfo = layout.findViewById<ImageView>(R.id.expandable_switch_more_info)!!
        items = layout.findViewById<LinearLayout>(R.id.expandable_switch_items)!!

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            title.text = a.getText(0)
            a.recycle()
        }
        expandButton.setOnClickListener { isExpanded = !isExpanded }
        updateExpandButton()
    }

    var isChecked: Boolean
        get() = switch.isChecked
        set(checked) {
            switch.isChecked = checked
        }

    /** Whether the option views under the switch are shown. */
    var isExpanded: Boolean
        get() = items.visibility == View.VISIBLE
        set(expanded) {
            items.visibility = if (expanded) View.VISIBLE else View.GONE
            updateExpandButton()
        }

    /** Told of the switch's changes; the button passed is pressed when the user flipped it. */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switch.setOnCheckedChangeListener(listener)
    }

    /** Adds an option view to the list under the switch. */
    fun addToExpandableView(view: View?) {
        if (view == null) return
        items.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
        titleRow.setPadding(left, top, right, bottom)
    }

    fun setExpandedItemsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        items.setPadding(left, top, right, bottom)
    }

    fun setMoreInfoIconListener(listener: OnClickListener?) {
        moreInfo.setOnClickListener(listener)
        moreInfo.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
        expandButton.isEnabled = enabled
    }

    private fun updateExpandButton() {
        expandButton.setImageResource(if (isExpanded) R.drawable.mtrl_ic_arrow_drop_up else R.drawable.mtrl_ic_arrow_drop_down)
        expandButton.contentDescription = context.getString(
            if (isExpanded) R.string.expandable_switch_collapse else R.string.expandable_switch_expand
        )
    }
}
