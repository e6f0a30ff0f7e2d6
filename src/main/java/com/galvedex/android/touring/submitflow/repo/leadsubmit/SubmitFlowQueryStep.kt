package com.galvedex.android.touring.submitflow.repo.leadsubmit

/**
 * The steps of the lead submission process that can be queried
 */
enum class SubmitFlowQueryStep {
    /**
     * Query state before any submission step has been made.
     */
    INITIAL,
    SUBMIT_PLSF,
    SUBMIT_QUESTIONNAIRE
}
