package com.galvedex.android.hdp.bottomsheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

/**
 * A bottom sheet explaining a figure of a home details page: [title] and [htmlContent]. A tap on
 * the text reports [onLinkClick]; closing the sheet reports [onDismissRequest].
 */
@Composable
fun TooltipBottomSheet(
    title: String,
    htmlContent: AnnotatedString,
    onLinkClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    StyledModalBottomSheet(onDismissRequest = onDismissRequest, dragHandle = null) {
        ModalBottomSheetContent(title = title, closeAction = onDismissRequest) {
            Text(
                text = htmlContent,
                modifier = Modifier
                    .clickable { onLinkClick() }
                    .testTag("TEST_TAG_TOOLTIP_TEXT"),
                style = Constellation.textStyle.body,
            )
        }
    }
}
