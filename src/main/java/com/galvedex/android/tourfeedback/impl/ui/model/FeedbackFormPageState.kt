/*
 * Holds what a form page shows: the current page, every page's answer states keyed by page and
 * then by question, and a callback that toggles an answer. Initial and Full carry identical data
 * and equality rules and differ only in type, so consumers tell them apart with a type check.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

sealed interface FeedbackFormPageState {
    val currentFormPage: CurrentFormPage
    val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>

    /**
     * The toggle callback is not declared on the interface, so code holding only
     * FeedbackFormPageState must narrow to Initial or Full to reach it.
     */
    class Initial(
        override val currentFormPage: CurrentFormPage,
        override val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
    ) : FeedbackFormPageState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Initial) return false
            if (currentFormPage != other.currentFormPage) return false
            if (allPages != other.allPages) return false
            // The callback takes part in equality, so rebuilding the state with a fresh lambda
            // makes it unequal even when page and answers match.
            if (onToggleAnswer != other.onToggleAnswer) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currentFormPage.hashCode()
            result = 31 * result + allPages.hashCode()
            // All three fields are mixed with the 31 multiplier, matching the fields compared in
            // equals.
            result = 31 * result + onToggleAnswer.hashCode()
            return result
        }

        override fun toString(): String =
            "Initial(currentFormPage=$currentFormPage, allPages=$allPages, onToggleAnswer=$onToggleAnswer)"
    }

    /**
     * Same shape as Initial, but an Initial and a Full with equal fields are still unequal,
     * because each equals checks its own type.
     */
    class Full(
        override val currentFormPage: CurrentFormPage,
        override val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
    ) : FeedbackFormPageState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Full) return false
            if (currentFormPage != other.currentFormPage) return false
            if (allPages != other.allPages) return false
            if (onToggleAnswer != other.onToggleAnswer) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currentFormPage.hashCode()
            result = 31 * result + allPages.hashCode()
            result = 31 * result + onToggleAnswer.hashCode()
            return result
        }

        override fun toString(): String =
            "Full(currentFormPage=$currentFormPage, allPages=$allPages, onToggleAnswer=$onToggleAnswer)"
    }
}
