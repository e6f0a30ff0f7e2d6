/*
 * Lists econsent settings, creating one row view per holder. Every holder shares the adapter's
 * listener, which receives a product id and the new toggle state.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentRecyclerItemAdapter
import com.galvedex.android.feature.econsent.util.inflate

@StabilityInferred(parameters = 1)
internal class EconsentSettingsAdapter(
    items: List<EConsentSetting>,
    private val listener: (id: String, isChecked: Boolean) -> Unit
) : EconsentRecyclerItemAdapter<EConsentSetting, EconsentSettingViewHolder>(items) {

    /**
     * The cast requires the root of the econsent_setting_item layout to be an EconsentSettingView;
     * any other root throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = EconsentSettingViewHolder(
        parent.inflate(R.layout.econsent_setting_item, false) as EconsentSettingView,
        listener
    )
}
