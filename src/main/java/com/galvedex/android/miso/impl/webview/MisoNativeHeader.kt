/*
 * Renders a fixed-height header bar whose only control is a trailing exit link, and puts a yes/no
 * confirmation in front of the caller's exit action. One remembered boolean links the two parts:
 * the link sets it, the dialog is composed only while it is true, and every dialog path clears it.
 * The caller's onExit runs only from the affirmative button, not from tapping the link or
 * dismissing the dialog.
 */
package com.galvedex.android.miso.impl.webview

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.upsell.impl.R

/**
 * This Composable defines the layout of the header that sits at the top of the screen for MISO experiences.
 * It contains an exit text link and an alert that appears when exit is pressed in order to confirm intent.
 */
@Composable
fun MisoNativeHeader(@StringRes exitRes: Int = R.string.miso_native_header_exit, onExit: () -> Unit) {
    // Kept with remember so the open state survives recomposition; writing it recomposes and adds
    // or removes the dialog below.
    var openDialog by remember { mutableStateOf(false) }
    // The Box stacks its children, so the divider overlays the bottom of the same fixed-height
    // area instead of adding height.
    Box(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.miso_native_header_height))
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // Arrangement.End pushes the lone link to the trailing edge; the link's own
        // CenterVertically modifier overrides the row's Top alignment.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The click handler ignores the character offset it receives, so a tap anywhere on the
            // text opens the confirmation rather than exiting.
            ClickableText(
                text = AnnotatedString(stringResource(exitRes)),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                        bottom = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                        end = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small)
                    ),
                style = Constellation.textStyle.bodyBold.copy(color = ConstellationTheme.colors.blue500),
                onClick = { openDialog = true }
            )
        }
        // BottomCenter alignment inside the Box draws the line along the header's lower edge.
        HorizontalLineDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        )
    }
    // The dialog sits outside the Box, so the header's height does not constrain it.
    if (openDialog) {
        // Tapping outside or pressing back calls onDismissRequest, which only closes the dialog
        // and never calls onExit.
        AlertDialog(
            onDismissRequest = {
                openDialog = false
            },
            buttons = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = ConstellationTheme.dimen.spacingXSmall)
                        .padding(bottom = ConstellationTheme.dimen.spacingXXSmall),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both button labels come from a shared base resource module and are
                    // uppercased each time they compose.
                    val noText =
                        stringResource(id = com.galvedex.android.ui.base.R.string.master_no).uppercase()
                    StyledBareButton(
                        state = ButtonState(text = noText),
                        modifier = Modifier
                            .padding(end = ConstellationTheme.dimen.spacingXSmall)
                    ) {
                        // Declining only closes the dialog and leaves the screen as it was.
                        openDialog = false
                    }
                    val yesText =
                        stringResource(id = com.galvedex.android.ui.base.R.string.master_yes).uppercase()
                    StyledBareButton(
                        state = ButtonState(text = yesText),
                        modifier = Modifier
                            .padding(end = ConstellationTheme.dimen.spacingXSmall)
                    ) {
                        // Clearing the flag before onExit means the dialog does not stay open if
                        // the header is still on screen after onExit returns.
                        openDialog = false
                        onExit()
                    }
                }
            },
            title = {
                Text(text = stringResource(id = R.string.miso_native_header_dialog_title))
            },
            text = {
                Text(text = stringResource(id = R.string.miso_native_header_dialog_message))
            }
        )
    }
}
