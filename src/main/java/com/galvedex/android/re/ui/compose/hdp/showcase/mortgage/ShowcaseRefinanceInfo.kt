/*
 * Draws one full-width row on the selected background colour, with an optional refinance estimate
 * line at the start and a label button at the end, vertically centred. The estimate text appears
 * only when the state has a refinance estimate. The button is always shown and passes its own
 * preapproval text back through the click callback.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.mortgage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.LabelButton
import com.galvedex.android.re.ui.R
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

@Composable
fun ShowcaseRefinanceInfo(
    state: RefiInfoState,
    modifier: Modifier = Modifier,
    onRefiClick: (String) -> Unit,
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_selected))
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_small)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // When refiEstimate is null, the text is skipped and the button is the row's only child.
        state.refiEstimate?.let { refiEstimate ->
            Text(text = buildAnnotatedString {
                // Only the label is overridden to normal weight, while the estimate keeps the
                // bodySmallBold style.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    // A label from the state takes precedence, and the string resource is used
                    // only when that label is null.
                    append(state.refiEstimateLabel ?: stringResource(id = R.string.est_refi_payment_colon))
                }
                append(" ")
                append(refiEstimate)
            }, overflow = TextOverflow.Ellipsis, maxLines = 1, style = ConstellationTheme.typography.bodySmallBold)
        }
        // The callback receives the same text that the button shows.
        LabelButton(
            state = ButtonState(text = state.preapprovalText),
            onClick = { onRefiClick(state.preapprovalText) })

    }
}
