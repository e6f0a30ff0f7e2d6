/*
 * A Factory for CoilIntegration. create only holds the two providers, and they are read only when
 * get runs. get passes the resolved application and client to newInstance, which calls the
 * constructor. Each get makes a new CoilIntegration, and its init sets Coil's image loader factory
 * again.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import javax.inject.Provider

import okhttp3.OkHttpClient

@StabilityInferred(parameters = 0)
class CoilIntegration_Factory(
    private val application: Provider<Application>,
    private val okHttpClient: Provider<OkHttpClient>
) : Factory<CoilIntegration> {
    override fun get(): CoilIntegration {
        return newInstance(application.get(), okHttpClient.get())
    }

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            okHttpClient: Provider<OkHttpClient>
        ): CoilIntegration_Factory {
            return CoilIntegration_Factory(application, okHttpClient)
        }

        fun newInstance(application: Application, okHttpClient: OkHttpClient): CoilIntegration {
            return CoilIntegration(application, okHttpClient)
        }
    }
}
