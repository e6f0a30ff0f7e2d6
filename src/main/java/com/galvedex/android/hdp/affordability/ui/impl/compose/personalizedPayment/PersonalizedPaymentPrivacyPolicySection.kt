/*
 * Shows the privacy policy sentence with one underlined, link-colored phrase, and reports taps on
 * that phrase as an OnPrivacyPolicyClick event carrying the link.
 * PersonalizedPaymentPrivacyPolicySection reads the sentence and the link's copy from the state,
 * getClickableString builds the styled text, and the click callback checks the tapped offset
 * against the annotation before sending the event. Nothing is shown when the state, its text or
 * the link copy is null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentPrivacyPolicyState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent

@Composable
fun PersonalizedPaymentPrivacyPolicySection(
    modifier: Modifier = Modifier,
    state: PersonalizedPaymentPrivacyPolicyState?,
    eventHandler: (PersonalizedPaymentUIEvent) -> Unit,
) {
    val linkText = state?.privacyPolicyText
    linkText?.let { privacyPolicyText ->
        state?.privacyPolicyLink?.copy?.let { textToBeClicked ->
            val annotatedText = getClickableString(privacyPolicyText, textToBeClicked)

            ClickableText(
                text = annotatedText,
                modifier = modifier,
                style = Constellation.textStyle.bodyXS
            ) { offset ->
                annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                    // A tap counts only if its offset falls inside the annotated phrase; taps on
                    // the plain text before or after it find no annotation and are ignored. A null
                    // link also drops the event.
                    state.privacyPolicyLink?.link?.let { link ->
                        eventHandler.invoke(PersonalizedPaymentUIEvent.OnPrivacyPolicyClick(link))
                    }
                }
            }
        }
    }
}

@Composable
private fun getClickableString(text: String, textToBeClicked: String): AnnotatedString {
    return buildAnnotatedString {
        // get the start index of the word
        val startIndex = textToBeClicked?.let { tempTextToBeClicked ->
            text.indexOf(
                tempTextToBeClicked
            )
        }
        // When indexOf gives -1 because the phrase is absent, the whole sentence is appended plain
        // and no tap sends an event; only the first occurrence of the phrase becomes the link.
        if (startIndex != null && startIndex >= 0) {
            // Before link text
            val beforeLinkText = text.substring(0, startIndex)
            append(beforeLinkText)
            withStyle(
                style = SpanStyle(
                    color = Constellation.color.text.link,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                pushStringAnnotation(tag = textToBeClicked, annotation = textToBeClicked)
                append(textToBeClicked)
            }

            // After link text
            val afterLinkText = text.substring(startIndex + textToBeClicked.length)
            append(afterLinkText)
        } else {
            append(text)
        }
    }
}
