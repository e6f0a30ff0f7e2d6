/*
 * Shows the agent profile sheet's error state: a warning icon above a localized error message,
 * both centred across the full width and drawn in the same subtle text colour.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Takes no state or callbacks; the caller's modifier comes before fillMaxWidth, so any size or
 * padding the caller passes still applies.
 */
@Composable
fun AgentProfileSheetErrorPlaceholder(
    modifier: Modifier = Modifier
) {
    // Centring only has a visible effect because the column fills the width; the gap between icon
    // and text comes from the design-system spacing token.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon uses the large icon-size token and the same tint as the text below, so the two
        // read as one muted message.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_outline),
            contentDescription = "",
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.text.subtle
        )

        Text(
            text = stringResource(id = R.string.agent_profile_sheet_error),
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.body
        )
    }
}
