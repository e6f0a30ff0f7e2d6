package com.galvedex.android.buyingpower.ui.transformations

import android.text.TextUtils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * An implementation of [VisualTransformation] that formats the digits-only [AnnotatedString] it is [filter]-ing
 * as a whole currency amount without the '$' sign.
 * Also, provides an [CurrencyOffsetMapping] that maps offsets between the original and the formatted text.
 */
internal class CurrencyVisualTransformation
    /**
     * Formats a digits-only field as a whole amount in US grouping for the given currency code.
     */
    constructor(
        currencyCode: String,
    ) : VisualTransformation {
        private val numberFormatter =
            NumberFormat.getCurrencyInstance(Locale.US)
                .apply {
                    // Currency.getInstance throws for an unknown ISO 4217 code.
                    currency = Currency.getInstance(currencyCode)
                    // Zero fraction digits keeps every formatted character a digit or separator,
                    // which the offset mapping relies on.
                    maximumFractionDigits = 0
                }

        override fun filter(text: AnnotatedString): TransformedText {
            val originalText = text.text.trim()
            // Blank or non-digit text is shown unchanged, so the field never crashes on partial
            // input.
            if (originalText.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
            if (!TextUtils.isDigitsOnly(originalText)) return TransformedText(text, OffsetMapping.Identity)

            // BigInteger keeps amounts of any digit count within range.
            val value = numberFormatter.format(originalText.toBigInteger())
            val formattedText = value.trim('$') // regionalcurrency support needed?
            val annotatedString = AnnotatedString(formattedText)

            return TransformedText(annotatedString, CurrencyOffsetMapping(originalText, formattedText))
        }
    }
