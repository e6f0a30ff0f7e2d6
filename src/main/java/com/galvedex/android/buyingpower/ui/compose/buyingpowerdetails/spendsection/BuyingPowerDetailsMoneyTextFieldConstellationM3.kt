/*
 * Renders a labelled money input row for one buying-power input type, with an info button and an
 * optional error line. The composable takes all of its content from its caller and holds no state
 * of its own, so the typed value shows only after the caller passes it back in as value. Edits go
 * out through onValueChange together with the type, and taps on the info icon go out through
 * onTooltipClick. The private helper supplies the keyboard Done behaviour.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * The layout has two rows. The top row splits its width equally between the title-plus-info group
 * and the input field. The bottom row is used only for the error message.
 */
@Composable
fun BuyingPowerDetailsMoneyTextFieldConstellationM3(
    modifier: Modifier = Modifier,
    hintText: String? = null,
    titleText: String? = null,
    value: String? = null,
    errorText: String? = null,
    type: BuyingPowerInputType,
    onTooltipClick: () -> Unit,
    onValueChange: (String, type: BuyingPowerInputType) -> Unit
) {
    // The currency transformation changes only how the text is displayed as USD. Callbacks still
    // receive the raw, unformatted string.
    val usdCurrencyVisualTransformation = rememberCurrencyVisualTransformation(currency = "USD")

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This group and the input field both have weight 1f, so each takes half of the top
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caller-supplied modifier is applied to this title text, not to the outer
                // column, and the spacing padding is added on top of it.
                Text(
                    text = titleText ?: "",
                    modifier = modifier
                        .padding(
                            top = Constellation.size.spacing.tight,
                            end = Constellation.size.spacing.tightest,
                            bottom = Constellation.size.spacing.tight
                        ),
                    style = Constellation.textStyle.body
                )
                // The tap is handled through the clickable modifier. It is clipped to a circle
                // first, so the touch area and ripple match the round icon.
                GleamIconButton(
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = Constellation.size.dimension.icon.sm
                        )
                        .size(Constellation.size.dimension.icon.sm)
                        .clip(CircleShape)
                        .clickable {
                            onTooltipClick()
                        }
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null
                    )
                }
            }

            // Edits of 10 or more characters are dropped before the callback runs, so the field
            // keeps its old value. Accepted text loses non-digit characters only at its ends. For
            // example, "$123." becomes "123" and "1a2" stays "1a2".
            OutlinedInputField(
                value = value ?: "",
                onValueChange = { newValue ->
                    if (newValue.length < 10) {
                        // Strip non-digit characters from both ends
                        onValueChange(newValue.trim { !it.isDigit() }, type)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .wrapContentHeight(),
                textStyle = Constellation.textStyle.body,
                label = null,
                placeholder = if (value.isNullOrEmpty()) {
                    {
                        // The hint appears only while value is null or empty, drawn in the subtle
                        // text colour.
                        Text(
                            text = hintText ?: "",
                            color = Constellation.color.text.subtle,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(end = Constellation.size.spacing.tight),
                            style = Constellation.textStyle.body
                        )
                    }
                } else {
                    // Passing null removes the placeholder slot completely once any text is
                    // present.
                    null
                },
                singleLine = true,
                maxLines = 1,
                visualTransformation = usdCurrencyVisualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = getKeyboardActions()
            )
        }
        // The weighted leading spacer fills the left half, so the error lines up under the input
        // field rather than under the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // The error block is skipped only for null. An empty string still draws the icon next
            // to blank text.
            if (errorText != null) {
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon uses the same critical colour as the message, and its content
                    // description comes from a string resource so screen readers announce it.
                    Icon(
                        painter = painterResource(R.drawable.ic_error_hint),
                        contentDescription = stringResource(
                            id = R.string.error_explanation
                        ),
                        tint = Constellation.color.bg.feedback.critical.impact
                    )
                    Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                    Text(
                        text = errorText,
                        color = Constellation.color.bg.feedback.critical.impact,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * This must be composable because LocalFocusManager is read from the current composition. Pressing
 * Done clears focus, which ends editing of the field.
 */
@Composable
private fun getKeyboardActions(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return KeyboardActions(onDone = { focusManager.clearFocus() })
}
