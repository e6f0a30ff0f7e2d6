/*
 * Builds an upsell banner in code as one row: a weighted body text view, a borderless action
 * button and a borderless dismiss icon button, colored from the subtle blue banner type. The body
 * text comes only from the android:text layout attribute read in init, because the class has no
 * text setter. Taps reach callers through the two listener setters, which pass the listener
 * straight to the matching button.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.constellation.lib.R

/**
 * An upsell banner: its text (from `android:text` in the layout), an action button and a dismiss
 * button, on the subtle blue background of [BannerType.SUBTLE_BLUE_BANNER].
 */
class UpsellBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bodyTextView = TextView(context)
    /**
     * The theme's borderless button style is passed as defStyleAttr, so both buttons draw without
     * the usual raised button background.
     */
    private val actionButton = Button(context, null, android.R.attr.borderlessButtonStyle)
    private val dismissButton = ImageButton(context, null, android.R.attr.borderlessButtonStyle)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val type = BannerType.SUBTLE_BLUE_BANNER
        setBackgroundColor(ContextCompat.getColor(context, type.backgroundColor))
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_small)
        // The end padding is 0, so the dismiss button sits against the banner's end edge while the
        // other three sides keep spacing_small.
        setPadding(padding, padding, 0, padding)

        bodyTextView.setTextColor(ContextCompat.getColor(context, type.textColor))
        // Width 0 with weight 1 gives the text whatever width the two wrap-content buttons leave,
        // so long text wraps rather than squeezing the buttons.
        addView(bodyTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        actionButton.setTextColor(ContextCompat.getColor(context, type.buttonTextColor))
        actionButton.setText(R.string.upsell_banner_action)
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        dismissButton.setImageResource(R.drawable.ic_cn_close_native_filled)
        dismissButton.contentDescription = context.getString(R.string.upsell_banner_dismiss_cd)
        addView(dismissButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // Without android:text in the layout, getText returns null and the body stays empty.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            getText(0)?.let { bodyTextView.text = it }
            recycle()
        }
    }

    /**
     * Runs [listener] when the banner's action button is tapped; null removes it.
     */
    fun setActionButtonClickListener(listener: View.OnClickListener?) {
        // The listener replaces any earlier one, because a view holds a single click listener.
        actionButton.setOnClickListener(listener)
    }

    /**
     * Runs [listener] when the banner's dismiss button is tapped; null removes it.
     */
    fun setDismissButtonClickListener(listener: View.OnClickListener?) {
        dismissButton.setOnClickListener(listener)
    }
}
