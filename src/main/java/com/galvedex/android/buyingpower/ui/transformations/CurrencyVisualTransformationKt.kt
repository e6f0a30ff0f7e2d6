/*
 * Wraps the currency transformation in remember keyed on the currency code, so recomposition
 * reuses one instance until the code changes.
 */
package com.galvedex.android.buyingpower.ui.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberCurrencyVisualTransformation(currency: String): VisualTransformation =
    remember(currency) {
        CurrencyVisualTransformation(currency)
    }
