/*
 * Supplies HdpZgTourLibNavigationUseCase instances for Dagger from six providers: a
 * FragmentActivity, a CoroutineScope, a FeatureUtil, a ZuidProvider, a FeatureFlagManager and a
 * cookie manager. get() resolves all six and passes them to newInstance in constructor order. The
 * tour form navigation factory holds a provider of this use case. When this factory backs that
 * provider, each tour form use case built there creates a fresh instance here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpZgTourLibNavigationUseCase_Factory implements Factory<HdpZgTourLibNavigationUseCase> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * This field is named for a lifecycle scope, unlike the app scope that the toolbar factories
   * take. The binding behind this provider decides which CoroutineScope arrives.
   */
  private final Provider<CoroutineScope> lifecycleCoroutineScopeProvider;

  private final Provider<FeatureUtil> featureUtilProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix, because the dependency type
   * already ends in Provider. Calling get() on it returns a ZuidProvider.
   */
  private final Provider<ZuidProvider> zuidProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  public HdpZgTourLibNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider,
      Provider<CoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<ZuidProvider> zuidProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    this.activityProvider = activityProvider;
    this.lifecycleCoroutineScopeProvider = lifecycleCoroutineScopeProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.zuidProvider = zuidProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
  }

  @Override
  public HdpZgTourLibNavigationUseCase get() {
    // Each call makes six provider lookups and one construction, and nothing is cached between
    // calls.
    return newInstance(activityProvider.get(), lifecycleCoroutineScopeProvider.get(), featureUtilProvider.get(), zuidProvider.get(), featureFlagManagerProvider.get(), zillowCookieManagerProvider.get());
  }

  public static HdpZgTourLibNavigationUseCase_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<CoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<ZuidProvider> zuidProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    return new HdpZgTourLibNavigationUseCase_Factory(activityProvider, lifecycleCoroutineScopeProvider, featureUtilProvider, zuidProvider, featureFlagManagerProvider, zillowCookieManagerProvider);
  }

  public static HdpZgTourLibNavigationUseCase newInstance(FragmentActivity activity,
      CoroutineScope lifecycleCoroutineScope, FeatureUtil featureUtil, ZuidProvider zuidProvider,
      FeatureFlagManager featureFlagManager, ZillowCookieManager zillowCookieManager) {
    return new HdpZgTourLibNavigationUseCase(activity, lifecycleCoroutineScope, featureUtil, zuidProvider, featureFlagManager, zillowCookieManager);
  }
}
