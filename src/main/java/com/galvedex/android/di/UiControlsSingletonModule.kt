/*
 * Returns a new CurrencyFormatter on every call; nothing is cached.
 */
package com.galvedex.android.di

import com.galvedex.android.ui.formatters.CurrencyFormatter

object UiControlsSingletonModule {

    fun providesCurrencyFormatter() = CurrencyFormatter()
}
