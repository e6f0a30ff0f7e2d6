/*
 * Supplies a ClaimHomeUseCase built by the use-case module from the login manager, the
 * claimed-homes API data repository and a FeatureUtil from the experimentation.legacy package.
 * get() resolves the three providers and hands their values to the static method, which calls the
 * module's INSTANCE and throws if it returns null.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.experimentation.legacy.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesUseCaseModule_ProvidesClaimHomeUseCaseFactory implements Provider<ClaimHomeUseCase> {
  private final Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider;

  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  /**
   * The login manager comes first here and in the static method, although its field is declared
   * last; get() follows the constructor order.
   */
  public ClaimHomesUseCaseModule_ProvidesClaimHomeUseCaseFactory(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<FeatureUtil> featureUtilProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
    this.featureUtilProvider = featureUtilProvider;
  }

  @Override
  public ClaimHomeUseCase get() {
    return providesClaimHomeUseCase(loginManagerProvider.get(), claimedHomesApiDataRepositoryProvider.get(), featureUtilProvider.get());
  }

  public static ClaimHomeUseCase providesClaimHomeUseCase(LoginManagerInterface loginManager,
      ClaimedHomesApiDataRepository claimedHomesApiDataRepository, FeatureUtil featureUtil) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(ClaimHomesUseCaseModule.INSTANCE.providesClaimHomeUseCase(loginManager, claimedHomesApiDataRepository, featureUtil));
  }
}
