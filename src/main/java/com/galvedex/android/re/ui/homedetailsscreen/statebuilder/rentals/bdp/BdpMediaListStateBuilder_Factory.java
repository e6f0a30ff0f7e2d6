/*
 * Assembles a BdpMediaListStateBuilder for dependency injection from eleven collaborators. These
 * are the Application, an image resolution, builders and module factories for the different kinds
 * of media, and a third-party virtual tour content source. Construction only stores one Provider
 * per collaborator, and nothing is resolved until get runs. Each get call then pulls a value from
 * every provider in a fixed order and passes them to newInstance, which invokes the builder's
 * constructor. A provider can itself be another factory, such as the map builder's, so a single
 * get can cascade into building nested state builders.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import android.app.Application;

import com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory;
import com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider;
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultMediaImageStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder;
import com.galvedex.android.ui.base.ImageResolution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpMediaListStateBuilder_Factory implements Factory<BdpMediaListStateBuilder> {
  /**
   * Each field below is a Provider rather than a value, so resolution waits until get. The fields
   * follow the order of the builder's constructor parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultMediaImageStateBuilder> mediaImageStateBuilderProvider;

  private final Provider<BdpMapStateBuilder> bdpMapStateBuilderProvider;

  private final Provider<BdpVirtualTourStateBuilder> virtualTourStateBuilderProvider;

  /**
   * Satellite view takes two collaborators, this state builder and the module factory below. They
   * are resolved by separate provider calls and passed as the fifth and sixth constructor
   * arguments.
   */
  private final Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider;

  private final Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider;

  private final Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider;

  /**
   * Hero gallery likewise pairs a state builder with the module factory that follows, passed as
   * the eighth and ninth arguments.
   */
  private final Provider<BdpHeroGalleryStateBuilder> bdpHeroGalleryStateBuilderProvider;

  private final Provider<BdpHeroGalleryModuleFactory> bdpHeroGalleryModuleFactoryProvider;

  /**
   * Resolved once per get and handed to the builder unchanged; this factory reads nothing from it.
   */
  private final Provider<ImageResolution> imageResolutionProvider;

  /**
   * Holds a Provider even though it lacks the Provider suffix the other fields carry. The get
   * method resolves it last, as the eleventh argument.
   */
  private final Provider<ThirdPartyVirtualTourContentProvider> thirdPartyVirtualTourContentProvider;

  /**
   * Stores each provider without calling it, so constructing the factory never triggers
   * construction of any dependency. Null providers are not checked here and would only fail with a
   * NullPointerException once get runs.
   */
  public BdpMediaListStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<BdpMapStateBuilder> bdpMapStateBuilderProvider,
      Provider<BdpVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<BdpHeroGalleryStateBuilder> bdpHeroGalleryStateBuilderProvider,
      Provider<BdpHeroGalleryModuleFactory> bdpHeroGalleryModuleFactoryProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<ThirdPartyVirtualTourContentProvider> thirdPartyVirtualTourContentProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaImageStateBuilderProvider = mediaImageStateBuilderProvider;
    this.bdpMapStateBuilderProvider = bdpMapStateBuilderProvider;
    this.virtualTourStateBuilderProvider = virtualTourStateBuilderProvider;
    this.satelliteViewStateBuilderProvider = satelliteViewStateBuilderProvider;
    this.satelliteViewModuleFactoryProvider = satelliteViewModuleFactoryProvider;
    this.streetViewStateBuilderProvider = streetViewStateBuilderProvider;
    this.bdpHeroGalleryStateBuilderProvider = bdpHeroGalleryStateBuilderProvider;
    this.bdpHeroGalleryModuleFactoryProvider = bdpHeroGalleryModuleFactoryProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider;
  }

  /**
   * Resolves all eleven providers left to right in parameter order, then constructs the builder.
   * If any provider throws, no builder is created, and any values already obtained from earlier
   * providers are simply discarded.
   */
  @Override
  public BdpMediaListStateBuilder get() {
    return newInstance(applicationProvider.get(), mediaImageStateBuilderProvider.get(), bdpMapStateBuilderProvider.get(), virtualTourStateBuilderProvider.get(), satelliteViewStateBuilderProvider.get(), satelliteViewModuleFactoryProvider.get(), streetViewStateBuilderProvider.get(), bdpHeroGalleryStateBuilderProvider.get(), bdpHeroGalleryModuleFactoryProvider.get(), imageResolutionProvider.get(), thirdPartyVirtualTourContentProvider.get());
  }

  /**
   * Static entry for wiring code. It returns a new factory on every call, unlike the parameterless
   * map-free factory in this package, which always hands back one shared instance.
   */
  public static BdpMediaListStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<BdpMapStateBuilder> bdpMapStateBuilderProvider,
      Provider<BdpVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<BdpHeroGalleryStateBuilder> bdpHeroGalleryStateBuilderProvider,
      Provider<BdpHeroGalleryModuleFactory> bdpHeroGalleryModuleFactoryProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<ThirdPartyVirtualTourContentProvider> thirdPartyVirtualTourContentProvider) {
    return new BdpMediaListStateBuilder_Factory(applicationProvider, mediaImageStateBuilderProvider, bdpMapStateBuilderProvider, virtualTourStateBuilderProvider, satelliteViewStateBuilderProvider, satelliteViewModuleFactoryProvider, streetViewStateBuilderProvider, bdpHeroGalleryStateBuilderProvider, bdpHeroGalleryModuleFactoryProvider, imageResolutionProvider, thirdPartyVirtualTourContentProvider);
  }

  /**
   * Bypasses the providers for a caller that already holds every dependency. It passes them to the
   * constructor unchanged and in the same order that get resolves them.
   */
  public static BdpMediaListStateBuilder newInstance(Application application,
      DefaultMediaImageStateBuilder mediaImageStateBuilder, BdpMapStateBuilder bdpMapStateBuilder,
      BdpVirtualTourStateBuilder virtualTourStateBuilder,
      DefaultSatelliteViewStateBuilder satelliteViewStateBuilder,
      SatelliteViewModuleFactory satelliteViewModuleFactory,
      DefaultStreetViewStateBuilder streetViewStateBuilder,
      BdpHeroGalleryStateBuilder bdpHeroGalleryStateBuilder,
      BdpHeroGalleryModuleFactory bdpHeroGalleryModuleFactory, ImageResolution imageResolution,
      ThirdPartyVirtualTourContentProvider thirdPartyVirtualTourContentProvider) {
    return new BdpMediaListStateBuilder(application, mediaImageStateBuilder, bdpMapStateBuilder, virtualTourStateBuilder, satelliteViewStateBuilder, satelliteViewModuleFactory, streetViewStateBuilder, bdpHeroGalleryStateBuilder, bdpHeroGalleryModuleFactory, imageResolution, thirdPartyVirtualTourContentProvider);
  }
}
