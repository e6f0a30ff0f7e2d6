/*
 * Creates IneligibilityHelper objects from an injected Android Context. get() resolves the Context
 * provider and forwards the result to newInstance, which callers can also use directly with a
 * Context they already hold.
 */
package com.galvedex.android.miso.questionnaire.impl.schema;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IneligibilityHelper_Factory implements Factory<IneligibilityHelper> {
  private final Provider<Context> contextProvider;

  public IneligibilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IneligibilityHelper get() {
    // A Context is fetched anew for each helper built.
    return newInstance(contextProvider.get());
  }

  public static IneligibilityHelper_Factory create(Provider<Context> contextProvider) {
    return new IneligibilityHelper_Factory(contextProvider);
  }

  public static IneligibilityHelper newInstance(Context context) {
    return new IneligibilityHelper(context);
  }
}
