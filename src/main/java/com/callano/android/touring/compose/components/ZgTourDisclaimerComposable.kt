/*
 * Renders a tour disclaimer as clickable text that styles three phrases and routes taps on them:
 * real estate professionals, terms of use and privacy portal. It resolves the phrase strings, then
 * builds the full disclaimer text or accepts one as given. It then finds each phrase's character
 * range in that text and styles a range as a link only when its listener exists. The same ranges
 * decide, on tap, which listener runs.
 */
package com.callano.android.touring.compose.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.uicomponents.SubmitFormClickableText
import com.callano.android.touring.R
import com.callano.android.touring.indexOfRange

@Composable
fun ZgTourDisclaimerComposable(
    ctaButtonText: String,
    modifier: Modifier = Modifier,
    @StringRes disclaimerStringRes: Int = R.string.zg_tour_default_disclaimer_text,
    @StringRes reProfessionalsLinkRes: Int = R.string.zg_tour_disclaimer_re_professionals,
    disclaimerRawText: String? = null,
    termsOfServiceClickListener: (() -> Unit)? = null,
    reProfessionalsClickListener: ((Int) -> Unit)? = null,
    privacyPortalClickListener: (() -> Unit)? = null
) {
    val reProfessionalsText = stringResource(id = reProfessionalsLinkRes)
    val termsOfUseLinkMessage = stringResource(id = R.string.zg_tour_terms_of_use)
    val privacyPortalLinkMessage = stringResource(id = R.string.zg_tour_privacy_portal)
    // A raw text wins over the resource, so the button text and link phrases are formatted in only
    // when no raw text is given. The privacy portal phrase is never a format argument and is found
    // only if the text already contains it.
    val disclaimerText = disclaimerRawText ?: stringResource(
        id = disclaimerStringRes,
        ctaButtonText,
        reProfessionalsText,
        termsOfUseLinkMessage
    )
    // An empty range means no span is made below, and since nothing lies in an empty range, taps
    // never match that phrase.
    val reProfessionalsLinkTextRange = disclaimerText.indexOfRange(reProfessionalsText)
    val termsOfUseLinkTextRange = disclaimerText.indexOfRange(termsOfUseLinkMessage)
    val privacyPortalLinkTextRange = disclaimerText.indexOfRange(privacyPortalLinkMessage)

    val linkStyle = SpanStyle(
        color = Constellation.color.text.link,
        textDecoration = TextDecoration.Underline
    )

    // Takes the listener as Any? only to test it for null.
    fun createLinkRange(range: IntRange, clickListener: Any?): AnnotatedString.Range<SpanStyle> {
        // When click listener is not specified the link is not clickable, therefore there is no need to set the style.
        // Otherwise, the link will look like a link, but the clicking on it will not have any effect.
        val spanStyle = if (clickListener == null) SpanStyle() else linkStyle
        return AnnotatedString.Range(
            item = spanStyle,
            start = range.first,
            end = range.last
        )
    }

    val reProfessionalsLink =
        if (!reProfessionalsLinkTextRange.isEmpty())
            createLinkRange(reProfessionalsLinkTextRange, reProfessionalsClickListener)
        else
            null
    val termsOfUseLink =
        if (!termsOfUseLinkTextRange.isEmpty())
            createLinkRange(termsOfUseLinkTextRange, termsOfServiceClickListener)
        else
            null
    val privacyPortalLink =
        if (!privacyPortalLinkTextRange.isEmpty())
            createLinkRange(privacyPortalLinkTextRange, privacyPortalClickListener)
        else
            null
    val disclaimer = AnnotatedString(
        text = disclaimerText,
        spanStyles = listOfNotNull(reProfessionalsLink, termsOfUseLink, privacyPortalLink)
    )
    SubmitFormClickableText(
        text = disclaimer,
        modifier = modifier,
        textStyle = Constellation.textStyle.bodyXS,
        onClick = {
            when {
                // Branches are tested top to bottom, and the first range holding the tapped offset
                // wins. For example, a tap at offset 35 with this range at 30..41 runs only this
                // listener. Taps outside every range do nothing.
                it in reProfessionalsLinkTextRange -> {
                    // Passes the tooltip text resource, not the link resource given as a
                    // parameter.
                    reProfessionalsClickListener?.invoke(R.string.zg_tour_disclaimer_re_professionals_tooltip_text)
                }

                it in termsOfUseLinkTextRange -> {
                    termsOfServiceClickListener?.invoke()
                }

                it in privacyPortalLinkTextRange -> {
                    privacyPortalClickListener?.invoke()
                }
            }
        }
    )
}
