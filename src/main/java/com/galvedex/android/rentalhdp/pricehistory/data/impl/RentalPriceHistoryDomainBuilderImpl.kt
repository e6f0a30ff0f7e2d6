/*
 * Implements the price history builder interface with an error reporter as its only state.
 */
package com.galvedex.android.rentalhdp.pricehistory.data.impl

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder

class RentalPriceHistoryDomainBuilderImpl(private val errorReporter: ErrorReporter) : RentalPriceHistoryDomainBuilder
