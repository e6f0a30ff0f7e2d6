/*
 * Renders a help button that opens a modal bottom sheet explaining what the monthly cost filter
 * covers. The composable builds one annotated description: a bold lead sentence, one bulleted
 * paragraph per cost item, then closing text. Each bullet ends in an inline slot whose id is the
 * item's label, and the same map passed to Text supplies the icon for that slot. getInlineContent
 * builds those slots. Whether the sheet shows is held in saveable state, set by the button and
 * cleared by dismissal or the sheet's own button.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.forsale.R

import kotlinx.coroutines.launch

@Composable
fun AboutMonthlyCostFilter(commonFilterProvider: CommonFilterProvider? = null) {
    // Needed because sheetState.hide() suspends and must be launched from the non-suspending click
    // callback.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the sheet open across configuration changes such as rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Each key serves as both the bullet's visible label and its inline content id. Text resolves
    // every appendInlineContent id against this map. The dialog title is a separate resource and
    // may differ from the label, as it does for mortgage insurance and HOA fees. If two labels
    // resolved to the same string, the map would hold one entry and only one bullet would appear.
    val tooltipIconPlaceholderMap = mapOf(
        stringResource(R.string.homes_filter_tooltip_principal_and_interest) to getInlineContent(commonFilterProvider,
            R.string.homes_filter_tooltip_principal_and_interest,
            R.string.homes_filter_tooltip_principal_and_interest_description),
        stringResource(R.string.homes_filter_tooltip_property_taxes) to getInlineContent(commonFilterProvider,
            R.string.homes_filter_tooltip_property_taxes,
            R.string.homes_filter_tooltip_property_taxes_description),
        stringResource(R.string.homes_filter_tooltip_home_insurance) to getInlineContent(commonFilterProvider,
            R.string.homes_filter_tooltip_home_insurance,
            R.string.homes_filter_tooltip_home_insurance_description),
        stringResource(R.string.homes_filter_tooltip_mortgage_insurance) to getInlineContent(commonFilterProvider,
            R.string.homes_filter_tooltip_mortgage_insurance_title,
            R.string.homes_filter_tooltip_mortgage_insurance_description),
        stringResource(R.string.homes_filter_tooltip_hoa_fees) to getInlineContent(commonFilterProvider,
            R.string.homes_filter_hoa_fees,
            R.string.homes_filter_tooltip_hoa_fees_description))

    // The bullet format string is filled with each item's label to produce the dotted line text.
    val bulletDotFormatString = stringResource(com.galvedex.android.re.ui.R.string.bullet_item)
    val aboutDescription = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.homes_filter_monthly_about_description_1))
        }

        // mapOf keeps insertion order, so the bullets appear in the order declared above.
        tooltipIconPlaceholderMap.forEach {
            // A separate ParagraphStyle per item forces each bullet onto its own line. The 2em
            // line height leaves room for the 1.5em icon, and Trim.None keeps that extra height on
            // the first and last lines too.
            withStyle(ParagraphStyle(lineHeight = 2.em,
                textIndent = TextIndent(firstLine = 12.sp),
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Proportional, LineHeightStyle.Trim.None))) {
                val formattedItemWithDot = String.format(bulletDotFormatString, it.key)
                append(formattedItemWithDot)

                // Marks where the icon for this label is drawn, sized by the Placeholder from
                // getInlineContent.
                appendInlineContent(it.key)
            }
        }

        // Appended outside the paragraph block, so it does not get the bullet indent or the taller
        // line height.
        append(stringResource(R.string.homes_filter_monthly_about_description_2))

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.homes_filter_monthly_about_description_3))
        }
        append(stringResource(R.string.homes_filter_monthly_about_description_4))
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        StyledBareButton(
            ButtonState(
                text = stringResource(R.string.homes_filter_about_monthly_payment),
                leadingIconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_question_mark_circle_filled
            ), onclick = {
                showBottomSheet = true
            }
        )
        // The sheet is only in composition while the flag is true.
        if (showBottomSheet) {
            StyledModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                }, sheetState = sheetState,
                dragHandle = null
            ) {
                ModalBottomSheetContent(
                    stringResource(R.string.master_monthly_payment),
                    false,
                    Modifier.navigationBarsPadding(),
                    onButtonClick = {
                        scope.launch {
                            // Hiding first lets the sheet animate closed. Clearing the flag only
                            // afterwards avoids removing a still-visible sheet abruptly.
                            sheetState.hide()
                            showBottomSheet = false
                        }
                    }) {

                    // Without inlineContent, the appended ids would have no icon composable to
                    // fill their slots.
                    Text(
                        text = aboutDescription,
                        style = Constellation.textStyle.body,
                        inlineContent = tooltipIconPlaceholderMap
                    )
                }
            }
        }
    }
}

/**
 * Reserves a 2em by 1.5em slot, centred on the text line. If commonFilterProvider is null, the
 * lambda draws nothing, but the space is still reserved, leaving a blank gap after the label.
 */
@Composable
private fun getInlineContent(
    commonFilterProvider: CommonFilterProvider?, title: Int, description: Int
): InlineTextContent {
    return InlineTextContent(
        Placeholder(
            width = 2.em,
            height = 1.5.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter)
    ) {
        // The icon fills the placeholder. The title string serves both as the dialog heading and
        // as the accessibility description.
        commonFilterProvider?.BuildMoreInfoIcon(modifier = Modifier.fillMaxSize(),
            title = stringResource(title),
            content = AnnotatedString(stringResource(description)),
            contentDescription = stringResource(title),
            onDialogToggle = {
                // Nothing to do when the dialog toggles.
            })
    }
}
