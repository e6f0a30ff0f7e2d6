/*
 * Shows a small info icon button and, while the caller's showTooltipBottomSheet flag is true, a
 * full-height modal bottom sheet holding the given title and description. Whether the sheet is
 * open is decided by the caller, not held here: a tap asks for it with onClick(true), and
 * dismissing or closing asks to hide it with onClick(false). The caller must then pass the new
 * flag back for the sheet to appear or vanish.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.impl.R
import kotlinx.coroutines.launch
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * With the default arguments, onClick ignores every request, so the sheet never opens unless the
 * caller handles onClick and passes the flag back.
 */
@Composable
internal fun TooltipElement(
    title: String,
    description: String,
    showTooltipBottomSheet: Boolean = false,
    onClick: (show: Boolean) -> Unit = {},
) {
    // The scope belongs to this composable, so work launched in it is cancelled when the
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height, with no half-open
    // stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The same dimension sets both width and height, so the button is square.
    IconButton(
        onClick = { onClick(true) },
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
            .height(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
            .padding(start = ConstellationTheme.dimen.spacingXXXSmall)
            .testTag("Test Tooltip Show"),
    ) {
        Image(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
            contentDescription = stringResource(
                id = R.string.miso_tooltip_content_description
            ),
        )
        if (showTooltipBottomSheet) {
            // dragHandle = null here leaves out the sheet's own drag handle, so the close button
            // and dismiss gestures are the ways out.
            StyledModalBottomSheet(
                onDismissRequest = { onClick(false) },
                sheetState = modalBottomSheetState,
                dragHandle = null,
            ) {
                ModalBottomSheetContent(
                    title = title,
                    modifier = Modifier.navigationBarsPadding(),
                    closeAction = {
                        coroutineScope.launch {
                            onClick(false)
                            // hide() suspends until the hide animation ends, which is why it runs
                            // inside coroutineScope.launch rather than directly in the click
                            // lambda.
                            modalBottomSheetState.hide()
                        }
                    },
                ) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}
