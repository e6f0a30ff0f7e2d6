/*
 * Declares the single method that injects the members of the test activity.
 */
package com.callano.android.illuminate.ui;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ZgIlluminateTestActivity_GeneratedInjector {
  void injectZgIlluminateTestActivity(ZgIlluminateTestActivity zgIlluminateTestActivity);
}
