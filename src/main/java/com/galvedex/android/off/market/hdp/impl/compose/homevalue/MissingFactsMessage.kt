/*
 * Shows two stacked messages on a full-width panel with the selected background color. The first
 * is a body sentence with one part set in bold. The second is a sentence with one part colored as
 * a link, and taps on it are passed to the caller. Each styled range is found by locating a short
 * string resource inside a longer one with indexOf, so each short string must appear word for word
 * in its full counterpart. This composable only reports the offset of the tapped character; the
 * caller decides what a tap does.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.R as BaseR

@Composable
fun MissingFactsMessage(
    webviewClickListener: (Int) -> Unit,
) {
    // Vertical padding comes after background, so the tinted area includes it; horizontal padding
    // is applied to each text instead.
    val modifier = Modifier
        .fillMaxWidth()
        .background(ConstellationTheme.colors.backgroundSelected)
        .padding(vertical = dimensionResource(R.dimen.spacing_small))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val completeMessage = stringResource(BaseR.string.homevalue_missing_facts_message_complete)
        val boldMessage = stringResource(BaseR.string.homevalue_missing_facts_bolded)
        // Bold the highlighted part inside the full message
        val annotatedMessage = buildAnnotatedString {
            append(completeMessage)
            // indexOf returns the first match. For example, if the bolded part starts at offset 12
            // and is 8 characters long, the bold span runs from 12 up to 20, with the end
            // excluded.
            val boldStart = completeMessage.indexOf(boldMessage)
            val boldEnd = boldStart + boldMessage.length
            addStyle(Constellation.textStyle.bodyBold.toSpanStyle(), boldStart, boldEnd)
        }
        Text(
            text = annotatedMessage,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )

        val completeLinkMessage = stringResource(BaseR.string.homevalue_missing_facts_claim_it_complete)
        val linkMessage = stringResource(BaseR.string.homevalue_missing_facts_claim_it_linked)
        // Color the link part inside the full message
        val linkAnnotatedMessage = buildAnnotatedString {
            append(completeLinkMessage)
            val boldStart = completeLinkMessage.indexOf(linkMessage)
            val boldEnd = boldStart + linkMessage.length
            addStyle(SpanStyle(color = ConstellationTheme.colors.textLink), boldStart, boldEnd)
        }
        // ClickableText passes the offset of the tapped character for a tap anywhere in this text,
        // not only inside the colored span, so webviewClickListener runs for every tap on this
        // sentence.
        ClickableText(
            text = linkAnnotatedMessage,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_small),
                vertical = dimensionResource(R.dimen.spacing_small)
            ),
            style = Constellation.textStyle.body,
            onClick = webviewClickListener
        )
    }
}
