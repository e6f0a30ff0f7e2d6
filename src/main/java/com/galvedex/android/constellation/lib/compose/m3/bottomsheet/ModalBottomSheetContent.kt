/*
 * Lays out a bottom sheet's body from top to bottom: drag handle, header row, optional divider,
 * then the caller's content in its own padded Column. The header row holds an optional decorative
 * icon, a title that takes the remaining width, and a neutral bare close button. The close button
 * only calls closeAction, so hiding the sheet is the caller's job. The message overload in this
 * package builds on this function.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * The body of a Constellation bottom sheet: a header with an optional icon, the [title] and a close
 * button that runs [closeAction], an optional divider under it, then [content] inside
 * [contentPadding].
 */
@Composable
fun ModalBottomSheetContent(
    title: String,
    enableTitleDivider: Boolean = true,
    modifier: Modifier = Modifier,
    closeAction: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(Constellation.size.spacing.default),
    @DrawableRes iconResource: Int? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // StyledModalBottomSheet also draws a BottomSheetDragHandle by default, so both appear
        // unless that sheet's dragHandle is null.
        BottomSheetDragHandle()
        // Only start padding is set, because the close icon button at the end brings its own touch
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Constellation.size.spacing.default),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative (null content description) and is tinted with the action hero
            // text color rather than an icon token.
            if (iconResource != null) {
                Icon(
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    tint = Constellation.color.text.action.hero,
                    modifier = Modifier.padding(end = Constellation.size.spacing.tight),
                )
            }
            // weight(1f) lets the title take all width left over by the icon and the close button,
            // keeping the button at the end.
            Text(
                text = title,
                style = Constellation.textStyle.headingSmall,
                modifier = Modifier.weight(1f),
            )
            // The close button's accessibility label comes from the R.string.close resource, not
            // from the title.
            StyledBareIconButton(
                state = IconButtonState(
                    icon = R.drawable.ic_cn_close_native_filled,
                    contentDescription = stringResource(R.string.close),
                ),
                onClick = closeAction,
                colorType = BareButtonColorType.Neutral,
            )
        }
        // The divider sits outside the padded content Column, so it spans the sheet's full width.
        if (enableTitleDivider) {
            HorizontalLineDivider()
        }
        // contentPadding applies only to content; by default it is spacing.default on every side.
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}
