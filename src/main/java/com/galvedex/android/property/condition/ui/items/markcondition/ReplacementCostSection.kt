package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

/**
 * Replacement Cost Placeholder
 */
private val ReplacementCostPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pcr_add_value),
        color = ConstellationTheme.colors.textSecondary,
        style = Constellation.textStyle.body,
    )
}
