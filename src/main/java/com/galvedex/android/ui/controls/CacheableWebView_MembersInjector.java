/*
 * Dagger members injector that fills a CacheableWebView's two protected fields. Each injectMembers
 * call takes one value from each provider, the resource manager first and then the cookie
 * synchronizer. Its static methods set a single field directly, and because they assign protected
 * fields, this class must stay in the view's package.
 */
package com.galvedex.android.ui.controls;

import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.util.ResourceManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CacheableWebView_MembersInjector implements MembersInjector<CacheableWebView> {
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

    public CacheableWebView_MembersInjector(Provider<ResourceManager> resourceManagerProvider, Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    }

    @Override public void injectMembers(CacheableWebView instance) {
        injectResourceManager(instance, resourceManagerProvider.get());
        injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    }

    public static void injectResourceManager(CacheableWebView instance, ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectLegacyCookieSyncronizer(CacheableWebView instance, LegacyCookieSyncronizer legacyCookieSyncronizer) {
        instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
    }
}
