/*
 * Groups the FAQ topics into titled sections. Each entry pairs a string resource ID for its title
 * with an ordered list of Topic entries, and those entries carry the question and answer text IDs.
 * Across the four sections, each of the seven Topic entries appears exactly once.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import com.galvedex.android.finance.prequalification.R

enum class Section(
    val title: Int,
    val topics: List<Topic>
    ) {
        General(
            R.string.faq_section_general,
            listOf(
                Topic.WhatIsVerifiedPreApproval,
                Topic.HowIsItDifferentFromPreQualification
            )
        ),
        WhatYoullNeed(
            R.string.faq_section_what_youll_need,
            listOf(
                Topic.DocumentsRequired,
                Topic.AffectMyCredit
            )
        ),
        ReviewProcess(
            R.string.faq_section_review_process,
            listOf(
                Topic.ReviewProcess,
                Topic.HowLong
            )
        ),
        WhatToDo(
            R.string.faq_section_what_to_do,
            listOf(
                Topic.PreApprovalLetter
            )
        )
}
