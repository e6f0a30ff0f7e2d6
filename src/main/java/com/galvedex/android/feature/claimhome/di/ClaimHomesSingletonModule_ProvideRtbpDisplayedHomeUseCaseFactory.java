/*
 * Supplies an RtbpDisplayedHomeUseCase by calling provideRtbpDisplayedHomeUseCase on
 * ClaimHomesSingletonModule.INSTANCE with three inputs: a last-saved-home util, a
 * ClaimedHomeRepository and a persistence manager. The repository arrives through a provider like
 * the other two, so the use case gets whatever repository the graph binds. get() resolves all
 * three on each call and does not keep the result. A null from the module raises a
 * NullPointerException.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory implements Provider<RtbpDisplayedHomeUseCase> {
  @Override
  public RtbpDisplayedHomeUseCase get() {
    // Read as util, repository, then persistence manager; a throwing provider stops the later
    // ones.
    return provideRtbpDisplayedHomeUseCase(lastSavedHomeUtilProvider.get(), claimedHomeRepositoryProvider.get(), rtbpPersistenceManagerProvider.get());
  }

  /**
   * No module argument is needed, because the module is reached through its static INSTANCE.
   */
  public static ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory create(
      Provider<RtbpLastSavedHomeUtil> lastSavedHomeUtilProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider) {
    return new ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory(lastSavedHomeUtilProvider, claimedHomeRepositoryProvider, rtbpPersistenceManagerProvider);
  }

  public static RtbpDisplayedHomeUseCase provideRtbpDisplayedHomeUseCase(
      RtbpLastSavedHomeUtil lastSavedHomeUtil, ClaimedHomeRepository claimedHomeRepository,
      RtbpPersistenceManager rtbpPersistenceManager) {
    // The arguments are passed in the module method's parameter order, and only the returned use
    // case is null-checked.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideRtbpDisplayedHomeUseCase(lastSavedHomeUtil, claimedHomeRepository, rtbpPersistenceManager));
  }

  private final Provider<RtbpLastSavedHomeUtil> lastSavedHomeUtilProvider;

  private final Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider;

  private final Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider;

  private ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory(
      Provider<RtbpLastSavedHomeUtil> lastSavedHomeUtilProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider) {
    this.lastSavedHomeUtilProvider = lastSavedHomeUtilProvider;
    this.claimedHomeRepositoryProvider = claimedHomeRepositoryProvider;
    this.rtbpPersistenceManagerProvider = rtbpPersistenceManagerProvider;
  }
}
