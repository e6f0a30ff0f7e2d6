/*
 * Shows one body-styled message from a string resource inside a full-width panel tinted with the
 * selected background color. It uses the same padding layout as the missing-facts message but has
 * no styled spans and no click handling.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.R as BaseR

@Composable
fun MissingZestimateMessage() {
    // Vertical padding comes after background, so the tint covers it, while the small horizontal
    // inset is applied on the Text itself.
    val modifier = Modifier
        .fillMaxWidth()
        .background(ConstellationTheme.colors.backgroundSelected)
        .padding(vertical = dimensionResource(R.dimen.spacing_small))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val message = stringResource(BaseR.string.homevalue_missing_zestimate_message)
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )
    }
}
