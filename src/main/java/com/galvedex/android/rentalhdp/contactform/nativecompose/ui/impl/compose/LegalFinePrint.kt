/*
 * Renders the legal fine print under the contact form as one styled text block, with the
 * terms-of-use and privacy-policy phrases as tappable links. Both links share one style and one
 * click listener. Clicks go to the caller's event handler as web-view navigation events rather
 * than opening a browser directly.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

@Composable
internal fun LegalFinePrint(
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // Link spans start from the fine-print style so they match the surrounding text size, then add
    // the link colour and an underline.
    val linkStyle = Constellation.textStyle.finePrint.toSpanStyle().copy(
        color = Constellation.color.text.link,
        textDecoration = TextDecoration.Underline
    )

    val handleExternalLinkClick = LinkInteractionListener { linkAnnotation ->
        val urlAnnotation = linkAnnotation as LinkAnnotation.Url
        // Because a listener is supplied, a tap is sent to the handler as a navigation event
        // instead of being opened with the default URI handling.
        eventHandler(RentalContactFormNavigationEvent.NavigateToWebView(urlAnnotation.url))
    }

    val termsLink = LinkAnnotation.Url(
        "https://www.listings.example/renter-hub/terms/Rental-User-Terms",
        TextLinkStyles(style = linkStyle), handleExternalLinkClick
    )

    val privacyLink = LinkAnnotation.Url(
        "https://www.privacy.listingsgroup.example/",
        TextLinkStyles(style = linkStyle), handleExternalLinkClick
    )

    // Pieces are joined with explicit spaces, giving "one terms. two privacy three", where only
    // "terms" and "privacy" are links.
    val annotatedText = buildAnnotatedString {
        append(
            "${stringResource(R.string.ncf_fine_print_one)} "
        )
        withLink(termsLink) {
            append(stringResource(R.string.ncf_terms_of_use))
        }
        // The period is added outside the link block, so it is neither underlined nor clickable.
        append(".")
        append(" ${stringResource(R.string.ncf_fine_print_two)} ")
        withLink(privacyLink) {
            append(stringResource(R.string.ncf_privacy_policy))
        }
        append(" ${stringResource(R.string.ncf_fine_print_three)}")
    }

    // The subtle colour applies to the plain text, and the link spans override it with their own
    // colour.
    Text(
        text = annotatedText,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.finePrint,
    )
}
