/*
 * Shows a digits-only amount as whole-unit currency in a Compose text field while the stored value
 * stays as raw digits. The remembered instance is rebuilt only when the currency code changes.
 * Each filter call formats the trimmed text with US conventions and pairs the result with a
 * CurrencyOffsetMapping for cursor placement.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@Composable
fun rememberCurrencyVisualTransformation(currency: String): VisualTransformation =
    remember(currency) { CurrencyVisualTransformation(currency) }

private class CurrencyVisualTransformation(currencyCode: String) : VisualTransformation {

    /**
     * Currency.getInstance throws IllegalArgumentException for an unknown ISO 4217 code. With zero
     * fraction digits, "1500" under USD shows as "$1,500".
     */
    private val numberFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        currency = Currency.getInstance(currencyCode)
        maximumFractionDigits = 0
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val originalString = text.text.trim()
        // Blank or non-digit input is shown unchanged, without trimming, and uses identity
        // offsets.
        if (originalString.isEmpty() || !TextUtils.isDigitsOnly(originalString)) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val transformedText =
            numberFormatter.format(originalString.toBigInteger())
        return TransformedText(
            AnnotatedString(transformedText),
            CurrencyOffsetMapping(originalString, transformedText)
        )
    }
}
