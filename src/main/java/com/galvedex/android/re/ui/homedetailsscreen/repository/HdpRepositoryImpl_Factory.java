/*
 * Creates HdpRepositoryImpl objects from two providers, a street-view availability use case and
 * the mappable-item repository. create and the constructor only store the providers; get resolves
 * both on each call and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so every get yields a new repository object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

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
public final class HdpRepositoryImpl_Factory implements Factory<HdpRepositoryImpl> {
  private final Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  // Stores both providers without null checks; a null one fails only when get calls it.
  public HdpRepositoryImpl_Factory(
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    this.streetViewAvailabilityUseCaseProvider = streetViewAvailabilityUseCaseProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  @Override
  public HdpRepositoryImpl get() {
    // The street-view provider is asked first, then the mappable-item provider; if the first
    // throws, the second is never called.
    return newInstance(streetViewAvailabilityUseCaseProvider.get(), mappableItemRepositoryProvider.get());
  }

  public static HdpRepositoryImpl_Factory create(
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new HdpRepositoryImpl_Factory(streetViewAvailabilityUseCaseProvider, mappableItemRepositoryProvider);
  }

  // svauc is the street-view availability use case and must come first, as the constructor
  // expects.
  public static HdpRepositoryImpl newInstance(StreetViewAvailabilityUseCase svauc,
      MappableItemRepository mappableItemRepository) {
    return new HdpRepositoryImpl(svauc, mappableItemRepository);
  }
}
