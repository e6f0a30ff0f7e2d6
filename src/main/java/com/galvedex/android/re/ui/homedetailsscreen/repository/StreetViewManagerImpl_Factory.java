/*
 * Creates StreetViewManagerImpl objects from three providers: the hdp repository, a street-view
 * availability use case and the mappable-item repository. The constructor and create only store
 * them. Each get resolves all three in field order and passes them to newInstance, which calls the
 * constructor, so each call returns a new manager.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;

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
public final class StreetViewManagerImpl_Factory implements Factory<StreetViewManagerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  // Assigns the providers with no validation; a null one is only noticed when get calls it.
  public StreetViewManagerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.streetViewAvailabilityUseCaseProvider = streetViewAvailabilityUseCaseProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  @Override
  public StreetViewManagerImpl get() {
    // Providers are asked left to right; if the hdp repository provider throws, the other two are
    // never called.
    return newInstance(hdpRepositoryProvider.get(), streetViewAvailabilityUseCaseProvider.get(), mappableItemRepositoryProvider.get());
  }

  public static StreetViewManagerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new StreetViewManagerImpl_Factory(hdpRepositoryProvider, streetViewAvailabilityUseCaseProvider, mappableItemRepositoryProvider);
  }

  public static StreetViewManagerImpl newInstance(HdpRepository hdpRepository,
      StreetViewAvailabilityUseCase svauc, MappableItemRepository mappableItemRepository) {
    // svauc is the street-view availability use case, placed second between the two repositories
    // to match the constructor.
    return new StreetViewManagerImpl(hdpRepository, svauc, mappableItemRepository);
  }
}
