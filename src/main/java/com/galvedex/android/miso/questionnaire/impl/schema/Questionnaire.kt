/*
 * Holds the questionnaire's pages in a deque that starts empty by default.
 */
package com.galvedex.android.miso.questionnaire.impl.schema

import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage

internal data class Questionnaire(
    val pageStack: ArrayDeque<QuestionnairePage> = ArrayDeque()
)
