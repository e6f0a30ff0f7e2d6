/*
 * Provides the OkHttp EventListener.Factory from the REUILibraryApplicationModule singleton. With
 * no dependencies to hold, create hands out one shared factory instance. That instance lives in a
 * nested holder class, so it is built only when the holder is first used.
 */
package com.galvedex.android.re.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.EventListener;

public final class REUILibraryApplicationModule_ProvideEventListenerFactoryFactory implements Factory<EventListener.Factory> {
  @Override
  public EventListener.Factory get() {
    return provideEventListenerFactory();
  }

  public static REUILibraryApplicationModule_ProvideEventListenerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventListener.Factory provideEventListenerFactory() {
    // A null from the module raises NullPointerException here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideEventListenerFactory());
  }

  private static final class InstanceHolder {
    private static final REUILibraryApplicationModule_ProvideEventListenerFactoryFactory INSTANCE = new REUILibraryApplicationModule_ProvideEventListenerFactoryFactory();
  }
}
