/*
 * Lists the current page's answer states from allPages, or an empty list when that page has no
 * entry.
 */
@file:JvmName("FeedbackFormPageStateKt")

package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState

internal val FeedbackFormPageState.answersForCurrentPage: List<FeedbackAnswersState>
    get() = allPages[currentFormPage.page]?.values?.toList().orEmpty()
