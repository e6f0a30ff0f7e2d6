/*
 * Shows a tooltip in a modal bottom sheet. The sheet opens itself when first composed. The message
 * first has its link markup replaced by the inner text. If a LinkState with copy is given, the
 * first place that copy appears in the message is made clickable. A link click runs onLinkClicked
 * and then onDismissTooltip. The primary button hides the sheet with an animation before calling
 * onDismissTooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState

import kotlinx.coroutines.launch

/**
 * The lazy group stops at the first "/>", so "Tap <link:here/> or <link:there/>" gives two
 * matches, "here" and "there", instead of one long match.
 */
private val regex = "<link:(.*?)/>".toRegex()

/**
 * Bottom Sheet Tooltip.
 */
@ExperimentalMaterial3Api
@Composable
internal fun PersonalizedPaymentTooltipBottomSheet(
    tooltipTitle: String,
    tooltipText: String,
    @DrawableRes headerIconResId: Int = R.drawable.ic_cn_info_outline,
    onShowTooltip: () -> Unit = {},
    onDismissTooltip: () -> Unit,
    onLinkClicked: () -> Unit = {},
    tooltipLink: LinkState? = null
) {
    // Skipping the partially expanded state makes show() open the sheet fully in one step.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    // With a Unit key this runs once each time the sheet enters composition. show() suspends until
    // the sheet is shown, so onShowTooltip fires only after that.
    LaunchedEffect(Unit) {
        modalBottomSheetState.show()
        onShowTooltip()
    }

    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        sheetState = modalBottomSheetState
    ) {
        val string =
            if (tooltipLink?.copy != null) {
                // This is reached only when copy is non-null. An empty copy is handled inside
                // getClickableString, which returns the plain text.
                getClickableString(
                    AnnotatedString(text = extractLinkText(tooltipText)),
                    tooltipLink,
                    remember(onLinkClicked, onDismissTooltip) {
                        {
                            // The link callback runs before dismissal, so it still sees the
                            // tooltip as open.
                            onLinkClicked()
                            onDismissTooltip()
                        }
                    }
                )
            } else {
                AnnotatedString(
                    text = extractLinkText(tooltipText)
                )
            }

        ModalBottomSheetContent(
            title = tooltipTitle,
            modalMessage = string,
            false,
            primaryButtonClickListener = {
                scope.launch {
                    // hide() suspends until the sheet is hidden, so onDismissTooltip runs after
                    // that. The scope is tied to this composition.
                    modalBottomSheetState.hide()
                    onDismissTooltip()
                }
            },
            headerIconResId = headerIconResId
        )
    }
}

@Composable
private fun getClickableString(
    fullString: AnnotatedString,
    linkState: LinkState,
    onTextLinkClick: () -> Unit
): AnnotatedString {
    // A null or empty copy falls back to the plain message text.
    return linkState.copy?.takeIf {
        it.isNotEmpty()
    }?.let { linkTitle ->
        val matchIndex = fullString.indexOf(linkTitle)
        // This return exits getClickableString directly, which works because let is inline.
        return buildAnnotatedString {
            // indexOf finds only the first occurrence. For "terms and terms" with copy "terms",
            // the match is at 0, and only characters 0 to 4 become clickable.
            if (matchIndex >= 0) {
// Append the portion of the message that comes before the linkTitle
                append(fullString.subSequence(startIndex = 0, endIndex = matchIndex).toString())
// Push the LinkAnnotation for the clickable part
                withLink(
                    LinkAnnotation.Clickable(
                        // Fall back to linkTitle when no link is set
                        tag = linkState.link ?: linkTitle,
                        styles = constellationTextLinkStyles(),
                        linkInteractionListener = remember(onTextLinkClick) {
                            // Because the listener is remembered against onTextLinkClick, the same
                            // instance is kept across recompositions unless the callback changes.
                            LinkInteractionListener {
                                onTextLinkClick()
                            }
                        }
                    )
                ) {
// Append the linkTitle, which will be styled/clickable automatically
                    append(linkTitle)
                }
// Append the portion of the message that comes after the linkTitle
                append(
                    fullString.subSequence(
                        startIndex = matchIndex + linkTitle.length,
                        endIndex = fullString.length
                    )
                        .toString()
                )
            } else {
// If linkTitle wasn't found, just append everything unclickable
                append(fullString)
            }
        }
    } ?: fullString
}

/**
 * Each markup block is replaced by its captured text, so "<link:/>" becomes empty. Text with no
 * markup is returned unchanged.
 */
private fun extractLinkText(input: String): String =
    input.replace(regex) { matchResult ->
        matchResult.groups[1]?.value.orEmpty() // link text block
    }
