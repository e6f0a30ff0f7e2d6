/*
 * Renders a neutral card with a bold heading and a paragraph that embeds the given rent amount in
 * localized upsell text. The paragraph is built as one annotated string, so only the amount and
 * its per-month suffix are bold while the text around them keeps the body style.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.Text
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.rentalsapplications.pub.R

@Composable
internal fun BuyAbilityUpsellCard(
    rentAmount: String
) {
    NeutralCard() {
        Text(
            text = stringResource(id = R.string.while_you_wait),
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodyBold
        )

        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.upsell_buyability_how_far))
                // Explicit spaces separate the resource strings, which are otherwise joined with
                // no separator.
                append(" ")
                // rentAmount is appended exactly as passed, with no formatting; for example
                // "$1,500" followed by the per-month string shows as a single bold run.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(rentAmount)
                    append(stringResource(id = R.string.upsell_buyability_per_month))
                }
                append(" ")
                append(stringResource(id = R.string.upsell_buyability_message))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Constellation.size.spacing.default),
            style = Constellation.textStyle.body,
        )
    }
}
