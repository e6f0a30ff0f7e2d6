/*
 * Returns the interface that the application module singleton builds from the given application
 * object.
 */
package com.galvedex.android.zillowmap.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface;

import dagger.internal.Preconditions;

public final class ZillowApplicationModule_ProvideZillowApptentiveFactory {
  public static ApptentiveInterface provideZillowApptentive(ZillowBaseApplication app) {
    // The null check makes a null return from the module throw NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(ZillowApplicationModule.INSTANCE.provideZillowApptentive(app));
  }
}
