/*
 * Lays out one phone-contact step of the questionnaire as a lazy-list item: optional title,
 * description and subheader, then a text input, an optional TCPA consent checkbox, and a terms
 * footer with tappable links. The view state and the sendEvent callback pass straight into the
 * input and checkbox, so those children read state and report events themselves. The column is as
 * tall as the list's viewport, and two weighted spacers share the leftover height around the
 * checkbox. The footer's links come from a map of visible substrings to URLs.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun LazyItemScope.PhoneContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.PhoneContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // fillParentMaxHeight gives the column the list's visible height, which the weighted spacers
    // need in order to have space to share; widthIn only caps the width.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(
                max = dimensionResource(id = R.dimen.miso_address_content_max_width)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each header element is drawn only when its resource id is non-null; a null id leaves
        // that element out.
        item.titleResId?.let {
            TitleElement(titleText = stringResource(id = it))
        }
        item.descriptionResId?.let {
            DescriptionElement(
                QuestionnaireItem.DescriptionItem(
                    it,
                    R.dimen.miso_questionnaire_description_small_top_padding
                )
            )
        }
        item.subheaderResId?.let {
            SubHeaderElement(stringResource(id = it))
        }

        // The text input gets an empty placeholder and tip and a no-op height callback, so
        // nothing in this layout reacts to its height.
        TextInputQuestionElement(viewState, item.textInputQuestionItem, "", "", sendEvent = sendEvent, onViewHeightDetermined = { })

        // This spacer and the one after the checkbox both have weight 1, so they split the spare
        // height evenly; for example, 200dp spare gives 100dp to each. With no checkbox they sit
        // together, and the footer still ends up at the bottom.
        Spacer(Modifier.weight(1f))

        // The checkbox needs both showTCPA and a non-null description resource.
        if (item.showTCPA) {
            item.tcpaCheckboxDescriptionResId?.let {
                TCPACheckboxElement(
                    viewState,
                    CheckboxOptionData(stringResource(it)),
                    sendEvent,
                )
            }
        }

        Spacer(Modifier.weight(1f))

        val termsText = stringResource(item.terms.footerTextRes)
        val termsLinkReplacement = stringResource(item.terms.footerTermsSubstringTextRes)
        // Keys are substrings of the footer text and values are their URLs; a null URL becomes an
        // empty string.
        val linkTextMap: MutableMap<String, String> = mutableMapOf(
            termsLinkReplacement to (item.terms.termsOfUseUrl ?: "")
        )
        if (item.showTCPA) {
            // The privacy link is added only when TCPA is shown. If its substring equals the terms
            // substring, this put replaces the terms URL.
            item.terms.footerPrivacyPortalSubstringTextRes?.let {
                val privacyPolicyLinkReplacement = stringResource(it)
                linkTextMap[privacyPolicyLinkReplacement] = item.terms.privacyPortalUrl ?: ""
            }
        }
        TermsAndConditions(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .testTag("QuestionnaireBottomBar.TermsText"),
            termsText,
            linkTextMap,
            Constellation.textStyle.bodyXS,
            ConstellationTheme.colors.textLink
        )
    }
}
