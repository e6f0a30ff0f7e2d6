/*
 * Holds one questionnaire page as immutable data: its type, footer buttons, optional header and
 * progress, items and bar flags, plus a suspend function that turns answers into the following
 * page.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType

/**
 * Every field has a default, and the default next returns null, so a page built without it yields
 * no following page.
 */
data class QuestionnairePage(
    val pageType: PageType = PageType.Unknown,
    val footerButtonConfigurations: FooterButtonConfigurations = FooterButtonConfigurations(),
    val headerResId: Int? = null,
    val headerProgress: Float? = null,
    val items: List<QuestionnaireItem> = emptyList(),
    val isTerminalPage: Boolean = false,
    val displayBottomBar: Boolean = true,
    val next: suspend (Map<String, QuestionnaireAnswer>) -> QuestionnairePage? = { null }
)
