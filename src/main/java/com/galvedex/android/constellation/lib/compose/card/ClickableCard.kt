package com.galvedex.android.constellation.lib.compose.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A Constellation card that runs [onClick] when tapped (unless not [enabled]). By default it has
 * a thin gray border and no elevation; callers may drop the [border] and raise it instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = BorderStroke(1.dp, ConstellationTheme.colors.old.gray400),
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(ConstellationTheme.sizes.cornerRadius),
        backgroundColor = ConstellationTheme.colors.backgroundPrimary,
        border = border,
        elevation = elevation,
        content = content,
    )
}
