/*
 * Inflates the row layout named by layoutId into itself and looks up each part by id. XML
 * attributes go through the same setters callers use, so a row set up in XML looks like one built
 * in code. The checkbox's listener is also kept in a field, which lets
 * setCheckedWithoutCallingListener detach it and put it back.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row with an optional icon, a label, an optional summary and more-info icon, and a checkbox.
 * Tapping anywhere on the row toggles the checkbox. Subclasses give another layout through
 * [layoutId]; it must hold the same view ids.
 */
open class LabeledCheckbox @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The inflated row, the parent of all the views below. */
    @JvmField
    protected val mLayout: View

    protected val mCheckbox: CheckBox?
    protected val mLabel: TextView?
    private val mIcon: ImageView?
    private val mSummary: TextView?
    private val mMoreInfo: ImageView?
    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * This is read from this class's init, before a subclass's own initializers run, so an
     * override must return a value that needs none of the subclass's fields.
     */
    protected open val layoutId: Int
        get() = R.layout.labeled_checkbox

    init {
        mLayout = LayoutInflater.from(getContext()).inflate(layoutId, this, false)
        addView(mLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A layout lacking an id leaves that view null. Every use goes through ?., so that view's
        // setter then does nothing and isChecked reads false.
        mCheckbox = mLayout.findViewById(R.id.labeled_checkbox_checkbox)
        mLabel = mLayout.findViewById(R.id.labeled_checkbox_label)
        mIcon = mLayout.findViewById(R.id.labeled_checkbox_icon)
        mSummary = mLayout.findViewById(R.id.labeled_checkbox_summary)
        mMoreInfo = mLayout.findViewById(R.id.labeled_checkbox_moreinfoicon)

        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.LabeledCheckbox)
            a.getString(R.styleable.LabeledCheckbox_checkboxText)?.let { setLabel(it) }
            a.getString(R.styleable.LabeledCheckbox_checkboxSummary)?.let { setSummary(it) }
            a.getDrawable(R.styleable.LabeledCheckbox_checkboxIcon)?.let { setIcon(it) }
            a.getDrawable(R.styleable.LabeledCheckbox_checkboxMoreInfoIcon)?.let { setMoreInfoIcon(it) }
            // The box defaults to unchecked. It is set before any listener can be attached, so no
            // listener is told.
            mCheckbox?.isChecked = a.getBoolean(R.styleable.LabeledCheckbox_checkboxChecked, false)
            a.recycle()
        }

        // Toggling changes the checkbox's state, so the checked-change listener hears taps on the
        // row just as it hears taps on the box.
        mLayout.setOnClickListener { mCheckbox?.toggle() }
    }

    var isChecked: Boolean
        get() = mCheckbox?.isChecked ?: false
        set(checked) {
            mCheckbox?.isChecked = checked
        }

    /** Sets the checked state without telling the listener, e.g. when restoring saved state. */
    fun setCheckedWithoutCallingListener(checked: Boolean) {
        // This puts back the listener stored by setOnCheckedChangeListener. A listener set
        // straight on mCheckbox would be replaced here by the stored one, or by none.
        mCheckbox?.setOnCheckedChangeListener(null)
        mCheckbox?.isChecked = checked
        mCheckbox?.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
        mCheckbox?.setOnCheckedChangeListener(listener)
    }

    fun setLabel(text: CharSequence?) {
        mLabel?.text = text
    }

    fun setSummary(text: CharSequence?) {
        mSummary?.text = text
        // Both null and "" hide the summary, so its space closes up.
        mSummary?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setIcon(icon: Drawable?) {
        mIcon?.setImageDrawable(icon)
        mIcon?.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    open fun setMoreInfoIcon(icon: Drawable?) {
        mMoreInfo?.setImageDrawable(icon)
        mMoreInfo?.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    open fun setMoreInfoIconListener(listener: OnClickListener?) {
        mMoreInfo?.setOnClickListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The row carries the toggle click, so it is disabled too; otherwise a tap on the row
        // would still flip a disabled box.
        mLayout.isEnabled = enabled
        mCheckbox?.isEnabled = enabled
    }
}
