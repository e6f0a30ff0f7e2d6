/*
 * Renders a full-width, one-row banner whose tint and icon are chosen by BannerType through
 * bannerAccent and bannerIcon. The accent color is used twice: as the icon tint and, at low alpha,
 * as the row background. The close button only calls onPeremptoryDismiss, and removing the banner
 * is left to the caller.
 */
package com.galvedex.android.constellation.lib.compose.m3.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A full-width Constellation banner: the icon of its [bannerType], its [text], and a close button
 * (read out as [dismissContentDescription]) that runs [onPeremptoryDismiss].
 */
@Composable
fun Banner(
    text: String,
    bannerType: BannerType,
    dismissContentDescription: String,
    onPeremptoryDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The accent is computed once and reused, so the icon tint and the background wash always come
    // from the same color.
    val accent = bannerAccent(bannerType)
    val size = Constellation.size
    // The row has no end padding, so the trailing close IconButton sits at the end edge and its
    // own touch area provides the spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(accent.copy(alpha = SOFT_BACKGROUND_ALPHA))
            .padding(start = size.spacing.default, top = size.spacing.tight, bottom = size.spacing.tight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = bannerIcon(bannerType)),
            contentDescription = null,
            tint = accent,
            modifier = Modifier.size(size.dimension.icon.md),
        )
        // weight(1f) gives the text all leftover width, which keeps the close button pinned to the
        // end; long text wraps instead of pushing the button out.
        Text(
            text = text,
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.neutral,
            modifier = Modifier
                .weight(1f)
                .padding(start = size.spacing.tight),
        )
        IconButton(onClick = onPeremptoryDismiss) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = dismissContentDescription,
                tint = Constellation.color.icon.neutral,
            )
        }
    }
}

/**
 * This is composable because it reads theme tokens from Constellation.color; the when has no else
 * branch, so a new BannerType will not compile until it is mapped here.
 */
@Composable
private fun bannerAccent(type: BannerType): Color {
    val color = Constellation.color
    return when (type) {
        BannerType.Info -> color.icon.accent.blue.strong
        BannerType.Success -> color.icon.onImpact.feedback.success.hero
        BannerType.Warning -> color.icon.accent.orange.strong
        BannerType.Critical -> color.bg.feedback.critical.impact
    }
}

/**
 * This returns only drawable resource ids, so it does not need to be composable, unlike
 * bannerAccent.
 */
private fun bannerIcon(type: BannerType): Int = when (type) {
    BannerType.Info -> R.drawable.ic_cn_info_filled
    BannerType.Success -> R.drawable.ic_cn_checkmark_circle_filled
    BannerType.Warning -> R.drawable.ic_cn_warning_filled
    BannerType.Critical -> R.drawable.ic_cn_error_filled
}

/**
 * This alpha multiplies the accent's alpha; for example, an opaque accent becomes 12% opaque
 * behind the row.
 */
private const val SOFT_BACKGROUND_ALPHA = 0.12f
