/*
 * Produces DefaultLegacyHomeInfoBuilder objects with no dependencies, so one stateless factory
 * instance is shared.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLegacyHomeInfoBuilder_Factory implements Factory<DefaultLegacyHomeInfoBuilder> {
  @Override
  public DefaultLegacyHomeInfoBuilder get() {
    return newInstance();
  }

  public static DefaultLegacyHomeInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLegacyHomeInfoBuilder newInstance() {
    return new DefaultLegacyHomeInfoBuilder();
  }

  // Holder-class idiom: the JVM initializes INSTANCE once, thread-safely, on the first create()
  // call, while get() still returns a new builder each time.
  private static final class InstanceHolder {
    private static final DefaultLegacyHomeInfoBuilder_Factory INSTANCE = new DefaultLegacyHomeInfoBuilder_Factory();
  }
}
