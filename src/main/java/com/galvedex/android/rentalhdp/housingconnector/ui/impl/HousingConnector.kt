/*
 * Renders a housing-connector section in Compose: a logo, a heading, a checkmarked list of
 * screening criteria and an optional block built from HTML. HousingConnector reads
 * HousingConnectorState, converts the HTML to a Spanned with HtmlCompat, trims leading and
 * trailing newlines, and splits the text at its first blank line into a title row and a body
 * behind a show/hide control. Both parts go through Spanned.toAnnotatedString, which copies bold,
 * underline and link spans into an AnnotatedString. ScreenCriteriaItem draws each row. Link taps
 * are passed to eventHandler as OnHousingConnectorUrlClicked.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnHousingConnectorUrlClicked
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

@Composable
fun HousingConnector(
    state: HousingConnectorState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.housing_connector_logo),
            contentDescription = stringResource(id = R.string.housing_connector_icon),
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingXSmall)
        )
        Text(
            text = stringResource(id = R.string.housing_connector),
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.headingXS,
        )

        Text(
            text = stringResource(id = R.string.housing_connector_screening_criteria),
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.bodySmallBold
        )

        // A null list shows no rows. Each string is wrapped in an AnnotatedString carrying the
        // bodySmall span style.
        state.screeningCriteriaList?.forEach {
            ScreenCriteriaItem(
                text = AnnotatedString(
                    text = it,
                    spanStyle = Constellation.textStyle.bodySmall.toSpanStyle()
                ),
                modifier = Modifier
                    .padding(bottom = ConstellationTheme.dimen.spacingXSmall)
            )
        }

        // A null or blank additionalText skips the whole additional block, including the title,
        // body and disclaimer.
        state.additionalText?.takeIf { it.isNotBlank() }?.let { htmlText ->
            val spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The first blank line (two newlines in a row) divides the title from the body; -1
            // means there is no blank line.
            val doubleNewlineIndex = spanned.indexOf("\n\n")

            // Spans are read from the whole text, so a link in either the title or the body makes
            // hasUrls true. The disclaimer is still only added to the body in the split case.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            val hasUrls = spans.any { it is URLSpan }

            // A leading newline is dropped so the title or item does not open with an empty line.
            // firstOrNull() and lastOrNull() are used because HTML that is not blank can still
            // convert to no characters.
            val startIndex = if (spanned.firstOrNull() == '\n') 1 else 0

            // Example: for "\nTitle\n\nBody\n\n" (length 14), startIndex is 1 and endIndex drops
            // the trailing pair to 12.
            var endIndex = spanned.length

            if (spanned.endsWith("\n\n")) {
                endIndex -= 2
            } else if (spanned.lastOrNull() == '\n') {
                endIndex -= 1
            }

            // A blank line that is only the trailing pair does not count. For "Text\n\n",
            // doubleNewlineIndex is 4 and endIndex is 4, so the else branch shows "Text" as a
            // single item. In the earlier example, the index is 6, which is below 12, so the text
            // is split.
            if (doubleNewlineIndex != -1 && doubleNewlineIndex < endIndex) {

                // minOf keeps the range valid when the blank line is at index 0, which gives an
                // empty title. For the example, the range 1..6 gives "Title".
                var addlTitle: Spanned = SpannedString.valueOf(
                    spanned.subSequence(minOf(startIndex, doubleNewlineIndex), doubleNewlineIndex)
                )
                // This label is placed before the title by toAnnotatedString's mainText, followed
                // by a space.
                var addlTitleStr = stringResource(R.string.housing_connector_additional)

                // The title row gets no disclaimer but does get eventHandler, so links inside the
                // title are still reported.
                ScreenCriteriaItem(
                    text = addlTitle.toAnnotatedString(addlTitleStr, null, eventHandler)
                )

                // Starts contracted. rememberSaveable keeps the expanded or contracted choice when
                // the activity is recreated.
                var shouldShowAdditionalText by rememberSaveable { mutableStateOf(ShowHideContentState.CONTRACTED) }

                // The body starts one past the first newline, so it keeps the pair's second
                // newline. In the example, range 7..12 gives "\nBody".
                val additionalTextBodyString: Spanned =
                    SpannedString.valueOf(
                        spanned.subSequence(doubleNewlineIndex + 1, endIndex)
                    )
                val additionalTextBody: AnnotatedString =
                    additionalTextBodyString.toAnnotatedString(
                        disclaimerText = if (hasUrls) stringResource(R.string.housing_connector_additional_disclaimer) else null,
                        onClick = eventHandler
                    )

                //click is intercepted for URLSpans and handled separately thru onclick
                val clickableAdditionalText = listOf(additionalTextBody)

                // Gives 0 when contracted and 1 when expanded, so the single body item is shown
                // only when expanded.
                val itemShowLength =
                    if (shouldShowAdditionalText == ShowHideContentState.CONTRACTED) 0 else clickableAdditionalText.size

                // The show/hide labels switch the saved state, which recomposes the content with
                // the new itemShowLength.
                ShowHideContent(
                    state = shouldShowAdditionalText,
                    onShow = { shouldShowAdditionalText = ShowHideContentState.EXPANDED },
                    onHide = { shouldShowAdditionalText = ShowHideContentState.CONTRACTED },
                    modifier = Modifier
                        .fillMaxWidth(),
                    showLabel = stringResource(id = R.string.housing_connector_show_more),
                    hideLabel = stringResource(id = R.string.housing_connector_show_less),
                    iconType = ExpansionIconType.Trailing
                ) {
                    clickableAdditionalText.take(itemShowLength).forEach {
                        Text(
                            text = it,
                            style = Constellation.textStyle.bodySmall,
                        )
                    }

                }


            }
            //when there is no separate body after the title, show the whole text as a single item
            else {
                // The start is startIndex unless it is past endIndex, so this is the
                // leading-newline-trimmed text up to endIndex.
                val additionalTextString = SpannedString.valueOf(
                    spanned.subSequence(
                        if (startIndex <= endIndex) startIndex else endIndex,
                        endIndex
                    )
                )

                // The whole trimmed text follows the additional label in one checkmarked row, with
                // the disclaimer added when any link is present.
                ScreenCriteriaItem(
                    text = additionalTextString.toAnnotatedString(
                        mainText = stringResource(R.string.housing_connector_additional),
                        disclaimerText = if (hasUrls) stringResource(R.string.housing_connector_additional_disclaimer) else null,
                        onClick = eventHandler
                    )
                )
            }

        }

    }
}

// Extension function to create AnnotatedString from Spanned
@Composable
private fun Spanned.toAnnotatedString(
    mainText: String? = null,
    disclaimerText: String? = null,
    onClick: ((HdpUserEvent) -> Unit)? = null
): AnnotatedString {
    // The span offsets read below are relative to this receiver, which is the already-cut title or
    // body.
    val spanned = this

    val builder = AnnotatedString.Builder()

    if (mainText != null) {
        // The trailing space separates the label from the converted text. The label itself gets no
        // span, so it uses the Text style.
        builder.append("$mainText ")
    }
    // Every span position is shifted by the prefix length. With a 10-character label plus a space,
    // a span at 0..4 becomes 11..15.
    val offsetIndex = builder.length

    // Only the plain characters are copied. Formatting is added back span by span in the loop
    // below.
    builder.append(spanned.toString())

    val spans = spanned.getSpans(0, spanned.length, Any::class.java)

    // Only StyleSpan, UnderlineSpan and URLSpan are mapped. Any other span type adds nothing.
    for (span in spans) {
        val start = spanned.getSpanStart(span) + offsetIndex
        val end = spanned.getSpanEnd(span) + offsetIndex

        when (span) {
            is StyleSpan -> {
                // Bold and bold-italic become bodySmallBold. Every other style, including italic,
                // is reset to plain bodySmall, so italics are not kept.
                when (span.style) {
                    Typeface.BOLD, Typeface.BOLD_ITALIC -> {
                        builder.addStyle(
                            Constellation.textStyle.bodySmallBold.toSpanStyle(),
                            start,
                            end
                        )
                    }

                    else -> {
                        //defaulting fonts to our applied bodySmall
                        builder.addStyle(
                            Constellation.textStyle.bodySmall.toSpanStyle(),
                            start,
                            end
                        )
                    }
                }
            }

            is UnderlineSpan -> {
                // Underline is added on top of bodySmall, so underlined text also takes the body
                // font.
                builder.addStyle(
                    Constellation.textStyle.bodySmall.toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
            }

            is URLSpan -> {
                // Because a linkInteractionListener is supplied, Compose does not open the URL
                // itself. The tap is only reported through onClick, and nothing happens when
                // onClick is null.
                builder.addLink(
                    LinkAnnotation.Url(
                        url = span.url,
                        styles = TextLinkStyles(
                            style = Constellation.textStyle.bodySmall.toSpanStyle().copy(
                                color = ConstellationTheme.colors.textLink,
                                textDecoration = TextDecoration.Underline,
                            )
                        ),
                        linkInteractionListener = {
                            val url = (it as LinkAnnotation.Url).url
                            onClick?.invoke(OnHousingConnectorUrlClicked(url = url))
                        }
                    ),
                    start = start,
                    end = end
                )
            }
        }
    }

    // The disclaimer goes on a new line after all converted text, so it never carries any of the
    // mapped spans.
    if (disclaimerText != null) {
        val disclaimerStyle = Constellation.textStyle.finePrint.toSpanStyle()
            .copy(color = ConstellationTheme.colors.textSecondary)
        // withStyle applies the fine-print, secondary-colour style only to the appended
        // disclaimer.
        builder.withStyle(disclaimerStyle) {
            append("\n" + disclaimerText)
        }
    }

    return builder.toAnnotatedString()
}


@Composable
private fun ScreenCriteriaItem(text: AnnotatedString, modifier: Modifier = Modifier) {
    // The top alignment keeps the checkmark level with the first line when the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is tinted green400 and padded on its end side to keep a gap before the text.
        Icon(
            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_filled),
            contentDescription = stringResource(R.string.housing_connector_check_mark_icon),
            modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
            tint = ConstellationTheme.colors.green400
        )

        Text(
            text = text,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * Sample state with three criteria and HTML that opens with a line break, contains an underlined
 * link, and has a blank line before a bold heading. It exercises the leading-newline trim, the
 * title/body split and the link disclaimer.
 */
private val state = HousingConnectorState(
listOf("Screening Criteria 1",
    "Screening Criteria 2",
    "Screening Criteria 3"), """<p><br />Please provide a Housing Connector <a target="_blank" rel="noopener noreferrer nofollow"href="https://www.housingconnector.com/verification-letter?tfa_206=zillow-morning-star-wa"><u>Participant Letter of Support</u></a> in order to receive the reduced screening criteria.<br /><br /><strong>Credit History</strong>. This property partner has not explicitly agreed to waive credit history. Credit score and credit history are evaluated separately and the waived credit score doesn't prevent this property partner from determining applicant eligibility based on their credit history. Please inquire with the property regarding this component application screening.</p>"""
)
