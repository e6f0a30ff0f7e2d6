/*
 * Builds a labelled text field from layout attributes read once in init: the label, the format and
 * whether the field is required. Each edit, typed or set through setValue, updates [value] and
 * then calls the registered listener. setError shows a red line only when getErrorMessageForInput
 * finds a fault in the current text.
 */
package com.callano.android.touring.components.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.callano.android.touring.R
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.processors.getErrorMessageForInput
import com.callano.android.touring.validation.ZgTourValidationData
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.components.ZgTourInputFormat.Companion.inputFieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A form's text field: its label (`zgTourInputLabel`), the text box and, under it, the reason the
 * text fails its format (`zgTourInputFormat`: email, name, phone or message); the field is
 * required unless `zgTourInputRequired` is false. [value] follows what is typed.
 */
class ZgTourInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ZgTourErrorStateComponent<String> {

    private val editText = EditText(context)
    private val errorText = TextView(context)
    private val inputFormat: ZgTourInputFormat
    private val isRequired: Boolean
    private val mutableValue = MutableStateFlow("")
    private var onTextChanged: ((String) -> Unit)? = null

    val value: StateFlow<String> = mutableValue

    init {
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZgTourInputView)
        val label = attributes.getString(R.styleable.ZgTourInputView_zgTourInputLabel)
        // Without the attribute the format defaults to NAME, through its ordinal.
        inputFormat = ZgTourInputFormat.from(attributes.getInt(R.styleable.ZgTourInputView_zgTourInputFormat, ZgTourInputFormat.NAME.ordinal))
        isRequired = attributes.getBoolean(R.styleable.ZgTourInputView_zgTourInputRequired, true)
        attributes.recycle()
        addView(TextView(context).apply { text = label })
        editText.hint = label
        // Uses the format's own input type when it has one; otherwise MESSAGE gets a multi-line
        // text box and the others plain text.
        editText.inputType = inputFormat.inputFieldType?.let { InputType.TYPE_CLASS_TEXT or it }
            ?: if (inputFormat == ZgTourInputFormat.MESSAGE) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE else InputType.TYPE_CLASS_TEXT
        // Phone replaces whatever was chosen above with the phone keypad.
        if (inputFormat == ZgTourInputFormat.PHONE) editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.doAfterTextChanged {
            // The StateFlow is updated before the listener runs, so the listener and value.value
            // see the same text.
            mutableValue.value = it?.toString().orEmpty()
            onTextChanged?.invoke(mutableValue.value)
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorText.setTextColor(0xFFC62828.toInt())
        errorText.visibility = View.GONE
        addView(errorText)
    }

    /**
     * Setting the text fires the after-change callback, so [value] and the listener update just as
     * for typing.
     */
    fun setValue(text: String) {
        editText.setText(text)
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /**
     * Passes the enabled state on to the inner box, which the base call alone leaves unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    override fun setError() {
        // No ready message is passed, so the message comes only from the text and format; for a
        // valid text it is null and the line hides.
        errorText.text = getErrorMessageForInput(null, value.value, inputFormat, context)
        errorText.visibility = if (errorText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun clearError() {
        errorText.text = null
        errorText.visibility = View.GONE
    }

    override fun toValidationData(key: String): ZgTourValidationData<String> =
        ZgTourValidationData.ZgTourInputValidationData(key, value.value, isRequired, inputFormat)
}
