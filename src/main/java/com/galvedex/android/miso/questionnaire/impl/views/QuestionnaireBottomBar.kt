/*
 * Renders the questionnaire footer inside a top-aligned column and forwards the footer's events to
 * the caller's sendEvent.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.FooterElement
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent.OnBack
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent.OnTrackBackButton

@Composable
internal fun QuestionnaireBottomBar(
    viewState: QuestionnaireViewState, sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A previous-button press sends a tracking event with the current page type before OnBack,
        // and every other footer event is passed on unchanged.
        FooterElement(viewState, onPreviousButtonPressed = {
            sendEvent(OnTrackBackButton(viewState.page.pageType))
            sendEvent(OnBack)
        }, { event -> sendEvent(event) })
    }
}
