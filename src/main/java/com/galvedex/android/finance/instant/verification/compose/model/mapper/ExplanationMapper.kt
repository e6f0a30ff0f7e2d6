/*
 * Copies an explanation fragment's trigger text, title and description into an Explanation model,
 * field by field.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.model.Explanation
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment

fun InstantVerificationWizardExplanationFragment.toExplanation() = Explanation(
    linkText = triggerText,
    headerText = title,
    bodyText = description,
)
