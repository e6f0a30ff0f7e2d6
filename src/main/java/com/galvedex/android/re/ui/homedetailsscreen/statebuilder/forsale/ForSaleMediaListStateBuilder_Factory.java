/*
 * Supplies ForSaleMediaListStateBuilder objects to dependency injection. It holds ten javax.inject
 * providers and resolves them only when get() is called. Control runs from create or the
 * constructor, which capture the providers, through get(), which pulls one value from each
 * provider, into newInstance, which passes those values by position to the
 * ForSaleMediaListStateBuilder constructor. The only state is the set of final provider
 * references, so one factory can serve any number of get() calls. The ten values must keep the
 * same order in the constructor, create, newInstance and the builder's own constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import android.app.Application;

import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory;
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory;
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultFloorPlanViewStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleMediaListStateBuilder_Factory implements Factory<ForSaleMediaListStateBuilder> {
  /**
   * The fields hold providers rather than resolved values, so each dependency is looked up at
   * get() time and keeps whatever scoping its own binding defines, whether a fresh or a shared
   * instance.
   */
  private final Provider<Application> applicationProvider;

  /**
   * ForSaleMediaImageStateBuilder needs no import because it is in this same package.
   */
  private final Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider;

  private final Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider;

  /**
   * The satellite state builder and its module factory come from separate providers and reach the
   * builder in adjacent positions four and five.
   */
  private final Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider;

  private final Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider;

  private final Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider;

  private final Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider;

  private final Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider;

  private final Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider;

  private final Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider;

  /**
   * Only stores the providers. None is called here, so creating the factory never creates any
   * dependency.
   */
  public ForSaleMediaListStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider,
      Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaImageStateBuilderProvider = mediaImageStateBuilderProvider;
    this.hdpMapStateBuilderProvider = hdpMapStateBuilderProvider;
    this.satelliteViewStateBuilderProvider = satelliteViewStateBuilderProvider;
    this.satelliteViewModuleFactoryProvider = satelliteViewModuleFactoryProvider;
    this.virtualTourStateBuilderProvider = virtualTourStateBuilderProvider;
    this.virtualTourModuleFactoryProvider = virtualTourModuleFactoryProvider;
    this.thirdPartyVirtualTourModuleFactoryProvider = thirdPartyVirtualTourModuleFactoryProvider;
    this.streetViewStateBuilderProvider = streetViewStateBuilderProvider;
    this.floorPlanViewStateBuilderProvider = floorPlanViewStateBuilderProvider;
  }

  @Override
  public ForSaleMediaListStateBuilder get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order and
    // a new builder results each call. If a provider throws, the later providers are not called
    // and no builder is built.
    return newInstance(applicationProvider.get(), mediaImageStateBuilderProvider.get(), hdpMapStateBuilderProvider.get(), satelliteViewStateBuilderProvider.get(), satelliteViewModuleFactoryProvider.get(), virtualTourStateBuilderProvider.get(), virtualTourModuleFactoryProvider.get(), thirdPartyVirtualTourModuleFactoryProvider.get(), streetViewStateBuilderProvider.get(), floorPlanViewStateBuilderProvider.get());
  }

  /**
   * A static form of the constructor that takes the same ten providers in the same order and adds
   * no checks or caching.
   */
  public static ForSaleMediaListStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider,
      Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider) {
    return new ForSaleMediaListStateBuilder_Factory(applicationProvider, mediaImageStateBuilderProvider, hdpMapStateBuilderProvider, satelliteViewStateBuilderProvider, satelliteViewModuleFactoryProvider, virtualTourStateBuilderProvider, virtualTourModuleFactoryProvider, thirdPartyVirtualTourModuleFactoryProvider, streetViewStateBuilderProvider, floorPlanViewStateBuilderProvider);
  }

  /**
   * Builds the state builder from values already resolved, without any Provider. get() also routes
   * through here, so a change to the builder constructor's parameters must be matched here, in
   * get(), in create and in the factory constructor.
   */
  public static ForSaleMediaListStateBuilder newInstance(Application application,
      ForSaleMediaImageStateBuilder mediaImageStateBuilder,
      DefaultHdpMapStateBuilder hdpMapStateBuilder,
      DefaultSatelliteViewStateBuilder satelliteViewStateBuilder,
      SatelliteViewModuleFactory satelliteViewModuleFactory,
      DefaultVirtualTourStateBuilder virtualTourStateBuilder,
      VirtualTourModuleFactory virtualTourModuleFactory,
      ThirdPartyVirtualTourModuleFactory thirdPartyVirtualTourModuleFactory,
      DefaultStreetViewStateBuilder streetViewStateBuilder,
      DefaultFloorPlanViewStateBuilder floorPlanViewStateBuilder) {
    return new ForSaleMediaListStateBuilder(application, mediaImageStateBuilder, hdpMapStateBuilder, satelliteViewStateBuilder, satelliteViewModuleFactory, virtualTourStateBuilder, virtualTourModuleFactory, thirdPartyVirtualTourModuleFactory, streetViewStateBuilder, floorPlanViewStateBuilder);
  }
}
