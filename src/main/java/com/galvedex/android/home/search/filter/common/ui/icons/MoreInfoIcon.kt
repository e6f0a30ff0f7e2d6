/*
 * Shows an info icon button that opens an alert dialog with a title and a clickable message. A
 * remembered flag links them: tapping the icon sets it, and either dismissing the dialog or
 * pressing OK clears it. Taps on the message pass the tapped character offset to the caller. An
 * accessibility click passes the start offset of the first URL annotation instead.
 */
package com.galvedex.android.home.search.filter.common.ui.icons

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.R as UiR
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Info icon which shows a dialog with a more specific description when tapped.
 *
 * [modifier] Modifier applied to the icon button.
 *
 * [dialogTitle] Dialog title.
 *
 * [dialogMessage] Dialog description.
 *
 * [contentDescriptionPrefix] Optional prefix for the icon's accessibility description.
 *
 * [onDialogMessageUrlClicked] Called with the character offset clicked in the dialog message.
 */
@Composable
internal fun MoreInfoIcon(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    dialogMessage: AnnotatedString,
    contentDescriptionPrefix: String? = null,
    onDialogMessageUrlClicked: (Int) -> Unit = {},
) {
    // Held with remember so the flag survives recomposition; it starts false, so the dialog is
    // hidden until the icon is tapped.
    var showDialog by remember { mutableStateOf(false) }
    // A non-null prefix is put into the formatted accessibility string; with a null prefix, the
    // generic string is used instead.
    val contentDescription = contentDescriptionPrefix?.let {
        stringResource(R.string.accessible_moreinfo_icon_formatted, contentDescriptionPrefix)
    } ?: stringResource(UiR.string.accessible_moreinfo_icon)

    StyledBareIconButton(
        state = IconButtonState(
            icon = ConstellationR.drawable.ic_cn_info_outline,
            contentDescription = contentDescription
        ),
        onClick = { showDialog = true },
        modifier = modifier,
        colorType = BareButtonColorType.BrandAlt
    )

    // The dialog is composed only while the flag is true, so clearing the flag removes it.
    if (showDialog) {
        StyledAlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                StyledBareButton(
                    buttonState = ButtonState(stringResource(ControlsR.string.master_ok_all_caps)),
                    onClick = { showDialog = false }
                )
            },
            title = {
                Text(
                    text = dialogTitle,
                    modifier = Modifier
                        .testTag("MORE_INFO_DIALOG_TITLE_TEST_TAG_PREFIX-$dialogTitle")
                        .semantics { heading() },
                    style = Constellation.textStyle.bodyBold
                )
            },
            text = {
                val urlAnnotation = stringResource(R.string.more_info_dialog_url_annotation)
                ClickableText(
                    text = dialogMessage,
                    modifier = Modifier
                        .testTag("MORE_INFO_DIALOG_CONTENT_TEST_TAG_PREFIX-$dialogTitle")
                        .semantics {
                            // Annotations are looked up over the whole message, from 0 to its
                            // length, using the tag read from a string resource. A normal tap, by
                            // contrast, passes whatever offset was hit, annotated or not.
                            val annotations =
                                dialogMessage.getStringAnnotations(urlAnnotation, 0, dialogMessage.length)
                            // The semantic click action is added only when the message carries at
                            // least one tagged annotation. Without one, accessibility services are
                            // not offered a click on the message.
                            if (annotations.isNotEmpty())
                                onClick {
                                    // Only the first annotation is used. For example, if the first
                                    // link covers characters 10 to 20 and a second covers 40 to
                                    // 50, the callback receives 10.
                                    val annotation = annotations.first()
                                    // Its start offset is an Int, the same kind of value a tap
                                    // passes. This lets one callback resolve the link for both
                                    // taps and accessibility clicks.
                                    onDialogMessageUrlClicked(annotation.start)
                                    // Returning true reports the accessibility action as handled.
                                    true
                                }
                        },
                    style = Constellation.textStyle.bodySmall,
                    onClick = onDialogMessageUrlClicked
                )
            }
        )
    }
}
