/*
 * Supplies FavoriteStateManagerImpl objects to dependency injection from seven providers: the hdp
 * and mappable-item repositories, the favorite-home and user-tags repositories, two use-case
 * factories and a property-tags use case. The constructor and create only store the providers. get
 * resolves every provider once per call, in field order, and hands the values to newInstance,
 * which calls the constructor. No instance is cached here, so two get calls give two separate
 * managers, though they may share dependencies if the providers return shared objects.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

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
public final class FavoriteStateManagerImpl_Factory implements Factory<FavoriteStateManagerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  // FavoriteHomeRepository and UserTagsRepository need no import because they sit in this same
  // package.
  private final Provider<FavoriteHomeRepository> favoriteHomeRepositoryProvider;

  private final Provider<UserTagsRepository> userTagsRepositoryProvider;

  // Provides the factory object itself, not a built use case, so the manager receives a factory it
  // can call later.
  private final Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider;

  // Like the favorite-home factory provider, this yields a factory for the delete case rather than
  // a ready use case.
  private final Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  // Assigns each provider to its field without validation; a null provider goes unnoticed until
  // get dereferences it.
  public FavoriteStateManagerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteHomeRepository> favoriteHomeRepositoryProvider,
      Provider<UserTagsRepository> userTagsRepositoryProvider,
      Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider,
      Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteHomeRepositoryProvider = favoriteHomeRepositoryProvider;
    this.userTagsRepositoryProvider = userTagsRepositoryProvider;
    this.onFavoriteHomeUseCaseFactoryProvider = onFavoriteHomeUseCaseFactoryProvider;
    this.onDeleteFavoriteHomeUseCaseFactoryProvider = onDeleteFavoriteHomeUseCaseFactoryProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
  }

  @Override
  public FavoriteStateManagerImpl get() {
    // All seven providers are called on every get, left to right; an exception from any one stops
    // the chain before later providers run and before the constructor is reached.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteHomeRepositoryProvider.get(), userTagsRepositoryProvider.get(), onFavoriteHomeUseCaseFactoryProvider.get(), onDeleteFavoriteHomeUseCaseFactoryProvider.get(), propertyTagsUseCaseProvider.get());
  }

  // Static entry point that does the same as the public constructor, letting callers build the
  // factory without naming it with new.
  public static FavoriteStateManagerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteHomeRepository> favoriteHomeRepositoryProvider,
      Provider<UserTagsRepository> userTagsRepositoryProvider,
      Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider,
      Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    return new FavoriteStateManagerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteHomeRepositoryProvider, userTagsRepositoryProvider, onFavoriteHomeUseCaseFactoryProvider, onDeleteFavoriteHomeUseCaseFactoryProvider, propertyTagsUseCaseProvider);
  }

  public static FavoriteStateManagerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository,
      FavoriteHomeRepository favoriteHomeRepository, UserTagsRepository userTagsRepository,
      OnFavoriteHomeUseCaseFactory onFavoriteHomeUseCaseFactory,
      OnDeleteFavoriteHomeUseCaseFactory onDeleteFavoriteHomeUseCaseFactory,
      PropertyTagsUseCase propertyTagsUseCase) {
    // The constructor receives the seven values in this fixed order, which must match
    // newInstance's parameter list and the order get passes them.
    return new FavoriteStateManagerImpl(hdpRepository, mappableItemRepository, favoriteHomeRepository, userTagsRepository, onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase);
  }
}
