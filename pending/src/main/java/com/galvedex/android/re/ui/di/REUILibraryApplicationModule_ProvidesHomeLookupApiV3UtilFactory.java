/*
 * Provides HomeLookupApiV3Util from the REUILibraryApplicationModule singleton with no
 * dependencies. create returns one shared factory kept in a lazily initialised holder. Each get
 * asks the module again, so any reuse of the util comes from the module or the enclosing scope.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory implements Factory<HomeLookupApiV3Util> {
  @Override
  public HomeLookupApiV3Util get() {
    return providesHomeLookupApiV3Util();
  }

  public static REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLookupApiV3Util providesHomeLookupApiV3Util() {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesHomeLookupApiV3Util());
  }

  private static final class InstanceHolder {
    private static final REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory INSTANCE = new REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory();
  }
}
