/*
 * Copies a generic loan officer fragment's header, sub text, availability HTML, call-to-action
 * text and picture URL into a GenericLoanOfficer.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.model.GenericLoanOfficer
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment

fun InstantVerificationLoanOfficerGenericFragment.toGenericLoanOfficer() = GenericLoanOfficer(
    title = headerText,
    description = subText,
    availability = availableHtml,
    ctaText = cta.text,
    profilePictureUrl = profilePictureURLGeneric
)
