/*
 * Shows a modal bottom sheet with a title row, a close button, a divider and then the caller's
 * content. The one `sheetState` drives both the sheet and the close button, which hides it before
 * telling the caller. Dismissal through the sheet itself goes through `handleOnDismiss`. The close
 * button instead animates the sheet away with `sheetState.hide()`, then calls `onDismissRequest`.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import kotlinx.coroutines.launch

/**
 * `sheetState` defaults to a freshly remembered state, so a caller that needs to control or
 * observe the sheet must pass its own. `dragHandle` defaults to an empty composable, not null, and
 * is handed on unchanged.
 */
@Composable
fun HomeLoansBuyingPowerTooltipComponent(
    modifier: Modifier = Modifier,
    title: String,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = ConstellationTheme.colors.backgroundPrimary,
    contentColor: Color = ConstellationTheme.colors.textPrimary,
    dragHandle: @Composable (() -> Unit)? = { },
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // This scope is tied to this composition, so a hide launched from the click is cancelled if
    // the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on `onDismissRequest`, so the sheet gets the same non-null lambda across
    // recompositions until the callback changes; a null callback makes it a no-op.
    val handleOnDismiss: () -> Unit = remember(onDismissRequest) {
        {
            onDismissRequest?.invoke()
        }
    }

    // Content order is fixed: title row, spacer, divider, spacer, then the caller's `content`.
    StyledModalBottomSheet(
        onDismissRequest = handleOnDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = dragHandle,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With `SpaceBetween`, the title sits at the start and the close button is pushed
                // to the end of the row.
                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth(),
                    style = Constellation.textStyle.headingXS,
                )
                // `clip` comes before `clickable`, so the click ripple is drawn inside the circle
                // rather than the square bounds.
                GleamIconButton(
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = dimensionResource(R.dimen.icon_size_default),
                        )
                        .clip(CircleShape)
                        .clickable {
                            // Animate the sheet away first, then notify the caller
                            coroutineScope.launch {
                                // `hide()` suspends until the sheet's hide animation ends.
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // `invokeOnCompletion` runs whether the job finished or was
                                // cancelled, so the caller is notified even if the hide was
                                // interrupted.
                                onDismissRequest?.invoke()
                            }
                        },
                    content = {
                        Image(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close T&Cs modal",
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
            HorizontalLineDivider()
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
            content()
        },
    )
}
