/*
 * Lists the FAQ entries, each pairing the string resource ID of its question with that of its
 * answer. The Int fields hold R.string IDs rather than text, so a caller must resolve them through
 * Android resources before showing them.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import com.galvedex.android.finance.prequalification.R

enum class Topic(
    val question: Int,
    val answer: Int
    ) {
        WhatIsVerifiedPreApproval(
            R.string.faq_question_verified_pre_approval,
            R.string.faq_answer_verified_pre_approval
        ),
        HowIsItDifferentFromPreQualification(
            R.string.faq_question_different_from_pre_qualification,
            R.string.faq_answer_different_from_pre_qualification
        ),
        DocumentsRequired(
            R.string.faq_question_documents_required,
            R.string.faq_answer_documents_required
        ),
        AffectMyCredit(
            R.string.faq_question_affect_my_credit,
            R.string.faq_answer_affect_my_credit
        ),
        /**
         * Shares its name with Section.ReviewProcess, which lists it, but the two are separate
         * constants of different enum types.
         */
        ReviewProcess(
            R.string.faq_question_review_process,
            R.string.faq_answer_review_process
        ),
        HowLong(
            R.string.faq_question_how_long_pre_approved,
            R.string.faq_answer_how_long_pre_approved
        ),
        PreApprovalLetter(
            R.string.faq_question_verified_pre_approval_letter,
            R.string.faq_answer_verified_pre_approval_letter
        )
}
