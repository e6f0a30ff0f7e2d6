/*
 * Renders an email contact-info page inside a lazy list item as a column that fills the parent's
 * height and is capped at a maximum width. An optional title, description and subheader come
 * first, then the text input question. The question gets the shared view state and sends its
 * events through sendEvent. A weighted spacer pushes the terms footer to the bottom of the page.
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
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun LazyItemScope.EmailContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.EmailContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each header element appears only when its resource id is non-null, so a missing id
        // removes that element and leaves no gap.
        item.titleResId?.let { TitleElement(titleText = stringResource(it)) }
        item.descriptionResId?.let {
            DescriptionElement(
                item = QuestionnaireItem.DescriptionItem(
                    textResId = it,
                    spacingResId = R.dimen.miso_questionnaire_description_small_top_padding,
                )
            )
        }
        item.subheaderResId?.let { SubHeaderElement(subHeaderText = stringResource(it)) }

        // onViewHeightDetermined is given a no-op, so any height this question reports is ignored
        // here.
        TextInputQuestionElement(
            item = item.textInputQuestionItem,
            viewState = viewState,
            sendEvent = sendEvent,
            onViewHeightDetermined = {}
        )

        // The weight takes whatever height fillParentMaxHeight leaves after the content above.
        // This keeps the terms at the bottom, and the spacer shrinks to zero when the content
        // fills the page.
        Spacer(Modifier.weight(1f))

        val termsText = stringResource(item.terms.footerTextRes)
        val linkedText = stringResource(item.terms.footerTermsSubstringTextRes)

        // The key is the localized link substring and the value is the terms URL, so
        // TermsAndConditions gets exactly one entry. A null termsOfUseUrl still produces that
        // entry.
        val dynamicLinkMap = mutableMapOf(
            linkedText to (item.terms.termsOfUseUrl ?: "")
        )
        TermsAndConditions(
            text = termsText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                )
                .testTag("QuestionnaireBottomBar.TermsText"),
            style = Constellation.textStyle.bodyXS,
            onClickCommands = dynamicLinkMap,
            textLinkColor = ConstellationTheme.colors.textLink,
        )
    }
}
