package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for ClaimedHomesApiDataRepository. Each get() call asks all six providers again,
 * including the CoroutineScope provider.
 */
public final class ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory implements Provider<ClaimedHomesApiDataRepository> {
  private final Provider<ClaimedHomesApi> claimedHomesApiProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<FeatureUtil> featureUtilProvider;

  public ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory(
      Provider<ClaimedHomesApi> claimedHomesApiProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<FeatureUtil> featureUtilProvider) {
    this.claimedHomesApiProvider = claimedHomesApiProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.featureUtilProvider = featureUtilProvider;
  }

  @Override
  public ClaimedHomesApiDataRepository get() {
    // The order of arguments here must match provideClaimedHomesApiDataRepository. Scope and crash
    // manager are passed second and third.
    return provideClaimedHomesApiDataRepository(claimedHomesApiProvider.get(), crashlyticsManagerProvider.get(), appCoroutineScopeProvider.get(), loginManagerProvider.get(), claimHomeManagerProvider.get(), featureUtilProvider.get());
  }

  public static ClaimedHomesApiDataRepository provideClaimedHomesApiDataRepository(
      ClaimedHomesApi claimedHomesApi, CrashlyticsManager crashlyticsManager,
      CoroutineScope appCoroutineScope, LoginManagerInterface loginManager,
      ClaimHomeManagerInterface claimHomeManager, FeatureUtil featureUtil) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideClaimedHomesApiDataRepository(claimedHomesApi, crashlyticsManager, appCoroutineScope, loginManager, claimHomeManager, featureUtil));
  }
}
