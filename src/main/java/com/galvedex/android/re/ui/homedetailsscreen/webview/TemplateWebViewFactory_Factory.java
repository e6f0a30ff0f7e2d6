/*
 * Creates TemplateWebViewFactory objects for a Dagger graph from the Application, a Logger and a
 * ResourceManager. get resolves the three providers and hands the values to newInstance, which
 * calls the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.webview;

import android.app.Application;

import com.galvedex.android.util.Logger;
import com.galvedex.android.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateWebViewFactory_Factory implements Factory<TemplateWebViewFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TemplateWebViewFactory_Factory(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TemplateWebViewFactory get() {
    // All three providers are resolved on every call, so each get yields a new
    // TemplateWebViewFactory.
    return newInstance(applicationProvider.get(), loggerProvider.get(), resourceManagerProvider.get());
  }

  public static TemplateWebViewFactory_Factory create(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new TemplateWebViewFactory_Factory(applicationProvider, loggerProvider, resourceManagerProvider);
  }

  public static TemplateWebViewFactory newInstance(Application application, Logger logger,
      ResourceManager resourceManager) {
    // This is static so a TemplateWebViewFactory can be built from ready objects without going
    // through the providers.
    return new TemplateWebViewFactory(application, logger, resourceManager);
  }
}
