/*
 * Builds a compound input control by inflating a label, an edit field and an error text into this
 * layout, then styling each from XML attributes, with default styles and colors when an attribute
 * is absent. The input's normal and error tint lists are both resolved once during construction.
 * The normal tint is applied right away, and the error tint only when showError runs. Callers work
 * with the text through the public inputView.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.galvedex.android.ui.controls.databinding.LabeledTextviewWithErrorBinding

/**
 * A [LinearLayout] containing a label, an edit text view and an error text view
 */
class LabeledTextViewWithError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label: TextView
    val inputView: EditText
    private val errorView: TextView
    /**
     * These tint lists are stored so that showError can retint the input later without reading the
     * attributes again.
     */
    private val inputDefaultBg: ColorStateList?
    private val inputViewErrorBg: ColorStateList?

   init {
           // Passing this with attachToRoot true makes the inflated views children of this
           // LinearLayout. The val fields must be assigned here before the styling steps below
           // read them.
           val binding : LabeledTextviewWithErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.labeled_textview_with_error, this, true)
           errorView = binding.error
           inputView = binding.input
           label = binding.label

            // Passing defStyleAttr lets a theme default style supply values. The 0 for defStyleRes
            // means there is no fallback style resource.
            val a: TypedArray =context.theme.obtainStyledAttributes(
                attrs, R.styleable.LabeledTextViewWithError, defStyleAttr, 0
            )
        // The finally block recycles the TypedArray even if an attribute lookup throws.
        try {
            inputView.setTextAppearance(
                a.getResourceId(
                    R.styleable.LabeledTextViewWithError_inputFont,
                    R.style.LTWEDefaultInputFont
                )
            )
            // Without the attribute, the hint from the layout file is left in place.
            if (a.hasValue(R.styleable.LabeledTextViewWithError_inputHint)) {
                inputView.setHint(a.getResourceId(R.styleable.LabeledTextViewWithError_inputHint, 0))
            }
            // When android:inputType is absent, the field takes plain text input.
            inputView.setInputType(a.getInt(R.styleable.LabeledTextViewWithError_android_inputType, InputType.TYPE_CLASS_TEXT))
            // A missing attribute falls back to the permanent white color, so the tint is normally
            // non-null.
            inputDefaultBg = if (a.hasValue(R.styleable.LabeledTextViewWithError_inputViewDefaultBg)) a.getColorStateList(
                R.styleable.LabeledTextViewWithError_inputViewDefaultBg
            ) else resources.getColorStateList(
                R.color.white_permanent, context.theme
            )
            ViewCompat.setBackgroundTintList(inputView, inputDefaultBg)
            // A missing attribute falls back to the permanent red color.
            inputViewErrorBg = if (a.hasValue(R.styleable.LabeledTextViewWithError_inputViewErrorBg)) a.getColorStateList(
                R.styleable.LabeledTextViewWithError_inputViewErrorBg
            ) else resources.getColorStateList(
                R.color.red_permanent, context.theme
            )
            inputView.highlightColor = a.getColor(
                R.styleable.LabeledTextViewWithError_inputHighlightColor,
                resources.getColor(R.color.grey_permanent, context.theme)
            )
            errorView.setTextAppearance(
                a.getResourceId(
                    R.styleable.LabeledTextViewWithError_errorTextFont,
                    R.style.LTWEDefaultErrorFont
                )
            )
            // The default is a color resource id, which setBackgroundResource accepts just as it
            // accepts a drawable id.
            errorView.setBackgroundResource(
                a.getResourceId(R.styleable.LabeledTextViewWithError_errorViewBg, R.color.red_permanent)
            )

            // The label keeps its layout text unless label_text is given.
            if (a.hasValue(R.styleable.LabeledTextViewWithError_label_text)) {
                label.setText(a.getText(R.styleable.LabeledTextViewWithError_label_text))
            }
            label.setTextAppearance(
                a.getResourceId(
                    R.styleable.LabeledTextViewWithError_label_font,
                    R.style.LTWEDefaultLabelFont
                )
            )
            inputView.setHintTextColor(
                a.getColor(
                    R.styleable.LabeledTextViewWithError_hintColor,
                    resources.getColor(R.color.grey_permanent, context.theme)
                )
            )
        } finally {
            // Once recycled, the array must not be read again.
            a.recycle()
        }
    }

    /** Shows [message] under the input and tints the input with the error background. */
    fun showError(message: CharSequence?) {
        errorView.text = message
        errorView.visibility = VISIBLE
        // Changing the tint list instead of the background recolors the input's existing
        // background drawable.
        ViewCompat.setBackgroundTintList(inputView, inputViewErrorBg)
    }
}
