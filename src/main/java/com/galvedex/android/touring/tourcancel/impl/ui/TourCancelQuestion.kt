/*
 * Draws one feedback question of the tour-cancel flow as a top-aligned column: its modules first,
 * then its answer section. Only header modules are drawn, each as a TouringHeader showing only the
 * heading, with medium top spacing and small side spacing. The answer section always comes last
 * and gets the question's answer data and the caller's callback, so a selection is reported upward
 * without any handling here.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.touring.compose.TouringHeader
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

@Composable
fun TourCancelQuestion(
    modifier: Modifier = Modifier,
    questionData: FeedbackQuestion,
    onAnswerSelected: (FeedbackAnswersState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modules are walked in list order, so several headers stack in that order above the
        // answers; any module that is not a Header hits the empty else branch and draws nothing.
        questionData.modules.forEach { module ->
            when (module) {
                is FeedbackModule.Header ->
                    TouringHeader(
                        modifier =
                            Modifier.padding(
                                top = ConstellationTheme.dimen.spacingMedium,
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                            ),
                        headerText = module.heading,
                        subheaderText = null,
                        style = Constellation.textStyle.headingXS,
                        subheaderStyle = null,
                        // Navigation actions from the header are ignored here
                        onNavAction = {},
                    )
                else -> {}
            }
        }

        // This runs once per question, after the module loop, so the answers come below every
        // header even when the question has no modules.
        TourCancelAnswers(
            answerType = questionData.answer,
            onAnswerSelected = onAnswerSelected,
        )
    }
}
