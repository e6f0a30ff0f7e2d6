/*
 * Shows one consent setting as a row with a header, a description and a toggle. bind copies an
 * item into these views. onCheckedChange wraps a callback so that it receives the bound item's
 * product id with each toggle change, and skips the change bind makes itself.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.databinding.EconsentSettingItemViewBinding
import com.galvedex.android.feature.econsent.util.EconsentBindableView
import com.galvedex.android.feature.econsent.util.onCheckedChange

@StabilityInferred(parameters = 0)
internal class EconsentSettingView : ConstraintLayout, EconsentBindableView<EConsentSetting> {

    private val binding = EconsentSettingItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Written by bind and read when the toggle fires, so callbacks report the currently bound
     * item; it stays empty until the first bind.
     */
    private var productId: String = ""

    /**
     * True only while bind sets the toggle, so the wrapped callback ignores that change.
     */
    private var isBinding = false

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This does not set isBinding, so a registered callback does see this change.
     */
    fun setChecked(value: Boolean) {
        binding.econsentSettingToggle.isChecked = value
    }

    /**
     * Setting the toggle here does not report to a listener registered earlier, since the change
     * only restores the new item's stored state.
     */
    override fun bind(item: EConsentSetting) {
        this.productId = item.productId
        binding.econsentSettingHeader.setText(item.label)
        binding.econsentSettingText.setText(item.description)
        isBinding = true
        binding.econsentSettingToggle.isChecked = item.hasConsented
        isBinding = false
    }

    /**
     * Each call registers a new wrapper on the toggle, and every wrapper reads productId at the
     * moment it fires.
     */
    fun onCheckedChange(body: (String, Boolean) -> Unit) {
        binding.econsentSettingToggle.onCheckedChange { _, isChecked ->
            if (!isBinding) body(productId, isChecked)
        }
    }
}
