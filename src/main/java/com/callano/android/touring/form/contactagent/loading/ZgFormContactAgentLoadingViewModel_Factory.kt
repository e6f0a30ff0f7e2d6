/*
 * A Dagger-style factory that builds the contact-agent loading view model from six providers.
 * get() pulls a value from each provider and hands them to newInstance in constructor order;
 * create() only wraps the providers. Because the view model starts fetching in its constructor,
 * every get() call triggers a new form-data fetch.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds providers rather than values, so dependencies are resolved on each get() call rather than
 * once when the factory is created.
 */
class ZgFormContactAgentLoadingViewModel_Factory(
    private val contactAgentFormData: Provider<ZgFormContactAgentFormData>,
    private val contactAgentRepo: Provider<ZgFormContactAgentRepo>,
    private val connectivityManager: Provider<ZgTourConnectivityManager>,
    private val tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
    private val tourTelemetry: Provider<ZgTourTelemetryContract>,
    private val formDataBuilder: Provider<FormDataBuilder>
) : Factory<ZgFormContactAgentLoadingViewModel> {

    /**
     * Each provider is read once per call; all six parameter types differ, so a reordered argument
     * fails to compile.
     */
    override fun get(): ZgFormContactAgentLoadingViewModel = newInstance(
        contactAgentFormData.get(),
        contactAgentRepo.get(),
        connectivityManager.get(),
        tourZgGraphGqlRepo.get(),
        tourTelemetry.get(),
        formDataBuilder.get()
    )

    companion object {
        // JvmStatic makes create callable as a static method from Java.
        @JvmStatic
        fun create(
            contactAgentFormData: Provider<ZgFormContactAgentFormData>,
            contactAgentRepo: Provider<ZgFormContactAgentRepo>,
            connectivityManager: Provider<ZgTourConnectivityManager>,
            tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
            tourTelemetry: Provider<ZgTourTelemetryContract>,
            formDataBuilder: Provider<FormDataBuilder>
        ): ZgFormContactAgentLoadingViewModel_Factory = ZgFormContactAgentLoadingViewModel_Factory(
            contactAgentFormData,
            contactAgentRepo,
            connectivityManager,
            tourZgGraphGqlRepo,
            tourTelemetry,
            formDataBuilder
        )

        // Builds directly from resolved values; construction runs the view model's init block, so
        // fetching begins before this returns.
        fun newInstance(
            contactAgentFormData: ZgFormContactAgentFormData,
            contactAgentRepo: ZgFormContactAgentRepo,
            connectivityManager: ZgTourConnectivityManager,
            tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
            tourTelemetry: ZgTourTelemetryContract,
            formDataBuilder: FormDataBuilder
        ): ZgFormContactAgentLoadingViewModel = ZgFormContactAgentLoadingViewModel(
            contactAgentFormData,
            contactAgentRepo,
            connectivityManager,
            tourZgGraphGqlRepo,
            tourTelemetry,
            formDataBuilder
        )
    }
}
