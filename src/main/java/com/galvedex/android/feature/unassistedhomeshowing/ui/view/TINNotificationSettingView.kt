/*
 * Wraps an inflated toggle layout in a grey ConstraintLayout. Callers can set the toggle's checked
 * state and receive its changes as a plain Boolean callback.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.ViewTinNotificationSettingBinding

class TINNotificationSettingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * ConstraintLayout. That is why the binding can reach the toggle directly.
     */
    private val binding: ViewTinNotificationSettingBinding = ViewTinNotificationSettingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sizes the view to its content by default.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.grey_F8F8F8))
    }

    /**
     * Changing the state here also fires any listener registered through
     * setOnCheckedChangeListener, as a CompoundButton does when its state actually changes.
     */
    fun setChecked(checked: Boolean) {
        binding.tinNotificationToggle.isChecked = checked
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. The button argument is
     * dropped before the caller's lambda is invoked.
     */
    fun setOnCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        binding.tinNotificationToggle.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }
}
