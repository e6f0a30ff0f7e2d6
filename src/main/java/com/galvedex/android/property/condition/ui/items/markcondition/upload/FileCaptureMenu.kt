/*
 * Shows a modal bottom sheet with two choices, camera and files, and reports every user choice
 * through the single onAction callback as a FileCaptureMenuAction. FileCaptureMenu hosts the sheet
 * and turns a dismiss request into the Dismiss action. FileCaptureMenuContent places the two
 * choices side by side, and UploadFileMenuItem draws each one as a tappable icon above a label.
 * The caller owns the SheetState and decides what each action does, since nothing here changes the
 * sheet state.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.upload

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.property.condition.R

@Composable
fun FileCaptureMenu(
    sheetState: SheetState,
    onAction: (FileCaptureMenuAction) -> Unit
) {
    // A dismiss request is only forwarded as an action, so closing the sheet is left to whoever
    // handles onAction.
    StyledModalBottomSheet(
        onDismissRequest = { onAction(FileCaptureMenuAction.Dismiss) },
        sheetState = sheetState,
        dragHandle = null
    ) {
        FileCaptureMenuContent(onAction = onAction)
    }
}

@Composable
private fun FileCaptureMenuContent(
    onAction: (FileCaptureMenuAction) -> Unit
) {
    // Padding by the bottom safe-drawing inset keeps the items clear of system bars at the screen
    // edge, and SpaceEvenly gives equal gaps around both items.
    Row(
        modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
            )
            .padding(vertical = ConstellationTheme.dimen.spacingMedium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The same string serves as the icon's content description and the visible label.
        UploadFileMenuItem(
            iconId = drawable.ic_cn_camera_outline,
            iconContentDescription = stringResource(R.string.pcr_camera),
            label = stringResource(R.string.pcr_camera),
            onClick = { onAction(FileCaptureMenuAction.Camera) }
        )

        UploadFileMenuItem(
            iconId = drawable.ic_cn_file_outline,
            iconContentDescription = stringResource(R.string.pcr_files),
            label = stringResource(R.string.pcr_files),
            onClick = { onAction(FileCaptureMenuAction.Files) }
        )
    }
}

/**
 * The click handler sits on the whole Column, so both the icon and the label respond to a tap.
 */
@Composable
private fun UploadFileMenuItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    iconContentDescription: String,
    label: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon size reuses a spacing dimension from the theme rather than a separate icon
        // size.
        Icon(
            painter = painterResource(iconId),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(ConstellationTheme.dimen.spacingLarge),
            tint = ConstellationTheme.colors.blue400
        )

        Text(
            text = label,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            style = Constellation.textStyle.body
        )
    }
}
