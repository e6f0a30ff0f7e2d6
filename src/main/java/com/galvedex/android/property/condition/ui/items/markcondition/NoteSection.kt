package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

/**
 * Note Placeholder
 */
private val NotePlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pcr_notes_placeholder),
        color = ConstellationTheme.colors.textSecondary,
        style = Constellation.textStyle.body,
    )
}
