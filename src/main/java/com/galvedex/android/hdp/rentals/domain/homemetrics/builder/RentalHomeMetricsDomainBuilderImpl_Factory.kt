/*
 * Supplies RentalHomeMetricsDomainBuilderImpl instances to Dagger, resolving one ErrorReporter
 * from the held Provider on every get() call.
 */
package com.galvedex.android.hdp.rentals.domain.homemetrics.builder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.reporting.ErrorReporter

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalHomeMetricsDomainBuilderImpl_Factory(
  private val errorReporter: Provider<ErrorReporter>,
) : Factory<RentalHomeMetricsDomainBuilderImpl> {

  /**
   * Each call builds a new builder rather than reusing one, so callers needing a single instance
   * must scope it elsewhere.
   */
  override fun get(): RentalHomeMetricsDomainBuilderImpl {
    return newInstance(errorReporter.get())
  }

  companion object {
    @JvmStatic
    fun create(
        errorReporter: Provider<ErrorReporter>): RentalHomeMetricsDomainBuilderImpl_Factory {
      return RentalHomeMetricsDomainBuilderImpl_Factory(errorReporter)
    }

    /**
     * Used when the reporter is already resolved, bypassing the Provider.
     */
    fun newInstance(errorReporter: ErrorReporter): RentalHomeMetricsDomainBuilderImpl {
      return RentalHomeMetricsDomainBuilderImpl(errorReporter)
    }
  }
}
