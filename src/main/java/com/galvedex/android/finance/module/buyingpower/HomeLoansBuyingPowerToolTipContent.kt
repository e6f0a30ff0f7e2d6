/*
 * Shows a tooltip's optional heading and body as a column aligned to the top and start, drawing
 * each text only when it is present, so a caller can pass either, both or neither.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The modifier applies only to the outer column, while each text gets its own full-width modifier
 * with small horizontal padding.
 */
@Composable
fun HomeLoansBuyingPowerToolTipContent(
    modifier: Modifier = Modifier,
    heading: String? = null,
    body: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty heading is skipped, but a string of only spaces is not empty and still
        // renders.
        if (!heading.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                text = heading,
                style = Constellation.textStyle.bodyBold
            )
            // The gap is drawn only with a heading, so a body shown alone starts at the top with
            // no space above it.
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
        }

        if (!body.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                text = body,
                style = Constellation.textStyle.body
            )
        }
    }
}
