package com.galvedex.android.finance.instant.verification.compose.model.mapper

import android.net.Uri
import com.galvedex.android.finance.instant.verification.model.ContactLO
import com.galvedex.android.finance.instant.verification.model.LoanOfficer
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment

/**
 * Only the first contact's first CTA supplies the name; if its URI is missing or its last path
 * segment is not a CamelCase name, the name is null even when later CTAs carry one.
 */
fun InstantVerificationLoanOfficerAssignedFragment.toAssignedLoanOfficer(): LoanOfficer {
    return LoanOfficer(
        name = this.contact.firstOrNull()?.cta?.firstOrNull()?.navAction?.onContactNavAction?.contactURI?.getNameFromUrl(),
        email = this.email ?: "",
        title = this.nmlsLO,
        description = this.nmlsCompany,
        urlProfileImage = this.profilePictureURLAssigned,
        contactLO = this.contact.filterNotNull().flatMap { contact ->
            contact.cta.filterNotNull().map { ctaItem ->
                ContactLO(
                    uri = ctaItem.navAction.onContactNavAction?.contactURI,
                    icon = ctaItem.buttonIcon.toIcon(),
                    text = ctaItem.navAction.onContactNavAction?.text,
                    showAbad = ctaItem.navAction.onContactNavAction?.showAbad ?: false
                )
            }
        }
    )
}

/**
 * Returns the last segment of the URL path, or an empty string if the URL has no path.
 *
 * The query part is not looked at, so for a URL with a generic path and the name only in the
 * query, the generic path segment is returned and later rejected as a name.
 */
private fun getOfficerNameSegment(url: String): String {
    return Uri.parse(url)
        .path
        ?.split("/")
        ?.lastOrNull()
        .orEmpty()
}

/**
 * Converts a CamelCase URL segment into a space-separated name, e.g. `JaneSampleDoe` to
 * `Jane Sample Doe`.
 *
 * Only segments made of two or more capitalized words are expanded; anything else yields null.
 */
private fun splitTitleCaseName(name: String): String? {
    val trimmed = name.trim()
    if (trimmed.isEmpty()) return null

    val looksLikeHumanName = "^[A-Z][a-z]+(?:[A-Z][a-z]+)+$".toRegex().matches(trimmed)
    if (!looksLikeHumanName) return null

    return trimmed
        .replace("([a-z])([A-Z])".toRegex(), "$1 $2")
}


/**
 * Null receiver yields null, so callers can chain straight off an optional URI.
 */
fun String?.getNameFromUrl(): String? {
    return this?.let { splitTitleCaseName(getOfficerNameSegment(it)) }
}
