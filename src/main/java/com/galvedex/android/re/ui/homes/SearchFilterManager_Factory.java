/*
 * Builds SearchFilterManager instances for a Dagger graph from six dependencies: build info, a
 * coroutine dispatcher provider, the home search filter repository, the financial resume
 * repository, the login manager and the feature flag manager. Each one arrives as a Provider held
 * in a final field. get resolves all six and passes them to newInstance, which calls the
 * SearchFilterManager constructor. create and newInstance are static entry points for building the
 * factory or the manager directly.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.financialresumedata.FinancialResumeRepository;
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterManager_Factory implements Factory<SearchFilterManager> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<HomeSearchFilterRepository> filterRepositoryProvider;

  private final Provider<FinancialResumeRepository> financialResumeRepositoryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only the providers are stored; no dependency is created until get runs.
   */
  public SearchFilterManager_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<HomeSearchFilterRepository> filterRepositoryProvider,
      Provider<FinancialResumeRepository> financialResumeRepositoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.financialResumeRepositoryProvider = financialResumeRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SearchFilterManager get() {
    // Every provider is resolved again on each call, in constructor order, so a new
    // SearchFilterManager comes back each time. Whether its dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(buildInfoProvider.get(), dispatcherProvider.get(), filterRepositoryProvider.get(), financialResumeRepositoryProvider.get(), loginManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static SearchFilterManager_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<HomeSearchFilterRepository> filterRepositoryProvider,
      Provider<FinancialResumeRepository> financialResumeRepositoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SearchFilterManager_Factory(buildInfoProvider, dispatcherProvider, filterRepositoryProvider, financialResumeRepositoryProvider, loginManagerProvider, featureFlagManagerProvider);
  }

  /**
   * This takes resolved objects, so a SearchFilterManager can be built from instances created
   * outside the graph.
   */
  public static SearchFilterManager newInstance(BuildInfo buildInfo,
      CoroutineDispatcherProvider dispatcher, HomeSearchFilterRepository filterRepository,
      FinancialResumeRepository financialResumeRepository, LoginManagerInterface loginManager,
      FeatureFlagManager featureFlagManager) {
    // The argument order must match the SearchFilterManager constructor and the parameters of
    // create and get above.
    return new SearchFilterManager(buildInfo, dispatcher, filterRepository, financialResumeRepository, loginManager, featureFlagManager);
  }
}
