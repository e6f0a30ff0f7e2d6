/*
 * Builds the address confirmation page: a page of type AddressConfirmation that holds only the
 * address box. Its next button sends the validate-address event, and the other footer settings
 * keep their defaults.
 */
package com.galvedex.android.miso.questionnaire.impl.schema

import com.galvedex.android.miso.questionnaire.impl.views.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

fun address(): QuestionnairePage {
    return QuestionnairePage(
        pageType = PageType.AddressConfirmation,
        footerButtonConfigurations = FooterButtonConfigurations(
            nextButtonViewEvent = QuestionnaireViewEvent.OnValidateAddressClicked
        ),
        items = listOf(QuestionnaireItem.AddressBox)
    )
}
