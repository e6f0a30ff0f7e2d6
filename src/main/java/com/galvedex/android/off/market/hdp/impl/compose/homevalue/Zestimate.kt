/*
 * Draws a centered block with a home icon, a tappable title and either the formatted value or a
 * fallback message. The tooltip message is built on every composition by joining string resources
 * and attaching clickable links through LinkedTextUtil. Those links pass the clicked view on to
 * the two listeners the caller supplies. The title's text layout is saved in remembered state so
 * the dotted underline can be drawn from it on later passes. Tapping the title opens the dialog
 * only when an activity is supplied.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.ui.dottedUnderline
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.LinkedTextUtil
import java.text.NumberFormat
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * When activity is null, tapping the title does nothing. The two listeners run only from links
 * inside the tooltip, never from this layout directly. numberFormat alone decides how the value's
 * digits, grouping and currency look.
 */
@Composable
fun Zestimate(
    state: ZestimateState,
    numberFormat: NumberFormat,
    activity: FragmentActivity?,
    zestimateWebviewClickListener: ((view: View) -> Unit),
    homeFactsWebviewClickListener: ((view: View) -> Unit),
    modifier: Modifier = Modifier
) {
    // Layout of the title text, used to draw the dotted underline beneath it
    val textLayoutState = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Read here rather than inside onClick because stringResource is composable and cannot be
    // called from the click lambda.
    val tooltipTitle = stringResource(R.string.homevalue_zestimate_title)
    // For IDX properties the message has two paragraphs and one link. Otherwise a middle paragraph
    // is inserted between them and a second link, to home facts, is added.
    val tooltipMessage = if (state.isIdxProperty) {
        val tooltipWithLink = stringResource(R.string.homevalue_tooltip_zestimate_start) +
            stringResource(R.string.double_newline) +
            stringResource(R.string.homevalue_tooltip_zestimate_end)
        // The link label comes from its own resource. The theme lambda clears underlining on the
        // link paint.
        LinkedTextUtil.addLinkToText(
            tooltipWithLink,
            stringResource(R.string.homevalue_tooltip_zestimate_link),
            onClickListener = { view -> zestimateWebviewClickListener.invoke(view) },
            theme = { paint -> paint.isUnderlineText = false }
        )
    } else {
        // The paragraphs are joined with double_newline, giving start, blank line, middle, blank
        // line, end.
        var tooltipWithLink = stringResource(R.string.homevalue_tooltip_zestimate_start) +
            stringResource(R.string.double_newline) +
            stringResource(R.string.homevalue_tooltip_zestimate_no_idx_middle) +
            stringResource(R.string.double_newline) +
            stringResource(R.string.homevalue_tooltip_zestimate_end)
        // The first link wires the value's web view listener, just as in the IDX branch.
        var tooltipTextWithLink = LinkedTextUtil.addLinkToText(
            tooltipWithLink,
            stringResource(R.string.homevalue_tooltip_zestimate_link),
            onClickListener = { view -> zestimateWebviewClickListener.invoke(view) },
            theme = { paint -> paint.isUnderlineText = false }
        )
        // This call receives the already-linked result instead of the plain string, so both links
        // are applied to one text.
        tooltipTextWithLink = LinkedTextUtil.addLinkToText(
            tooltipTextWithLink,
            stringResource(R.string.homevalue_tooltip_zestimate_home_facts_link),
            onClickListener = { view -> homeFactsWebviewClickListener.invoke(view) },
            theme = { paint -> paint.isUnderlineText = false }
        )
        // The last expression of the else branch becomes tooltipMessage.
        tooltipTextWithLink
    }
    Row(
        modifier
            .padding(
                start = dimensionResource(ConstellationR.dimen.spacing_medium),
                top = dimensionResource(ConstellationR.dimen.spacing_small),
                end = dimensionResource(ConstellationR.dimen.spacing_medium),
                bottom = dimensionResource(ConstellationR.dimen.spacing_large)
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied only to the Row, so any size or padding it carries
        // affects the outer layout alone.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, with a null contentDescription, and its size is fixed by
            // resource dimensions.
            Image(
                painterResource(
                    ConstellationR.drawable.ic_cn_detail_home
                ),
                contentDescription = null,
                Modifier
                    .width(dimensionResource(R.dimen.homevalue_homeicon_width))
                    .height(dimensionResource(R.dimen.homevalue_homeicon_height))
            )
            // onClick ignores the tapped character offset, so any tap on the title opens the
            // dialog. On the first pass textLayoutState.value is still null. It is filled by
            // onTextLayout, and because it is a state read, the modifier is recomposed with the
            // real layout.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.homevalue_zestimate_title)),
                modifier =
                Modifier
                    .padding(
                        top = dimensionResource(ConstellationR.dimen.spacing_small)
                    )
                    .dottedUnderline(
                        textLayoutState.value,
                        ConstellationTheme.colors.blue400
                    ),
                style = Constellation.textStyle.body,
                onTextLayout = { layoutResult: TextLayoutResult ->
                    textLayoutState.value = layoutResult
                },
                onClick = {
                    if (activity != null) {
                        // The dialog shows the error-filled icon, the title and the linked
                        // message, with text_link as the link color.
                        TooltipDialogFactory.openTooltipDialog(
                            activity,
                            ConstellationR.drawable.ic_cn_error_filled,
                            tooltipTitle,
                            tooltipMessage,
                            ConstellationR.color.text_link
                        )
                    }
                }
            )

            // Copying the value into a local lets the null check smart-cast it for the format call
            // below.
            val zestimateValue = state.zestimate
            if (zestimateValue != null) {
                // The value is converted to Double before formatting. For example, with a US
                // currency NumberFormat, 350000 would show as $350,000.
                Text(
                    text = numberFormat.format(zestimateValue.toDouble()),
                    modifier = Modifier,
                    style = Constellation.textStyle.headingMedium
                )
            } else {
                // The fallback text uses the same heading style as the value, so both cases share
                // one typographic slot.
                Text(
                    text = stringResource(R.string.homevalue_zestimate_missing),
                    modifier = Modifier,
                    style = Constellation.textStyle.headingMedium
                )
            }
        }
    }
}
