/*
 * Builds GlobalSearchZGLinkHandler instances for Dagger. The factory keeps two providers. Each
 * get() pulls a fresh value from both and passes them to newInstance, which calls the handler
 * constructor. create() wraps the providers in a new factory, and newInstance lets callers build a
 * handler from values they already hold. Nothing is cached here, so repeated get() calls yield
 * distinct handlers unless the providers return shared values.
 */
package com.galvedex.android.zglinks.handlers;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.zglinks.experimentation.GlobalSearchZGLinkExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchZGLinkHandler_Factory implements Factory<GlobalSearchZGLinkHandler> {
  private final Provider<GlobalSearchZGLinkExperimentProvider> globalSearchZGLinkExperimentProvider;

  private final Provider<Telemetry> telemetryProvider;

  public GlobalSearchZGLinkHandler_Factory(
      Provider<GlobalSearchZGLinkExperimentProvider> globalSearchZGLinkExperimentProvider,
      Provider<Telemetry> telemetryProvider) {
    this.globalSearchZGLinkExperimentProvider = globalSearchZGLinkExperimentProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public GlobalSearchZGLinkHandler get() {
    // The experiment provider is read before telemetry, matching constructor order. An exception
    // from either provider propagates and no handler is built.
    return newInstance(globalSearchZGLinkExperimentProvider.get(), telemetryProvider.get());
  }

  public static GlobalSearchZGLinkHandler_Factory create(
      Provider<GlobalSearchZGLinkExperimentProvider> globalSearchZGLinkExperimentProvider,
      Provider<Telemetry> telemetryProvider) {
    return new GlobalSearchZGLinkHandler_Factory(globalSearchZGLinkExperimentProvider, telemetryProvider);
  }

  public static GlobalSearchZGLinkHandler newInstance(
      GlobalSearchZGLinkExperimentProvider globalSearchZGLinkExperimentProvider,
      Telemetry telemetry) {
    return new GlobalSearchZGLinkHandler(globalSearchZGLinkExperimentProvider, telemetry);
  }
}
