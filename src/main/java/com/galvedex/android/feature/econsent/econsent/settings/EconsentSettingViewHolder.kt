/*
 * Binds a setting into its row view and then hands the holder's listener to that view, so the same
 * listener is registered again on every bind, after the toggle already shows the item's state.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentBindableViewHolder

@StabilityInferred(parameters = 0)
internal class EconsentSettingViewHolder(
    private val view: EconsentSettingView,
    val listener: (id: String, isChecked: Boolean) -> Unit
) : EconsentBindableViewHolder<EConsentSetting, EconsentSettingView>(view) {

    override fun bind(item: EConsentSetting) {
        super.bind(item)
        view.onCheckedChange(listener)
    }
}
