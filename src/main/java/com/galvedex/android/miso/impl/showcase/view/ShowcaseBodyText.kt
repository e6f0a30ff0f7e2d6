/*
 * Renders the showcase body text and opens a tooltip dialog when the user taps its link-styled
 * span. getMisoShowcaseUpsellContentBody builds the text: the plain description, then the
 * clickable text in link color, tagged with START_ANNOTATION_TAG. ShowcaseBodyText keeps the
 * latest text layout from the Text's onTextLayout callback. On a tap, it maps the touch point to a
 * character index and looks for that tag there. Taps that land before the first layout do nothing.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.constellation.lib.R as CR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R

@Composable
fun ShowcaseBodyText(
    modifier: Modifier = Modifier,
    bodyText: AnnotatedString? = null,
    sendEvent: (ShowcaseViewEvent) -> Unit,
) {
    val tooltipTitle = stringResource(R.string.miso_showcase_upsell_content_tooltip_title)
    val tooltipBody: CharSequence =
        getTooltipClickableBody(stringResource(R.string.miso_showcase_upsell_content_description_tooltip_body), sendEvent)
    // The cast gives null when the host is not a FragmentActivity, and then a tap never opens the
    // dialog.
    val context = LocalContext.current as? FragmentActivity

    // Held across recompositions and filled by onTextLayout, so the tap handler always reads the
    // most recent layout.
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    val tapModifier =
        modifier
            .padding(
                top = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingMedium,
            ).pointerInput(Unit) {
                detectTapGestures(
                    onTap = { offset: Offset ->
                        // Open the tooltip dialog when the clickable annotation is tapped
                        textLayoutResult?.let { layoutResult ->
                            bodyText?.run {
                                // Maps the touch point to the nearest character index, so a tap on
                                // the third letter of the link gives the index of that letter.
                                val position = layoutResult.getOffsetForPosition(offset)
                                // Querying the range position..position returns only annotations
                                // that cover that exact index. A tap on the plain description
                                // therefore finds nothing.
                                val annotation =
                                    getStringAnnotations(START_ANNOTATION_TAG, position, position)
                                        .firstOrNull()

                                if (annotation != null && context != null) {
                                    TooltipDialogFactory.openTooltipDialog(
                                        context,
                                        titleToolTip = CR.drawable.ic_cn_error_filled,
                                        title = tooltipTitle,
                                        body = tooltipBody,
                                    )
                                }
                            }
                        }
                    },
                )
            }

    // A null bodyText renders as empty text, and taps then do nothing because the bodyText?.run
    // block is skipped.
    Text(
        text = bodyText ?: AnnotatedString.Builder().toAnnotatedString(),
        modifier = tapModifier,
        overflow = TextOverflow.Clip,
        onTextLayout = {
            textLayoutResult = it
        },
        style = Constellation.textStyle.body,
    )
}

/**
 * The builder and the tap lookup must use this same tag, or no tap will match.
 */
internal const val START_ANNOTATION_TAG = "two_percent_clickable"

@Composable
fun getMisoShowcaseUpsellContentBody(): AnnotatedString {
    val clickableText = stringResource(R.string.miso_showcase_upsell_content_description_clickable)
    val body =
        buildAnnotatedString {
            append(stringResource(R.string.miso_showcase_upsell_content_description))
            // The annotation is never popped, so it runs to the end of the built text. It covers
            // the clickable text appended below but not the description before it.
            pushStringAnnotation(
                tag = START_ANNOTATION_TAG,
                annotation = stringResource(R.string.miso_showcase_upsell_content_description_clickable),
            )
            val annotatedStringScope: AnnotatedString.Builder = this
            with(annotatedStringScope) {
                // pushStyle returns the index of this style, and pop(styleIndex) closes it along
                // with any style pushed after it.
                val styleIndex =
                    pushStyle(
                        Constellation.textStyle.body.toSpanStyle().copy(
                            color = Constellation.color.text.link,
                        ),
                    )
                // The finally block closes the style even if append throws.
                try {
                    append(clickableText)
                } finally {
                    pop(styleIndex)
                }
            }
        }
    return body
}
