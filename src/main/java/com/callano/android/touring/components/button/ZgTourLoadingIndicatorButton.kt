package com.callano.android.touring.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.callano.android.touring.R

/**
 * A button that, while its request runs, shows a loading label instead of its own.
 */
class ZgTourLoadingIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var label: CharSequence? = null

    fun showLoadingIndicator() {
        if (label == null) label = text
        setText(R.string.zg_tour_loading_indicator_button_loading)
    }

    fun hideLoadingIndicator() {
        label?.let { text = it }
        label = null
    }
}
