/*
 * Fills the four dependency fields of a UniversalJavascriptObject from providers held by this
 * injector. The static create method builds an injector around the four providers, and
 * injectMembers asks each provider for a value and hands it to a matching static setter. Those
 * setters write straight into the object's fields, so they can also be called alone with
 * ready-made instances, for example in tests. Nothing is checked for null; whatever a provider
 * returns is stored as is.
 */
package com.galvedex.android.ui.base.javascript;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UniversalJavascriptObject_MembersInjector implements MembersInjector<UniversalJavascriptObject> {
  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  public UniversalJavascriptObject_MembersInjector(
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
  }

  public static MembersInjector<UniversalJavascriptObject> create(
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    return new UniversalJavascriptObject_MembersInjector(activityNavigatorUtilProvider, claimHomeManagerProvider, zillowCookieManagerProvider, legacyCookieSyncronizerProvider);
  }

  @Override
  public void injectMembers(UniversalJavascriptObject instance) {
    // Each provider's get is called exactly once per injection, in this fixed order. Whether the
    // object receives a fresh instance or a shared one depends on how that provider is scoped, not
    // on this class.
    injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    injectZillowCookieManager(instance, zillowCookieManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the target field must stay
   * reachable from this package.
   */
  public static void injectClaimHomeManager(UniversalJavascriptObject instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectActivityNavigatorUtil(UniversalJavascriptObject instance,
      ActivityNavigatorUtil activityNavigatorUtil) {
    instance.activityNavigatorUtil = activityNavigatorUtil;
  }

  public static void injectLegacyCookieSyncronizer(UniversalJavascriptObject instance,
      LegacyCookieSyncronizer legacyCookieSyncronizer) {
    instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
  }

  public static void injectZillowCookieManager(UniversalJavascriptObject instance,
      ZillowCookieManager zillowCookieManager) {
    instance.zillowCookieManager = zillowCookieManager;
  }
}
