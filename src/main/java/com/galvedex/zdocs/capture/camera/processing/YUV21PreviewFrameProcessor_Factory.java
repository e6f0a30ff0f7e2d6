/*
 * Dagger factory for YUV21PreviewFrameProcessor: get asks the Context provider for a value on each
 * call and passes it to newInstance, which constructs a new processor every time.
 */
package com.galvedex.zdocs.capture.camera.processing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class YUV21PreviewFrameProcessor_Factory implements Factory<YUV21PreviewFrameProcessor> {
  private final Provider<Context> contextProvider;

  public YUV21PreviewFrameProcessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YUV21PreviewFrameProcessor get() {
    return newInstance(contextProvider.get());
  }

  // Only wraps the provider; no Context is requested until get is called.
  public static YUV21PreviewFrameProcessor_Factory create(Provider<Context> contextProvider) {
    return new YUV21PreviewFrameProcessor_Factory(contextProvider);
  }

  public static YUV21PreviewFrameProcessor newInstance(Context context) {
    return new YUV21PreviewFrameProcessor(context);
  }
}
