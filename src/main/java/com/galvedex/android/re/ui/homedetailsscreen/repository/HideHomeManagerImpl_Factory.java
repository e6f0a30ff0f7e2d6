/*
 * Supplies HideHomeManagerImpl objects to dependency injection from five providers: the hdp and
 * mappable-item repositories, the hidden-home repository and two use-case factories for hiding and
 * unhiding. The constructor and create only store the providers. Each get resolves all five in
 * field order and passes the values to newInstance, the single place that invokes the constructor.
 * No instance is cached, so repeated get calls build separate managers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCaseFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCaseFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideHomeManagerImpl_Factory implements Factory<HideHomeManagerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  // HiddenHomeRepository lives in this package, and HiddenHomeRepository_Factory in the same
  // package builds it, so this provider can be backed by that factory.
  private final Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider;

  // Yields a factory object rather than a ready use case; the unhide provider below works the same
  // way.
  private final Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider;

  private final Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider;

  // Assigns each provider as given with no checks; a null provider fails only when get
  // dereferences it.
  public HideHomeManagerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider,
      Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider,
      Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.hiddenHomeRepositoryProvider = hiddenHomeRepositoryProvider;
    this.onHideHomeUseCaseFactoryProvider = onHideHomeUseCaseFactoryProvider;
    this.onUnhideHomeUseCaseFactoryProvider = onUnhideHomeUseCaseFactoryProvider;
  }

  @Override
  public HideHomeManagerImpl get() {
    // The five providers are called left to right; an exception from any of them skips the
    // remaining providers and the constructor.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), hiddenHomeRepositoryProvider.get(), onHideHomeUseCaseFactoryProvider.get(), onUnhideHomeUseCaseFactoryProvider.get());
  }

  // Static counterpart of the constructor, producing a factory around the same five providers.
  public static HideHomeManagerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider,
      Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider,
      Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider) {
    return new HideHomeManagerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, hiddenHomeRepositoryProvider, onHideHomeUseCaseFactoryProvider, onUnhideHomeUseCaseFactoryProvider);
  }

  public static HideHomeManagerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository,
      HiddenHomeRepository hiddenHomeRepository,
      OnHideHomeUseCaseFactory onHideHomeUseCaseFactory,
      OnUnhideHomeUseCaseFactory onUnhideHomeUseCaseFactory) {
    // The order here, hdp repository through unhide factory, must match the constructor's
    // parameters.
    return new HideHomeManagerImpl(hdpRepository, mappableItemRepository, hiddenHomeRepository, onHideHomeUseCaseFactory, onUnhideHomeUseCaseFactory);
  }
}
