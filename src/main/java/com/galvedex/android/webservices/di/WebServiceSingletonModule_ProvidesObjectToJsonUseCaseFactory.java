/*
 * Supplies an ObjectToJsonUseCase from the WebServiceSingletonModule singleton; it takes no inputs
 * and throws NullPointerException if the module returns null.
 */
package com.galvedex.android.webservices.di;

import com.galvedex.android.webservices.util.ObjectToJsonUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceSingletonModule_ProvidesObjectToJsonUseCaseFactory {
  public static ObjectToJsonUseCase providesObjectToJsonUseCase() {
    return Preconditions.checkNotNullFromProvides(WebServiceSingletonModule.INSTANCE.providesObjectToJsonUseCase());
  }
}
