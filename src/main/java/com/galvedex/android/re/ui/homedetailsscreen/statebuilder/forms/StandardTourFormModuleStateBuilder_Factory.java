/*
 * Creates StandardTourFormModuleStateBuilder objects, which need no dependencies, so the factory
 * holds no providers and get() simply calls newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import dagger.internal.Factory;

public final class StandardTourFormModuleStateBuilder_Factory implements Factory<StandardTourFormModuleStateBuilder> {
  @Override
  public StandardTourFormModuleStateBuilder get() {
    return newInstance();
  }

  public static StandardTourFormModuleStateBuilder_Factory create() {
    // Returns one shared factory held in InstanceHolder, which the JVM initializes once, on the
    // first call here.
    return InstanceHolder.INSTANCE;
  }

  public static StandardTourFormModuleStateBuilder newInstance() {
    return new StandardTourFormModuleStateBuilder();
  }

  private static final class InstanceHolder {
    private static final StandardTourFormModuleStateBuilder_Factory INSTANCE = new StandardTourFormModuleStateBuilder_Factory();
  }
}
