/*
 * Dagger factory that builds a CrashReporter from three providers. create only stores the
 * providers, so no dependency is resolved until get() runs. get() asks each provider for its value
 * on every call and passes the results to newInstance, so each call constructs a new
 * CrashReporter.
 */
package com.galvedex.android.ui.base.util;

import android.app.Application;

import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporter_Factory implements Factory<CrashReporter> {
    private final Provider<Application> appProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<BuildInfo> buildInfoProvider;

    public CrashReporter_Factory(Provider<Application> appProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<BuildInfo> buildInfoProvider) {
        this.appProvider = appProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override public CrashReporter get() {
        // Providers are queried in constructor-argument order: application, resource manager,
        // build info.
        return newInstance(appProvider.get(), resourceManagerProvider.get(), buildInfoProvider.get());
    }

    public static CrashReporter_Factory create(Provider<Application> appProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<BuildInfo> buildInfoProvider) {
        return new CrashReporter_Factory(appProvider, resourceManagerProvider, buildInfoProvider);
    }

    public static CrashReporter newInstance(Application app, ResourceManager resourceManager,
            BuildInfo buildInfo) {
        return new CrashReporter(app, resourceManager, buildInfo);
    }
}
