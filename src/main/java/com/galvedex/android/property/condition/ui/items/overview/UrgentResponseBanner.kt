package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

/**
 * The note above the spaces: a repair that can't wait goes to the landlord directly, not into the
 * report.
 */
@Composable
internal fun UrgentResponseBanner() {
    Text(
        text = stringResource(R.string.pcr_urgent_response_banner),
        style = Constellation.textStyle.body,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ConstellationTheme.dimen.spacingSmall),
    )
}
