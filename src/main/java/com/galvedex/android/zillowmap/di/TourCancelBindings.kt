/*
 * Builds the tour cancel screen's bindings around one repository made at construction.
 * InstanceFactory hands out that same repository on every get. So the converter built here and
 * every tour cancel view model work on one object. The converter and intent provider are resolved
 * eagerly, while the activity injector and view models resolve their dependencies when used.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tourcancel.impl.DefaultTourCancelComponentNavigation_Factory
import com.galvedex.android.touring.tourcancel.impl.TourCancelActivity
import com.galvedex.android.touring.tourcancel.impl.TourCancelActivityIntentProviderImpl_Factory
import com.galvedex.android.touring.tourcancel.impl.TourCancelActivity_MembersInjector
import com.galvedex.android.touring.tourcancel.impl.Tangle_TourCancelActivityInjector_Factory
import com.galvedex.android.touring.tourcancel.impl.data.DefaultTourCancelRepository_Factory
import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository
import com.galvedex.android.touring.tourcancel.impl.domain.converter.TourCancelConverterImpl_Factory
import com.galvedex.android.touring.tourcancel.impl.ui.TangleAppScope_VMInject_Module_Provide_TourCancelViewModelKeyFactory
import com.galvedex.android.touring.tourcancel.impl.ui.TangleViewModelScope_VMInject_Module_Companion_Provide_TourCancelViewModelFactory
import com.galvedex.android.touring.tourcancel.pub.TourCancelActivityIntentProvider
import com.galvedex.android.touring.tourcancel.pub.converter.TourCancelConverter
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour cancel screen: one form repository shared by the tour page's converter (which stores
 * the form) and the screen's view model (which shows it).
 */
internal class TourCancelBindings {
    /**
     * One repository per bindings instance; a second TourCancelBindings would not share it.
     */
    private val repository: TourCancelRepository = DefaultTourCancelRepository_Factory.newInstance()
    /**
     * Returns the one repository on every get, so what the converter stores is what the view model
     * reads.
     */
    private val repositoryProvider = InstanceFactory.create(repository)
    /**
     * Each get makes a new log telemetry.
     */
    private val telemetryProvider = Provider<ZgIlluminateTelemetryContract> { ZgIlluminateLogTelemetry() }

    /**
     * Resolved once at construction from the shared repository provider and exposed so other
     * bindings can be given it.
     */
    val converter: TourCancelConverter = TourCancelConverterImpl_Factory.create(repositoryProvider).get()
    /**
     * Takes no dependencies; resolved once at construction.
     */
    val intentProvider: TourCancelActivityIntentProvider = TourCancelActivityIntentProviderImpl_Factory.create().get()

    /**
     * The members injector is built once and wrapped; its navigation provider asks
     * DefaultTourCancelComponentNavigation_Factory for an instance on each get.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        TourCancelActivity::class.java to Tangle_TourCancelActivityInjector_Factory.create(
            InstanceFactory.create(TourCancelActivity_MembersInjector.create(Provider { DefaultTourCancelComponentNavigation_Factory.get() })),
        ),
    )

    /**
     * Single key, read as index 0 below.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(TangleAppScope_VMInject_Module_Provide_TourCancelViewModelKeyFactory.provide_TourCancelViewModelKey())

    /**
     * The view model gets the same repository provider as the converter, never a copy.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_TourCancelViewModelFactory.create(
            repositoryProvider, telemetryProvider,
        ),
    )
}
