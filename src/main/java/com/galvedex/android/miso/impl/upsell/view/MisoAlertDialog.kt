/*
 * Shows a Material alert dialog with three parts: a title row holding an info icon and heading
 * text, a body in which one span may be bold, and a single right-aligned OK button.
 * MisoAlertDialog lays out these slots and hands the body text to getBodyAnnotatedString, which
 * looks up both string resources and bolds the first match. A dismiss request and a tap on OK both
 * call the same onDismissed callback. The caller therefore controls visibility and must stop
 * composing the dialog in that callback.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.ui.controls.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Simple MISO dialog with header, body, and OK button
 */
@Composable
internal fun MisoAlertDialog(
    headerRes: Int,
    bodyRes: Int,
    bodyResBoldSubstring: Int? = null,
    onDismissed: () -> Unit,
) {
    // Tapping outside the dialog or pressing back fires onDismissRequest, which shares onDismissed
    // with the OK button, so both exits behave the same.
    AlertDialog(
        onDismissRequest = onDismissed,
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = ConstellationTheme.dimen.spacingXSmall,
                        bottom = ConstellationTheme.dimen.spacingXXSmall,
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The label comes from a shared controls string resource, not from the caller, so
                // every dialog shows the same OK text.
                StyledBareButton(
                    ButtonState(label = stringResource(R.string.master_ok)),
                    modifier = Modifier.padding(
                        end = ConstellationTheme.dimen.spacingXSmall,
                    ),
                    onClick = onDismissed,
                )
            }
        },
        title = {
            Row(
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null because the icon is decorative, and the heading text
                // next to it carries the meaning for screen readers.
                Icon(
                    painter = painterResource(ConstellationR.drawable.ic_cn_info_filled),
                    contentDescription = null,
                    tint = ConstellationTheme.colors.textPrimary,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall),
                )
                // heading() in semantics marks the title so accessibility services can jump to it
                // as a heading.
                Text(
                    text = stringResource(headerRes),
                    style = Constellation.textStyle.headingXS,
                    color = ConstellationTheme.colors.textPrimary,
                    modifier = Modifier.semantics { heading() },
                )
            }
        },
        text = {
            Text(
                text = getBodyAnnotatedString(bodyRes, bodyResBoldSubstring),
                style = Constellation.textStyle.bodySmall,
            )
        }
    )
}

/**
 * Body text, with the first occurrence of the optional substring in bold.
 */
@Composable
private fun getBodyAnnotatedString(
    bodyRes: Int,
    bodyResBoldSubstring: Int?
): AnnotatedString {
    // A null substring resource means nothing is bolded, and the body is wrapped as a plain
    // AnnotatedString with no spans.
    return if (bodyResBoldSubstring == null) {
        AnnotatedString(
            text = stringResource(bodyRes)
        )
    } else {
        val fullString = stringResource(bodyRes)
        val substringString = stringResource(bodyResBoldSubstring)
        buildAnnotatedString {
            append(fullString)

            // indexOf returns -1 when the substring is missing, so end has no meaning then and the
            // guard below skips styling. For example, the body "Save 20% today" with bold "20%"
            // gives start 5 and end 8. Only the first occurrence is bolded. An empty bold string
            // matches at 0 and adds a zero-width span that has no visible effect.
            val start = fullString.indexOf(substringString)
            val end = start + substringString.length
            if (start >= 0) {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = start,
                    end = end,
                )
            }
        }
    }
}
