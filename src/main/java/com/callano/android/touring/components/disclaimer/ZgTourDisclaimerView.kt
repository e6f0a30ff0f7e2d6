package com.callano.android.touring.components.disclaimer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callano.android.touring.R

/**
 * The consent text under a tour form's send button: California's or the default one. Tapping it
 * explains who the real estate professionals are; a long press opens the terms of use.
 */
class ZgTourDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val buttonText: String
        get() = context.getString(R.string.zg_tour_request_tour_button_text)

    fun showDefaultDisclaimer() {
        text = context.getString(R.string.zg_tour_default_disclaimer_text, buttonText, context.getString(R.string.zg_tour_disclaimer_re_professionals), context.getString(R.string.zg_tour_terms_of_use))
    }

    fun showCaliforniaDisclaimer() {
        text = context.getString(R.string.zg_tour_ca_disclaimer_text, buttonText, context.getString(R.string.zg_tour_disclaimer_re_professionals), context.getString(R.string.zg_tour_terms_of_use))
    }

    fun setClickListeners(termsOfServiceClickListener: () -> Unit, tooltipClickListener: (Int) -> Unit) {
        setOnClickListener { tooltipClickListener(R.string.zg_tour_disclaimer_re_professionals_tooltip_text) }
        setOnLongClickListener { termsOfServiceClickListener(); true }
    }
}
