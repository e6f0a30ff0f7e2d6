/*
 * Shows a full-screen error state as a column pinned to the top and centred horizontally: an error
 * icon, a centred message and a retry button. The caller passes only the retry callback and may
 * override the message, which otherwise falls back to a generic localized string. The button calls
 * onRefresh directly, so any reload logic and loading state stay with the caller.
 */
package com.galvedex.android.property.condition.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.property.condition.R.string

/**
 * Outer size of the error icon; because padding is applied after size, the top spacing is taken
 * out of these 64dp, not added to them.
 */
private val ICON_SIZE = 64.dp

/**
 * The errorText default is resolved during composition through stringResource, so it follows the
 * current configuration. onRefresh comes last so callers can pass it as a trailing lambda.
 */
@Composable
fun PropertyConditionErrorScreen(
    modifier: Modifier = Modifier,
    errorText: String = stringResource(string.pcr_something_went_wrong),
    onRefresh: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the message text below it.
        Icon(
            painter = painterResource(id = drawable.ic_cn_error_filled),
            contentDescription = null,
            modifier = Modifier
                .size(ICON_SIZE)
                .padding(top = ConstellationTheme.dimen.spacingLarge)
        )

        // No bottom padding is set here; the gap below the text comes from the button's top
        // padding.
        Text(
            text = errorText,
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        StyledOutlinedButton(
            buttonState = ButtonState(stringResource(id = string.pcr_retry)),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            onClick = onRefresh
        )
    }
}
