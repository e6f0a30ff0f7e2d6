/*
 * Assigns the given external dependency provider straight to the activity's field, so that field
 * must be visible from this package.
 */
package com.callano.android.illuminate.ui;

import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider;

public final class ZgIlluminateTestActivity_MembersInjector {
  public static void injectExternalDependencyProvider(ZgIlluminateTestActivity instance,
      ZgIlluminateExternalDependencyProvider externalDependencyProvider) {
    instance.externalDependencyProvider = externalDependencyProvider;
  }
}
