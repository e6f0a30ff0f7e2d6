/*
 * Turns a ZgTourTmpTextData, a plain string plus a list of ranged attributes, into styled text for
 * either a classic TextView or a Compose AnnotatedString. Both paths walk the attributes in list
 * order and apply each one from tokenStartIndex up to, but not including, tokenEndIndex. The
 * Spannable helpers map weight, link, font type and color to Android spans and resource styles,
 * while getAnnotatedString maps the same choices to Constellation theme values. Links differ: the
 * view path attaches a click handler, while the Compose path only records the URL as a string
 * annotation.
 */
package com.galvedex.android.touring.tmp.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.tmp.models.TourViewFontColor
import com.galvedex.android.touring.tmp.models.ZgTourTmpFontType
import com.galvedex.android.touring.tmp.models.ZgTourTmpFontWeightType
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextData

fun TextView.applyZgTourTmpTextData(
    textData: ZgTourTmpTextData,
    urlClickListener: (String) -> Unit,
) {
    // Spans are collected on a separate SpannableString and handed to the view only at the end.
    val text = SpannableString.valueOf(textData.text)

    // Indices come straight from the data, and setSpan throws when a range falls outside the text,
    // so every range must fit textData.text. For "Tour at 5pm", a bold attribute from 8 to 11
    // covers "5pm".
    textData.textAttributes.forEach {
        when (it) {
            is ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData -> text.applyTmpFontWeightSpan(it)
            is ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData -> text.applyTmpLinkSpan(it, urlClickListener)
            is ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData -> text.applyTmpFontTypeSpan(this.context, it)
            is ZgTourTmpTextAttributeData.TourViewFontColorAttributeData -> text.applyTmpFontColorSpan(this.context, it)
        }
    }

    // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so links
    // added by applyTmpLinkSpan would do nothing.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = text
}

fun Spannable.applyTmpFontWeightSpan(attributeData: ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData) {
    when (attributeData.fontWeightType) {
        ZgTourTmpFontWeightType.BOLD -> {
            this.setSpan(
                StyleSpan(Typeface.BOLD),
                attributeData.tokenStartIndex,
                attributeData.tokenEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun Spannable.applyTmpLinkSpan(
    attributeData: ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData,
    urlClickListener: (String) -> Unit
) {
    // The span reports the attribute's URL rather than the tapped text. ClickableSpan also draws
    // its range underlined in the view's link color.
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = urlClickListener(attributeData.url)
        },
        attributeData.tokenStartIndex,
        attributeData.tokenEndIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applyTmpFontTypeSpan(
    context: Context,
    attributeData: ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData
) {
    // TextAppearanceSpan reads the chosen Constellation style through the context, so it can
    // change size, typeface and color over the range at once.
    this.setSpan(
        TextAppearanceSpan(
            context,
            when (attributeData.fontType) {
                ZgTourTmpFontType.BODY -> R.style.ConstellationTextAppearance_Body
                ZgTourTmpFontType.BODY_SMALL -> R.style.ConstellationTextAppearance_Body_Small
                // LEGAL and FINE_PRINT share one appearance.
                ZgTourTmpFontType.LEGAL, ZgTourTmpFontType.FINE_PRINT -> R.style.ConstellationTextAppearance_FinePrint
                ZgTourTmpFontType.HEADING_1 -> R.style.ConstellationTextAppearance_Heading1
                ZgTourTmpFontType.HEADING_2 -> R.style.ConstellationTextAppearance_Heading2
                ZgTourTmpFontType.HEADING_3 -> R.style.ConstellationTextAppearance_Heading3
                ZgTourTmpFontType.HEADING_4 -> R.style.ConstellationTextAppearance_Heading4
            }
        ),
        attributeData.tokenStartIndex,
        attributeData.tokenEndIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applyTmpFontColorSpan(
    context: Context,
    attributeData: ZgTourTmpTextAttributeData.TourViewFontColorAttributeData
) {
    // TEXT_MEDIUM and TEXT_SECONDARY both resolve to the text_secondary color, which is looked up
    // against the current theme.
    when (attributeData.fontColor) {
        TourViewFontColor.TEXT_MEDIUM,
        TourViewFontColor.TEXT_SECONDARY -> {
            this.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.text_secondary, context.theme)),
                attributeData.tokenStartIndex,
                attributeData.tokenEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Marked Composable because the Constellation and ConstellationTheme values it reads come from the
 * current composition. The result is rebuilt on every call.
 */
@Composable
fun ZgTourTmpTextData.getAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(this.text)
    this.textAttributes.forEach {
        when (it) {
            is ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData -> {
                when (it.fontWeightType) {
                    ZgTourTmpFontWeightType.BOLD -> {
                        builder.addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            ), start = it.tokenStartIndex, end = it.tokenEndIndex,
                        )
                    }
                }
            }
            is ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData -> {
                // Link ranges are drawn bold in the theme link color; no click handler is attached
                // here.
                builder.addStyle(
                    SpanStyle(
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Bold,
                    ), start = it.tokenStartIndex, end = it.tokenEndIndex,
                )
                // The URL is stored with the full text as its tag, so a lookup for a tapped offset
                // must use that same string as the tag. For "Read terms" with a link from 5 to 10,
                // the annotation under the tag "Read terms" holds the URL over "terms".
                builder.addStringAnnotation(
                    tag = this.text,
                    annotation = it.url,
                    start = it.tokenStartIndex,
                    end = it.tokenEndIndex
                )
            }
            is ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData -> {
                // The text style's color is cleared to Unspecified, so a font type range does not
                // paint over a color or link color set by another attribute on the same text.
                builder.addStyle(
                    when (it.fontType) {
                        ZgTourTmpFontType.BODY -> Constellation.textStyle.body
                        ZgTourTmpFontType.BODY_SMALL -> Constellation.textStyle.bodySmall
                        ZgTourTmpFontType.LEGAL, ZgTourTmpFontType.FINE_PRINT -> Constellation.textStyle.finePrint
                        ZgTourTmpFontType.HEADING_1 -> Constellation.textStyle.headingXL
                        ZgTourTmpFontType.HEADING_2 -> Constellation.textStyle.headingLarge
                        ZgTourTmpFontType.HEADING_3 -> Constellation.textStyle.headingMedium
                        ZgTourTmpFontType.HEADING_4 -> Constellation.textStyle.headingSmall
                    }.toSpanStyle().copy(color = Color.Unspecified), start = it.tokenStartIndex, end = it.tokenEndIndex,
                )
            }
            is ZgTourTmpTextAttributeData.TourViewFontColorAttributeData -> {
                // Mirrors applyTmpFontColorSpan: both enum values take the theme's secondary text
                // color.
                when (it.fontColor) {
                    TourViewFontColor.TEXT_MEDIUM,
                    TourViewFontColor.TEXT_SECONDARY -> {
                        builder.addStyle(
                            SpanStyle(
                                color = ConstellationTheme.colors.textSecondary
                            ), start = it.tokenStartIndex, end = it.tokenEndIndex,
                        )
                    }
                }
            }
        }
    }
    // An empty attribute list yields the plain text with no styles.
    return builder.toAnnotatedString()
}
