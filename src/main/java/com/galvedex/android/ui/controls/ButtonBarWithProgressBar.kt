package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.galvedex.android.ui.controls.databinding.ButtonBarWithProgressButtonBinding

/**
 * ButtonBarWithProgressBar - A custom button bar with up to three buttons that can show progress.
 */
class ButtonBarWithProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToRoot true, so the bar layout becomes children of this view.
     */
    private val binding: ButtonBarWithProgressButtonBinding =
        ButtonBarWithProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every
     * setter below tolerates that.
     */
    protected val button1: ButtonWithProgressBar?
    protected val button2: ButtonWithProgressBar?
    protected val button3: ButtonWithProgressBar?
    private val buttonLayout1: LinearLayout
    private val buttonLayout2: LinearLayout

    /**
     * Lookups go through binding.root instead of binding fields, so a missing id gives null rather
     * than a compile error.
     */
    init {
        val rootView = binding.root
        button1 = rootView.findViewById(R.id.custom_button_bar_button1)
        button2 = rootView.findViewById(R.id.custom_button_bar_button2)
        button3 = rootView.findViewById(R.id.custom_button_bar_button3)
        buttonLayout1 = ViewCompat.requireViewById(rootView, R.id.custom_button_bar_button1_layout)
        buttonLayout2 = ViewCompat.requireViewById(rootView, R.id.custom_button_bar_button2_layout)
        // Elevation goes through ViewCompat so the shadow is applied where the platform supports
        // it.
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.button_bar_elevation))
    }

    /**
     * Keeps the current width and height but sets weight 2.0, so with the other buttons at weight
     * 1 this one gets twice their share.
     */
    fun expandButton1() {
        val width = buttonLayout1.layoutParams.width
        val height = buttonLayout1.layoutParams.height
        buttonLayout1.layoutParams = LayoutParams(width, height, 2.0f)
    }

    fun expandButton2() {
        val width = buttonLayout2.layoutParams.width
        val height = buttonLayout2.layoutParams.height
        buttonLayout2.layoutParams = LayoutParams(width, height, 2.0f)
    }

    /**
     * Reports the layout resource; the binding already inflates it, so this value is informational
     * only.
     */
    val layoutId: Int
        get() = R.layout.button_bar_with_progress_button

    /**
     * Set the text for the first button.
     *
     * @param text the text that must be shown on the button
     */
    fun setButton1Text(text: String) {
        // Setting text also hides the progress bar, since the button shows its text only when
        // progress is hidden.
        setButtonText(button1, text)
        setButton1ProgressVisible(false)
    }

    /**
     * Set the text for the second button.
     *
     * @param text the text that must be shown on the button
     */
    fun setButton2Text(text: String) {
        setButtonText(button2, text)
        setButton2ProgressVisible(false)
    }

    /**
     * Set the text for the third button.
     *
     * @param text the text that must be shown on the button
     */
    fun setButton3Text(text: String) {
        setButtonText(button3, text)
        setButton3ProgressVisible(false)
    }

    private fun setButtonText(button: ButtonWithProgressBar?, text: String) {
        button?.setText(text)
    }

    /**
     * Sets the on click listener of the first button.
     *
     * @param onClickListener click listener
     */
    fun setButton1OnClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(button1, onClickListener)
    }

    /**
     * Sets the on click listener of the second button.
     *
     * @param onClickListener click listener
     */
    fun setButton2OnClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(button2, onClickListener)
    }

    /**
     * Sets the on click listener of the third button.
     *
     * @param onClickListener click listener
     */
    fun setButton3OnClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(button3, onClickListener)
    }

    /**
     * A null listener is ignored rather than cleared, so an existing listener cannot be removed
     * through this method.
     */
    fun setOnClickListener(
        button: ButtonWithProgressBar?,
        onClickListener: OnClickListener?
    ) {
        if (onClickListener != null && button != null) {
            button.setOnClickListener(onClickListener)
        }
    }

    /**
     * Sets the visibility of the first button.
     *
     * @param visible true if the button must be visible.
     */
    fun setButton1Visibility(visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden button frees its space for the others.
        val visibility = if (visible) VISIBLE else GONE
        binding.customButtonBarButton1Layout.visibility = visibility
    }

    /**
     * Sets the visibility of the second button.
     *
     * @param visible true if the button must be visible.
     */
    fun setButton2Visibility(visible: Boolean) {
        // The spacer is toggled with the button so no stray gap remains, and showing or hiding
        // re-enables it.
        val visibility = if (visible) VISIBLE else GONE
        binding.leftButtonSpacer.visibility = visibility
        binding.customButtonBarButton2Layout.visibility = visibility
        setButton2Enabled(true)
    }

    /**
     * Sets the visibility of the third button.
     *
     * @param visible true if the button must be visible.
     */
    fun setButton3Visibility(visible: Boolean) {
        // Like button 2, the spacer follows the button's visibility and the button is re-enabled.
        val visibility = if (visible) VISIBLE else GONE
        binding.rightButtonSpacer.visibility = visibility
        binding.customButtonBarButton3Layout.visibility = visibility
        setButton3Enabled(true)
    }

    /**
     * Set the button to enabled or disabled state
     *
     * @param enabled true if the button must be enabled
     */
    fun setButton1Enabled(enabled: Boolean) {
        setButtonEnabled(button1, enabled)
    }

    /**
     * Set the button to enabled or disabled state
     *
     * @param enabled true if the button must be enabled
     */
    fun setButton2Enabled(enabled: Boolean) {
        setButtonEnabled(button2, enabled)
    }

    /**
     * Set the button to enabled or disabled state
     *
     * @param enabled true if the button must be enabled
     */
    fun setButton3Enabled(enabled: Boolean) {
        setButtonEnabled(button3, enabled)
    }

    private fun setButtonEnabled(button: ButtonWithProgressBar?, enabled: Boolean) {
        button?.isEnabled = enabled
    }

    /**
     * Sets the button text colour
     *
     * @param color text color
     */
    fun setButton1TextColor(@ColorRes color: Int) {
        setButtonTextColor(button1, color)
    }

    /**
     * Sets the button text colour
     *
     * @param color text color
     */
    fun setButton2TextColor(@ColorRes color: Int) {
        setButtonTextColor(button2, color)
    }

    private fun setButtonTextColor(button: ButtonWithProgressBar?, @ColorRes color: Int) {
        button?.setTextColor(color)
    }

    /**
     * Sets the button background
     *
     * @param background background drawable resource
     */
    fun setButton1Background(@DrawableRes background: Int) {
        setButtonBackground(button1, background)
    }

    /**
     * Sets the button background
     *
     * @param background background drawable resource
     */
    fun setButton2Background(@DrawableRes background: Int) {
        setButtonBackground(button2, background)
    }

    private fun setButtonBackground(
        button: ButtonWithProgressBar?,
        @DrawableRes background: Int
    ) {
        button?.setBackgroundResource(background)
    }

    /**
     * Reads both the button's own visibility and its layout's, which setButton2Visibility changes,
     * so this is false after hiding.
     */
    val button2Visibility: Boolean
        get() = button2?.visibility == VISIBLE && buttonLayout2.visibility == VISIBLE

    /**
     * Sets the style of the button
     *
     * @param buttonStyle i.e primary or secondary
     */
    fun setButton1Style(buttonStyle: String) {
        setButtonStyle(button1, buttonStyle)
    }

    /**
     * Sets the style of the button
     *
     * @param buttonStyle i.e primary or secondary
     */
    fun setButton2Style(buttonStyle: String) {
        setButtonStyle(button2, buttonStyle)
    }

    /**
     * Sets the style of the button
     *
     * @param buttonStyle i.e primary or secondary
     */
    fun setButton3Style(buttonStyle: String) {
        setButtonStyle(button3, buttonStyle)
    }

    /**
     * Only the exact, case-sensitive string "SECONDARY" selects the bordered blue style; any other
     * value gives the primary style.
     */
    private fun setButtonStyle(button: ButtonWithProgressBar?, buttonStyle: String) {
        val isSecondary = buttonStyle == "SECONDARY"
        button?.setBackgroundResource(if (isSecondary) R.drawable.hdp_button_border else R.drawable.hdp_button_bg)
        // Progress and text colours match, so the spinner looks the same as the text it replaces.
        button?.setProgressBarColor(if (isSecondary) R.color.zillow_blue else R.color.zillow_white)
        button?.setTextColor(if (isSecondary) R.color.zillow_blue else R.color.zillow_white)
    }

    /**
     * While progress is visible the button shows no text and ignores clicks; hiding progress
     * restores both.
     */
    fun setButton1ProgressVisible(isProgressVisible: Boolean) {
        button1?.setProgressBarVisibility(isProgressVisible)
    }

    fun setButton2ProgressVisible(isProgressVisible: Boolean) {
        button2?.setProgressBarVisibility(isProgressVisible)
    }

    fun setButton3ProgressVisible(isProgressVisible: Boolean) {
        button3?.setProgressBarVisibility(isProgressVisible)
    }
}
