/*
 * Builds the end page shown when a user is ineligible. It is a terminal page holding only the
 * ineligible info item, with the next button shown and the previous button hidden.
 */
package com.galvedex.android.miso.questionnaire.impl.schema

import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.views.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage

/**
 * Only ADDRESS_CONFIRMATION gives AddressConfirmationTermination, and any other source gives
 * MovingPartnersTermination. displayBottomBar defaults to true.
 */
internal fun terminalPage(displayBottomBar: Boolean = true, terminationPageSource: PageNavigationUseCase.TerminationPageSource): QuestionnairePage =
    QuestionnairePage(
        pageType = if (terminationPageSource == PageNavigationUseCase.TerminationPageSource.ADDRESS_CONFIRMATION) PageType.AddressConfirmationTermination else PageType.MovingPartnersTermination,
        footerButtonConfigurations = FooterButtonConfigurations(
            showNextButton = true,
            showPreviousButton = false
        ),
        items = listOf(
            QuestionnaireItem.IneligibleInfoItem
        ),
        isTerminalPage = true,
        displayBottomBar = displayBottomBar
    )
