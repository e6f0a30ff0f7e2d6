/*
 * Produces UserTagsRepository objects from a property-tag manager provider and a telemetry
 * provider. get resolves both on each call, tag manager first, and delegates to newInstance, which
 * calls the constructor. Only the provider references are stored, so each get builds a new
 * repository.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserTagsRepository_Factory implements Factory<UserTagsRepository> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public UserTagsRepository_Factory(Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public UserTagsRepository get() {
    // If the tag manager provider throws, the telemetry provider is not asked and no repository is
    // built.
    return newInstance(propertyTagManagerProvider.get(), zgTelemetryProvider.get());
  }

  public static UserTagsRepository_Factory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    return new UserTagsRepository_Factory(propertyTagManagerProvider, zgTelemetryProvider);
  }

  public static UserTagsRepository newInstance(
      PropertyTagManagerInterface propertyTagManager, ZGTelemetry zgTelemetry) {
    // Arguments follow the constructor's order: tag manager, then telemetry.
    return new UserTagsRepository(propertyTagManager, zgTelemetry);
  }
}
