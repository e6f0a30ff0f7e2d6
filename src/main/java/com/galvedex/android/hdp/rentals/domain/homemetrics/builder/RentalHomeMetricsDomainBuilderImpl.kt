/*
 * Holds an error reporter and implements the home metrics builder interface, adding no methods of
 * its own.
 */
package com.galvedex.android.hdp.rentals.domain.homemetrics.builder

import com.galvedex.android.reporting.ErrorReporter

class RentalHomeMetricsDomainBuilderImpl(private val errorReporter: ErrorReporter) : RentalHomeMetricsDomainBuilder
