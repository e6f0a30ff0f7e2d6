/*
 * Checks the answers on one questionnaire page against each question's validation rules and
 * collects the questions that fail, each with the failing rule's message. getInvalidQuestions
 * walks the page's Question items, finds each answer under the string resolved from the question's
 * id resource, and sends each rule to a private predicate that returns true only on failure. The
 * predicates treat answer kinds they do not inspect as passing.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.MultiStringAnswer
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleIntAnswer
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleStringAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion

class QuestionValidator(private val context: Context) {

    /**
     * Rules run in list order, and once a question has an entry, later rules add nothing more for
     * it unless its answer is missing. With rules IsNotEmpty then IsEmailAddress and answer "",
     * only the IsNotEmpty message is added.
     */
    fun getInvalidQuestions(
        page: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>,
    ) = mutableSetOf<InvalidQuestion>().apply {
        page.items.filterIsInstance<Question>().forEach { question ->
            val answer = answers[ContextCompat.getString(context, question.questionIdResId)]
            question.validationRules.forEach { rule ->
                val alreadyInvalid = any { it.questionId == question.questionIdResId }
                when (rule) {
                    is ValidationRule.IsNotEmpty -> if (answer == null || (isEmpty(answer) && !alreadyInvalid)) add(
                        InvalidQuestion(
                            question.questionIdResId,
                            rule.errorMessage
                        )
                    )
                    is ValidationRule.IsANumber -> if (answer == null || (isNotANumber(answer) && !alreadyInvalid)) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    is ValidationRule.IsANumberOrDecimal -> if (answer == null || (isNotANumberOrDecimal(
                            answer
                        ) && !alreadyInvalid)
                    ) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    is ValidationRule.IsANumberWithinRange -> if (answer == null || (isNotANumberWithinRange(
                            answer, rule.min, rule.max
                        ) && !alreadyInvalid)
                    ) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    is ValidationRule.IsEmailAddress -> if (answer == null || (isNotAnEmailAddress(answer) && !alreadyInvalid)) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    is ValidationRule.IsPhoneNumber -> if (answer == null || (isNotAPhoneNumber(answer) && !alreadyInvalid)) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    is ValidationRule.IsStreetAddress -> if (answer == null || (isNotAStreetAddress(answer) && !alreadyInvalid)) add(
                        InvalidQuestion(question.questionIdResId, rule.errorMessage)
                    )
                    ValidationRule.None -> Unit
                }
            }
        }
    }

    /**
     * Only string answers can be empty: blank text such as "  " counts as empty, and any other
     * answer type passes.
     */
    private fun isEmpty(answer: QuestionnaireAnswer): Boolean =
        if (answer is SingleStringAnswer) {
            answer.answer.isEmpty() || answer.answer.isBlank()
        } else if (answer is MultiStringAnswer) {
            answer.answers.isEmpty()
        } else false

    /**
     * Whole numbers only: "42" passes, while "4.2" and " 42" fail because toIntOrNull rejects
     * decimals and spaces.
     */
    private fun isNotANumber(answer: QuestionnaireAnswer): Boolean =
        if (answer is SingleStringAnswer) {
            answer.answer.toIntOrNull() == null
        } else {
            false
        }

    /**
     * Accepts both "42" and "4.2"; non-string answers pass.
     */
    private fun isNotANumberOrDecimal(answer: QuestionnaireAnswer): Boolean =
        if (answer is SingleStringAnswer) {
            answer.answer.toDoubleOrNull() == null
        } else {
            false
        }

    /**
     * Both bounds are inclusive: with min 1 and max 10, "10" and 10 pass, while "11", 0 and
     * non-integer text fail.
     */
    private fun isNotANumberWithinRange(answer: QuestionnaireAnswer, min: Int, max: Int): Boolean {

        return if (answer is SingleStringAnswer) {
            val num = answer.answer.toIntOrNull()
            if (num == null) {
                true
            } else {
                val intAnswer = Integer.parseInt(answer.answer)
                min > intAnswer || intAnswer > max
            }
        } else if (answer is SingleIntAnswer) {
            val number = answer.answer
            // An int answer without a value fails the range check.
            if (number == null) {
                true
            } else {
                !(min..max).contains(number)
            }
        } else {
            false
        }
    }

    private fun isNotAnEmailAddress(answer: QuestionnaireAnswer): Boolean =
        if (answer is SingleStringAnswer) {
            // Before the @, only lowercase letters, digits and the listed symbols are allowed,
            // with single dots between runs; the domain is lowercase labels each ending in a dot,
            // then 2 to 63 letters.
            !"^[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}$".toRegex()
                .matches(answer.answer)
        } else {
            false
        }

    private fun isNotAPhoneNumber(answer: QuestionnaireAnswer): Boolean =
        if (answer is SingleStringAnswer) {
            // Accepts ten digits grouped 3-3-4, with optional parentheses around the first group,
            // one optional "-", "." or space between groups, and an optional " x" extension of 1
            // to 4 digits.
            !"^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?\$".toRegex()
                .matches(answer.answer)
        } else {
            false
        }

    private fun isNotAStreetAddress(answer: QuestionnaireAnswer): Boolean {
        if (answer is SingleStringAnswer) {
            // TODO : add validation of street address
        }
        return false
    }
}
