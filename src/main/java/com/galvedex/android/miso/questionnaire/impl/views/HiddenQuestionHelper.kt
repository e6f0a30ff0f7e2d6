/*
 * Decides which conditional questions stay visible from the answers given to their parent
 * questions, either by filtering a page's items or by listing the id strings of questions to drop.
 * Both public methods walk questions in list order through shouldDisplayQuestion and share one set
 * of hidden ids per call, so a child of a hidden question is hidden too, provided the parent comes
 * earlier in the list.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import java.util.Locale

class HiddenQuestionHelper(private val context: Context) {

    private companion object

    /**
     * Validate the list of questions and responses to verify which questions should be visible
     */
    fun removeHiddenQuestions(
        page: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>,
    ): QuestionnairePage {
        // Fresh per call; it collects the questionIdResId of each question hidden so far, so later
        // children of those questions cascade.
        val hiddenQuestionIds = mutableSetOf<Int>()
        // Items that are not a Question always pass the filter.
        val filteredItems = page.items.filter { question ->
            question !is Question || shouldDisplayQuestion(
                question = question,
                hiddenItemIds = hiddenQuestionIds,
                answers = answers,
            )
        }
        return page.copy(items = filteredItems)
    }

    /**
     * Gets a list of questions that we plan to remove from the payload
     */
    fun getHiddenQuestionsNotValidForDisplay(
        schemaQuestions: List<Question>,
        answers: Map<String, QuestionnaireAnswer>,
    ): List<String> {
        val hiddenQuestionIds = mutableSetOf<Int>()
        val removedQuestionIds = mutableListOf<String>()
        schemaQuestions.forEach { question ->
            val shouldDisplay = shouldDisplayQuestion(
                question = question,
                hiddenItemIds = hiddenQuestionIds,
                answers = answers,
            )
            if (!shouldDisplay) {
                // Adds the resolved id string, the same form used as answer keys, not the resource
                // id.
                removedQuestionIds.add(ContextCompat.getString(context, question.questionIdResId))
            }
        }
        return removedQuestionIds
    }

    /**
     * Logic to verify whether given question should displayed or not
     */
    private fun shouldDisplayQuestion(
        question: Question,
        hiddenItemIds: MutableSet<Int>,
        answers: Map<String, QuestionnaireAnswer>,
    ): Boolean {
        // A question without a config is unconditional and always shown.
        val hiddenQuestionConfig = question.hiddenQuestionConfig ?: return true

        // Cascade: once the parent is hidden in this pass, the child is hidden whatever the
        // parent's answer in the map, and it is recorded so its own children follow.
        if (hiddenQuestionConfig.parentIdResId in hiddenItemIds) {
            hiddenItemIds.add(question.questionIdResId)
            return false
        }

        // Answers are keyed by the resolved id string, not the resource id.
        val parentIdString = ContextCompat.getString(context, hiddenQuestionConfig.parentIdResId)

        // Each branch checks whether the parent's answer matches any required value read in that
        // type's form; an empty required list makes any() false and hides the question.
        val shouldDisplay = when (hiddenQuestionConfig.parentAnswerType) {
            AnswerType.String -> {
                isParentStringAnswerValid(
                    answers = answers,
                    parentId = parentIdString,
                    hiddenQuestionConfig = hiddenQuestionConfig,
                )
            }

            AnswerType.Int -> {
                isParentIntAnswerValid(
                    answers = answers,
                    parentId = parentIdString,
                    hiddenQuestionConfig = hiddenQuestionConfig,
                )
            }

            AnswerType.Boolean -> {
                isParentBoolAnswerValid(
                    answers = answers,
                    parentId = parentIdString,
                    hiddenQuestionConfig = hiddenQuestionConfig,
                )
            }
        }
        // Recording the hidden id here lets later children of this question cascade.
        if (!shouldDisplay) {
            hiddenItemIds.add(question.questionIdResId)
        }
        return shouldDisplay
    }

    private fun isParentBoolAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        hiddenQuestionConfig: HiddenQuestionConfig,
    ): Boolean {
        // A missing answer, or one of another subtype, becomes null and never equals the Boolean
        // below.
        val answer = (answers[parentId] as? QuestionnaireAnswer.SingleBoolAnswer)
        return hiddenQuestionConfig.requiredParentAnswerResIds.any {
            // Required text equal to "yes" in any case means true, and any other text means false;
            // for example, required ["Yes"] with answer true shows the child.
            answer?.answer == (ContextCompat.getString(context, it).lowercase(Locale.getDefault()) == "yes")
        }
    }

    private fun isParentIntAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        hiddenQuestionConfig: HiddenQuestionConfig,
    ): Boolean {
        val answer = (answers[parentId] as? QuestionnaireAnswer.SingleIntAnswer)
        return hiddenQuestionConfig.requiredParentAnswerResIds.any {
            // The required text is parsed as an integer, so "3" matches an answer of 3.
            answer?.answer == ContextCompat.getString(context, it).toIntOrNull()
        }
    }

    private fun isParentStringAnswerValid(
        answers: Map<String, QuestionnaireAnswer>,
        parentId: String,
        hiddenQuestionConfig: HiddenQuestionConfig,
    ): Boolean {
        val answer = (answers[parentId] as? QuestionnaireAnswer.SingleStringAnswer)
        return hiddenQuestionConfig.requiredParentAnswerResIds.any {
            answer?.answer == ContextCompat.getString(context, it)
        }
    }
}
