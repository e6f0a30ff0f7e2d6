/*
 * Wraps a checkbox as a form component: its label comes from setTitle, setError and clearError put
 * or remove the platform's error mark with a fixed message, and toValidationData reports the
 * checked state under the field's key.
 */
package com.callano.android.touring.components.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.callano.android.touring.R
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.validation.ZgTourValidationData

/**
 * A form's checkbox with its label; ticking it is never required.
 */
class ZgTourCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs), ZgTourErrorStateComponent<Boolean> {

    fun setTitle(title: CharSequence?) {
        text = title
    }

    override fun setError() {
        error = context.getString(R.string.zg_tour_checkbox_error)
    }

    override fun clearError() {
        error = null
    }

    /**
     * Reports the key with the current checked state; the third argument is always false, whatever
     * the box shows.
     */
    override fun toValidationData(key: String): ZgTourValidationData<Boolean> =
        ZgTourValidationData.ZgTourCheckboxValidationData(key, isChecked, false)
}
