/*
 * Draws the footer of a buying power loading screen: a rounded, softly tinted box centring a line
 * of powered by text beside a logo, with a fine print line below. The logo drawable depends on
 * whether the system is in dark theme. All colours, sizes and text styles come from the
 * Constellation design tokens.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * BuyingPowerWaitingScreen
 *  .This composable displays the footer of a shimmer view in a buying power waiting screen
 * @param modifier A Modifier to be applied to the composable.
 */
@Composable
internal fun LoadingFooter(
    modifier: Modifier = Modifier,
) {
    // isSystemInDarkTheme is read during composition. A change to the system's dark mode setting
    // therefore recomposes the footer with the other drawable.
    val logoId = if (isSystemInDarkTheme()) {
        R.drawable.ic_zhl_logo_darkmode
    } else {
        R.drawable.ic_zhl_logo_fixed
    }
    // The background is applied before the padding, so the rounded tint also covers the vertical
    // padding. Only vertical padding is added; the horizontal extent comes from the caller's
    // modifier.
    Box(
        modifier = modifier
            .background(
                color = Constellation.color.bg.softest,
                shape = RoundedCornerShape(size = Constellation.size.spacing.tighter),
            )
            .padding(vertical = Constellation.size.spacing.tight),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text and logo sit side by side, centred vertically so the logo lines up with the
            // text.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.loading_text_powered),
                    style = Constellation.textStyle.body,
                )
                Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                // Only the height is fixed, by a dimension token. The content description is used
                // by accessibility services.
                Image(
                    imageVector = ImageVector.vectorResource(id = logoId),
                    contentDescription = stringResource(R.string.loading_logo),
                    modifier = Modifier.height(ConstellationTheme.dimen.elevationXXLarge),
                )
            }

            // A small vertical gap separates the logo row from the fine print line.
            Spacer(
                modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall),
            )

            Text(
                text = stringResource(R.string.loading_text_bureau),
                style = Constellation.textStyle.finePrint,
            )
        }
    }
}
