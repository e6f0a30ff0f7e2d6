/*
 * Builds the tooltip body as the given text, then a separator and a link phrase, and turns that
 * phrase into a clickable span that reports a tooltip click event.
 */
package com.galvedex.android.miso.impl.showcase.view

import android.text.TextPaint
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R
import com.galvedex.android.util.LinkedTextUtil

@Composable
fun getTooltipClickableBody(textBodyResource: String, sendEvent: (ShowcaseViewEvent) -> Unit): CharSequence {
    // The same link string resource is appended here and passed below as the text to link, so both
    // uses must stay the same resource.
    val tooltipDetailsString = buildString {
        append(textBodyResource)
        append(stringResource(id = R.string.miso_showcase_upsell_double_newline))
        append(stringResource(id = R.string.miso_showcase_upsell_tooltip_zestimate_link))
    }

    val tooltipZestimateLinkString =
        stringResource(id = R.string.miso_showcase_upsell_tooltip_zestimate_link)
    // Clicking the link sends ShowcaseTooltipClicked through sendEvent, and the theme lambda turns
    // off underlining on the link's paint.
    val tooltipDetailsSpannableString = LinkedTextUtil.addLinkToText(
        tooltipDetailsString,
        tooltipZestimateLinkString,
        null,
        onClickListener = { view: View ->
            sendEvent(ShowcaseViewEvent.ShowcaseTooltipClicked)
        },
        theme = { textPaint: TextPaint -> textPaint.isUnderlineText = false }
    )
    return tooltipDetailsSpannableString
}
