/*
 * Wires the home comparison flow by hand. It builds a launcher, a comparison API created once from
 * the app's Retrofit, and a repository over that API. For each of the two activities it builds a
 * Tangle injector, keyed by that activity's class. View models are set up in two steps:
 * viewModelKeys lists their classes up front, and each call to viewModelProviders builds a fresh
 * map of providers bound to one SavedStateHandle. Objects made in the constructor, such as the
 * launcher and the PropertyCard, are shared by every injection this instance serves.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.homecomparison.HomeComparisonActivity
import com.galvedex.android.homecomparison.HomeComparisonActivity_MembersInjector
import com.galvedex.android.homecomparison.HomeComparisonLauncher
import com.galvedex.android.homecomparison.HomeComparisonLauncherImpl_Factory
import com.galvedex.android.homecomparison.Tangle_HomeComparisonActivityInjector_Factory
import com.galvedex.android.homecomparison.repository.HomeComparisonRepository_Factory
import com.galvedex.android.homecomparison.viewmodel.TangleAppScope_VMInject_Module_Provide_HomeComparisonViewModelKeyFactory
import com.galvedex.android.homecomparison.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory
import com.galvedex.android.propertycard.PropertyCard
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.re.ui.comparehomes.CompareHomesSelectionActivity
import com.galvedex.android.re.ui.comparehomes.CompareHomesSelectionActivity_MembersInjector
import com.galvedex.android.re.ui.comparehomes.TangleAppScope_VMInject_Module_Provide_CompareHomesSelectionViewModelKeyFactory
import com.galvedex.android.re.ui.comparehomes.TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory
import com.galvedex.android.re.ui.comparehomes.Tangle_CompareHomesSelectionActivityInjector_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import com.galvedex.android.webservices.hdp.compare.RetrofitHomeComparisonApi
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.Providers
import retrofit2.Retrofit
import tangle.inject.internal.TangleInjector

/**
 * The home comparison's part of [ZillowAppComponent]: its launcher, the comparison API on the app's
 * Retrofit, the Tangle injector of [HomeComparisonActivity] and its view model, over the generated
 * factories; and the selection screen that picks the homes to compare ([CompareHomesSelectionActivity]).
 */
internal class HomeComparisonBindings(
    private val application: Application,
    retrofit: javax.inject.Provider<Retrofit>,
    shouldQueue: javax.inject.Provider<ShouldQueue>,
    dispatchers: Provider<CoroutineDispatcherProvider>,
    private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
) {
    /**
     * The launcher is created once, at construction, and wrapped so that every get returns that
     * same object. The selection activity's members injector is handed this same provider, so that
     * activity and callers of this field share one launcher.
     */
    val homeComparisonLauncher: Provider<HomeComparisonLauncher> =
        InstanceFactory.create(HomeComparisonLauncherImpl_Factory.newInstance())

    /**
     * DoubleCheck creates the API on the first get and keeps it, so Retrofit and ShouldQueue are
     * read only then, not when this class is built. The lambda is a javax provider, adapted into
     * the Dagger Provider type that DoubleCheck takes.
     */
    private val api: Provider<HomeComparisonApi> =
        DoubleCheck.provider<HomeComparisonApi>(Providers.asDaggerProvider(javax.inject.Provider<HomeComparisonApi> { RetrofitHomeComparisonApi(retrofit.get(), shouldQueue.get()) }))

    /**
     * The repository isn't wrapped in DoubleCheck, so this class holds no single repository.
     * Whatever the factory builds reads the one cached API and the dispatcher provider.
     */
    private val repository = HomeComparisonRepository_Factory.create(api, dispatchers)

    /** Home details are opened through the app component's launcher, looked up when a home is tapped. */
    private val homeDetailsLauncher: Provider<HomeDetailsLauncher> =
        InstanceFactory.create(ComponentHomeDetailsLauncher(application))

    /**
     * The map is built once, with the class, and an activity's injector is found under that
     * activity's own class. The PropertyCard is created a single time here and handed to every
     * selection activity injection.
     */
    val tangleInjectors: Map<Class<*>, javax.inject.Provider<out TangleInjector<*>>> = mapOf(
        HomeComparisonActivity::class.java to Tangle_HomeComparisonActivityInjector_Factory.create(
            InstanceFactory.create(HomeComparisonActivity_MembersInjector.create(homeDetailsLauncher))
        ),
        CompareHomesSelectionActivity::class.java to Tangle_CompareHomesSelectionActivityInjector_Factory.create(
            InstanceFactory.create(
                CompareHomesSelectionActivity_MembersInjector.create(InstanceFactory.create(PropertyCard()), homeComparisonLauncher)
            )
        )
    )

    /**
     * viewModelProviders calls these same two key functions, so a change to one list of keys has
     * to be made in the other as well.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(
            TangleAppScope_VMInject_Module_Provide_HomeComparisonViewModelKeyFactory.provide_HomeComparisonViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_CompareHomesSelectionViewModelKeyFactory.provide_CompareHomesSelectionViewModelKey()
        )

    /**
     * Builds a new map on every call, with both providers bound to the given handle, so each map
     * serves only the handle it was made with. The comparison model reads the shared repository
     * and the mortgage use case provider. The selection model's two builders come from lambdas, so
     * each get makes new builders.
     */
    fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<Class<*>, javax.inject.Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_HomeComparisonViewModelKeyFactory.provide_HomeComparisonViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory.create(
                InstanceFactory.create(savedStateHandle), repository, mortgageDataUseCase
            ),
        TangleAppScope_VMInject_Module_Provide_CompareHomesSelectionViewModelKeyFactory.provide_CompareHomesSelectionViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory.create(
                InstanceFactory.create(savedStateHandle),
                javax.inject.Provider { PropertyCardDomainBuilder(application) },
                javax.inject.Provider { PropertyCardStateBuilder() }
            )
    )
}
