/*
 * Lists the two questionnaire answer states as constants holding their schema strings. The
 * companion's type records them for the Apollo runtime.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class QuestionnaireAnswersStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    IN_PROGRESS("IN_PROGRESS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "QuestionnaireAnswersStatus",
            values = listOf("COMPLETED","IN_PROGRESS")
        )
        /**
         * Returns COMPLETED or IN_PROGRESS on an exact match and UNKNOWN__ otherwise, for example
         * on "completed".
         */
        fun safeValueOf(rawValue: String): QuestionnaireAnswersStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
