/*
 * Two detailed questionnaire icon choices plus an Unknown entry.
 */
package com.galvedex.android.touring.questionnaire

enum class QuestionnaireIcon {
    DetailedIconCalendar,
    DetailedIconHandshake,
    Unknown
}
