/*
 * Supplies SchemaV1ImageURLProvider objects, which need no constructor arguments, through one
 * lazily created shared factory.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.prefetch;

import dagger.internal.Factory;

public final class SchemaV1ImageURLProvider_Factory implements Factory<SchemaV1ImageURLProvider> {
  @Override
  public SchemaV1ImageURLProvider get() {
    // Every call returns a new object.
    return newInstance();
  }

  public static SchemaV1ImageURLProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchemaV1ImageURLProvider newInstance() {
    return new SchemaV1ImageURLProvider();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SchemaV1ImageURLProvider_Factory INSTANCE = new SchemaV1ImageURLProvider_Factory();
  }
}
