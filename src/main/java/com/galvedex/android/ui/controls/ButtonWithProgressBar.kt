/*
 * Wraps an inner button and a progress bar in a frame, showing a spinner in place of the label
 * while work runs. The label and the click listener are kept in fields, so hiding the progress bar
 * can restore them. Enabled state belongs to the inner button, not to the frame. Styled attributes
 * supply the starting label, font, background and spinner tint.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvedex.android.ui.controls.databinding.ButtonWithProgressBarBinding

/**
 * A button that changes to a progress bar when `setProgressBarVisibility (true)` is called, and
 * returns to button state when `setProgressBarVisibility (false)` is called. This component is
 * incapable of executing the click itself. The parent is responsible for calling whatever method
 * needs to be executed on click, and call the `setProgressBarVisibility (false) method` when the
 * task associated with the click is complete.
 */
class ButtonWithProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ButtonWithProgressBarBinding = DataBindingUtil.inflate<ViewDataBinding>(
        (LayoutInflater.from(context)), R.layout.button_with_progress_bar, this, true
    ) as ButtonWithProgressBarBinding
    /**
     * This is the last listener given to setOnClickListener; it is detached while progress shows
     * and reattached afterwards.
     */
    private var listener: OnClickListener? = null
    /**
     * The label to restore after progress; it is null when no text attribute was given.
     */
    private var text: String?

    init {
        // Every attribute read must come before the recycle call below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgressBar)
        text = ta.getString(R.styleable.ButtonWithProgressBar_text)
        binding.button.setTextAppearance(
            ta.getResourceId(
                R.styleable.ButtonWithProgressBar_buttonFont,
                R.style.MediumFont_TextSize15_White
            )
        )
        // Without this attribute the background is set to null.
        binding.button.background =
            ta.getDrawable(R.styleable.ButtonWithProgressBar_buttonBackground)
        setProgressBarColorInt(
            ta.getColor(
                R.styleable.ButtonWithProgressBar_progressBarTint,
                ContextCompat.getColor(context, R.color.font_white)
            )
        )
        ta.recycle()
        // Reusing setText keeps the field and the visible label in step from the start.
        setText(text)
        binding.progressBar.visibility = GONE
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (visible) {
            binding.progressBar.visibility = VISIBLE
            // The text field still holds the label, so it can be restored later.
            binding.button.text = ""
            binding.progressBar.elevation = resources?.getDimension(R.dimen.progress_bar_elevation) ?: 0f
            binding.button.elevation = resources?.getDimension(R.dimen.button_elevation) ?: 0f
            // Taps do nothing while progress shows, but the stored listener is kept.
            binding.button.setOnClickListener(null)
        } else {
            binding.progressBar.visibility = GONE
            binding.button.text = text
            binding.button.setOnClickListener(listener)
            // This re-enables the button even if it was disabled before progress started.
            binding.button.isEnabled = true
        }
    }

    /**
     * Reports the inner button's state, which hiding the progress bar may have changed.
     */
    override fun isEnabled(): Boolean {
        return binding.button.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * If this is called while progress shows, the listener is attached at once.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
        binding.button.setOnClickListener(listener)
    }

    fun setText(@StringRes stringResourceId: Int) {
        setText(context.getString(stringResourceId))
    }

    fun setText(text: String?) {
        this.text = text
        binding.button.text = text
    }

    /**
     * Takes a colour resource id, which is resolved to a colour value here.
     */
    fun setTextColor(@ColorRes colorId: Int) {
        binding.button.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setProgressBarColor(@ColorRes colorId: Int) {
        setProgressBarColorInt(ContextCompat.getColor(context, colorId))
    }

    /**
     * SRC_IN keeps the spinner's shape and replaces its colour with the given one.
     */
    private fun setProgressBarColorInt(@ColorInt color: Int) {
        binding.progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilter(color, BlendMode.SRC_IN)
    }
}
