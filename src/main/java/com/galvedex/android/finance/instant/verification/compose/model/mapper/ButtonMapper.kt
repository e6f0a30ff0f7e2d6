/*
 * Turns a server button fragment into a ChoiceButton, with the icon taken from the server when it
 * maps and otherwise guessed from the identifier.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.ChoiceButton
import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment

fun InstantVerificationButtonFragment.toChoiceButton(): ChoiceButton {
    val identifier: String = identifier
    val title: String = titleHtml
    // The HTML description wins; the result is null only when both forms are absent.
    val description: String? = descriptionHtml ?: descriptionMarkdown
    // A missing link at any step of the chain gives an empty string.
    val deeplink = overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl ?: ""
    // Without a server icon, fall back on the identifier: "yes" buttons get a check mark
    val icon: Icon = icon?.toIcon() ?: when
    {
        // Case is ignored and the text can appear anywhere, so "Option_YES" gets CheckMark.
        this.identifier.lowercase().contains("yes") -> Icon.CheckMark
        else -> Icon.Close
    }
    return ChoiceButton(
        identifier = identifier,
        title = title,
        icon = icon,
        description = description,
        overrideEscapeLink = deeplink,
    )
}
