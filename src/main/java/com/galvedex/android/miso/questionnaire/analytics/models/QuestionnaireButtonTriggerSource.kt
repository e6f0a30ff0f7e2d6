package com.galvedex.android.miso.questionnaire.analytics.models

/** What a tapped questionnaire button is reported as. */
enum class QuestionnaireButtonTriggerSource(val value: String) {
    BackButton("back_button"),
    ExitButton("exit_button"),
    NextButton("next_button"),
    TCPACheckbox("tcpa_checkbox"),
}
