/*
 * Supplies a fixed sheet body: the shared header, then the message text and a full-width filled
 * button labelled by R.string.bottom_sheet_got_it. It overloads the general
 * ModalBottomSheetContent and is chosen when a call passes modalMessage and no content lambda.
 * Both the header close button and the filled button call primaryButtonClickListener, so there is
 * a single dismissal path.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * A message bottom sheet's body: the header with [headerIconResId] and [title], the
 * [modalMessage] (which may hold links) and a primary button that runs
 * [primaryButtonClickListener], as the close button does.
 */
@Composable
fun ModalBottomSheetContent(
    title: String,
    modalMessage: AnnotatedString,
    enableTitleDivider: Boolean = true,
    primaryButtonClickListener: () -> Unit,
    @DrawableRes headerIconResId: Int? = null,
) {
    // The general overload's default contentPadding and modifier apply here.
    ModalBottomSheetContent(
        title = title,
        enableTitleDivider = enableTitleDivider,
        closeAction = primaryButtonClickListener,
        iconResource = headerIconResId,
    ) {
        Text(text = modalMessage, style = Constellation.textStyle.body)
        // fillMaxWidth comes before the padding, so the button spans the row and the top spacing
        // separates it from the message.
        StyledFilledButton(
            buttonState = ButtonState(text = stringResource(R.string.bottom_sheet_got_it)),
            modifier = Modifier.fillMaxWidth().padding(top = Constellation.size.spacing.default),
            onClick = primaryButtonClickListener,
        )
    }
}
