/*
 * Dagger factory that builds HdpViewToggleViewModel through the companion provider method of the
 * view-model-scope module. It hands that method the FeatureUtil and telemetry Provider objects
 * themselves rather than resolved instances. Nothing is cached here, so each get call runs the
 * provider method again, and a null result throws.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.experimentation.legacy.FeatureUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory implements Factory<HdpViewToggleViewModel> {
  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory(
      Provider<FeatureUtil> featureUtilProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public HdpViewToggleViewModel get() {
    return provide_HdpViewToggleViewModel(featureUtilProvider, zgTelemetryProvider);
  }

  // This static entry point just wraps the two providers in a new factory.
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory create(
      Provider<FeatureUtil> featureUtilProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory(featureUtilProvider, zgTelemetryProvider);
  }

  public static HdpViewToggleViewModel provide_HdpViewToggleViewModel(
      Provider<FeatureUtil> featureUtilProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    // The providers are passed unresolved, so the module method decides whether and when to call
    // get on them.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_HdpViewToggleViewModel(featureUtilProvider, zgTelemetryProvider));
  }
}
