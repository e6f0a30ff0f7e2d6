/*
 * Produces a fresh no-argument PropertyTypeAnalyticsUseCase on each get. create always returns the
 * one shared factory held in the lazily initialized InstanceHolder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import dagger.internal.Factory;

public final class PropertyTypeAnalyticsUseCase_Factory implements Factory<PropertyTypeAnalyticsUseCase> {
  @Override
  public PropertyTypeAnalyticsUseCase get() {
    return newInstance();
  }

  public static PropertyTypeAnalyticsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyTypeAnalyticsUseCase newInstance() {
    return new PropertyTypeAnalyticsUseCase();
  }

  private static final class InstanceHolder {
    private static final PropertyTypeAnalyticsUseCase_Factory INSTANCE = new PropertyTypeAnalyticsUseCase_Factory();
  }
}
